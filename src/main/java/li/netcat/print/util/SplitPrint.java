/*
 * Cuts a wide print into vertical strips, one per page request, each no wider than the width
 * offered. An inner part is fetched only once the current one is used up. The strips reuse that
 * part by painting it shifted left into a clipped copy of the graphics.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class SplitPrint
implements Print
{
  private Print _print;

  public SplitPrint(Print print)
  {
    _print = print;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    return _print.getPreferredSize(g);
  }


  public PrintIterator getPrintIterator()
  {
    final PrintIterator it = _print.getPrintIterator();
    return new PrintIterator()
    {
      private Painter _part;
      private int _x;

      public boolean hasNext()
      {
        // Strips remain while the current part has width past _x or the inner print has more
        // parts.
        return _part != null && _x < _part.getWidth() || it.hasNext();
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        if (_part == null || _x >= _part.getWidth()) {
          // Laying out at no less than the preferred width keeps the part at full width, so the
          // strips take up the excess.
          _part = it.getNext(g, Math.max(width, _print.getPreferredSize(g).width), height);
          _x = 0;
        }
        final Painter part = _part;
        final int stripX = _x;
        _x += width;
        // The last strip takes only what remains: a 1000 wide part cut at 300 gives 300, 300, 300
        // and 100.
        return new FixSizePainter(Math.min(width, part.getWidth() - stripX), part.getHeight())
        {
          public void paint(Graphics g, int x, int y)
          {
            Graphics strip = g.create(x, y, getWidth(), getHeight());
            part.paint(strip, -stripX, 0);
            strip.dispose();
          }
        };
      }
    };
  }
}

/*
 * Wraps another print with insets, offering each inner part a smaller space and adding the insets
 * around what comes back. With a PrintBorder, the border supplies the insets and paints over each
 * part. Without one, the package fields set by subclasses give the insets and an optional fill
 * painted beneath the content. The first part uses the top inset and later parts the split top
 * inset. The last part uses the bottom inset and the others the split bottom inset.
 */
package li.netcat.print.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class BorderPrint
implements Print
{
  private Print _print;
  private PrintBorder _border;
  /**
   * Without a border: the insets to keep, and the colour to fill each part with, if any.
   */
  PrintInsets _insets;
  Color _background;

  public BorderPrint(Print print, PrintBorder border)
  {
    _print = print;
    _border = border;
  }


  private PrintInsets getInsets(Graphics g)
  {
    return _border == null ? _insets : _border.getPrintInsets(_print, g);
  }


  public Dimension getPreferredSize(Graphics g)
  {
    PrintInsets insets = getInsets(g);
    Dimension size = _print.getPreferredSize(g);
    // The preferred size adds only the unsplit top and bottom insets.
    return new Dimension(size.width + insets._left + insets._right,
                         size.height + insets._top + insets._bottom);
  }


  public PrintIterator getPrintIterator()
  {
    final PrintIterator it = _print.getPrintIterator();
    return new PrintIterator()
    {
      private boolean _topmost = true;

      public boolean hasNext()
      {
        return it.hasNext();
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        final PrintInsets insets = getInsets(g);
        // Captured before _topmost is cleared, so each painter keeps its own position in the
        // sequence.
        final boolean topmost = _topmost;
        final int top = topmost ? insets._top : insets._splitTop;
        final Painter part = it.getNext(g, width - insets._left - insets._right,
                                        height - top - Math.max(insets._bottom, insets._splitBottom));
        final boolean lowermost = !it.hasNext();
        _topmost = false;
        // The size wraps the inner part's actual size, not the space that was offered.
        return new FixSizePainter(insets._left + part.getWidth() + insets._right,
                                  top + part.getHeight() + (lowermost ? insets._bottom : insets._splitBottom))
        {
          public void paint(Graphics g, int x, int y)
          {
            if (_background != null) {
              g.setColor(_background);
              g.fillRect(x, y, getWidth(), getHeight());
            }
            part.paint(g, x + insets._left, y + top);
            // The border paints last, over both the fill and the content.
            if (_border != null)
              _border.paint(_print, g, insets, x, y, getWidth(), getHeight(), topmost, lowermost);
          }
        };
      }
    };
  }
}

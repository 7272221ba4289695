/*
 * Scales another print by separate x and y factors. Each page request is divided by the factors
 * before it reaches the wrapped iterator. The size of the returned part is multiplied back and
 * rounded up.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class ScalePrint
implements Print
{
  private Print _print;
  private double _scaleX;
  private double _scaleY;

  public ScalePrint(Print print, double scale)
  {
    this(print, scale, scale);
  }


  public ScalePrint(Print print, double scaleX, double scaleY)
  {
    _print = print;
    _scaleX = scaleX;
    _scaleY = scaleY;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    Dimension size = _print.getPreferredSize(g);
    return new Dimension((int) Math.ceil(size.width * _scaleX), (int) Math.ceil(size.height * _scaleY));
  }


  public PrintIterator getPrintIterator()
  {
    final PrintIterator it = _print.getPrintIterator();
    return new PrintIterator()
    {
      public boolean hasNext()
      {
        return it.hasNext();
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        // The offered room is divided and truncated, e.g. width 468 at factor 1.2 offers the inner
        // print 390.
        final Painter part = it.getNext(g, (int) (width / _scaleX), (int) (height / _scaleY));
        // Rounding up keeps the box covering the whole drawing: a part 101 wide at factor 0.5
        // gives 51.
        return new FixSizePainter((int) Math.ceil(part.getWidth() * _scaleX),
                                  (int) Math.ceil(part.getHeight() * _scaleY))
        {
          public void paint(Graphics g, int x, int y)
          {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.translate(x, y);
            // Translating before scaling keeps x and y in outer units, and drawing on a copy
            // leaves the caller's transform untouched.
            g2.scale(_scaleX, _scaleY);
            part.paint(g2, 0, 0);
            g2.dispose();
          }
        };
      }
    };
  }
}

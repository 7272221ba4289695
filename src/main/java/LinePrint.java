/*
 * Print that renders a single black horizontal rule, one pixel high, across the width it is given.
 * Each getPrintIterator call returns a new iterator that hands out exactly one painter and then
 * reports no more. The preferred size is 1 by 1.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;
import li.netcat.print.util.FixSizePainter;

public class LinePrint
implements Print
{
  public Dimension getPreferredSize(Graphics g)
  {
    return new Dimension(1, 1);
  }


  public PrintIterator getPrintIterator()
  {
    return new LinePrintIterator();
  }


  private static class LinePrintIterator
  implements PrintIterator
  {
    private boolean _available = true;

    public boolean hasNext()
    {
      return _available;
    }

    public Painter getNext(Graphics g, int width, int height)
    {
      // The height argument is ignored; the painter is always one pixel high and as wide as
      // requested.
      _available = false;
      return new LinePainter(width);
    }
  }


  private static class LinePainter
  extends FixSizePainter
  {
    public LinePainter(int width)
    {
      super(width, 1);
    }

    public void paint(Graphics g, int x, int y)
    {
      g.setColor(Color.black);
      g.fillRect(x, y, super.getWidth(), super.getHeight());
    }
  }
}

/*
 * Turns a print a quarter turn counter-clockwise as one unsplit part, swapping its preferred width
 * and height.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import li.netcat.print.Painter;
import li.netcat.print.Print;

public class RotatePrint
extends SinglePartPrint
{
  private Print _print;

  public RotatePrint(Print print)
  {
    _print = print;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    Dimension size = _print.getPreferredSize(g);
    return new Dimension(size.height, size.width);
  }


  Painter createPainter(Graphics g, int width)
  {
    // The offered width is ignored: the inner print is laid out at its own preferred width and
    // unbounded height, and only its first part is used.
    final Painter part = _print.getPrintIterator().getNext(g, _print.getPreferredSize(g).width,
                                                           Integer.MAX_VALUE);
    return new FixSizePainter(part.getHeight(), part.getWidth())
    {
      public void paint(Graphics g, int x, int y)
      {
        Graphics2D g2 = (Graphics2D) g.create();
        // After rotating by -90 degrees inner x runs upward, so the origin drops by the inner
        // width to keep the drawing inside the box.
        g2.translate(x, y + part.getWidth());
        g2.rotate(-Math.PI / 2);
        part.paint(g2, 0, 0);
        g2.dispose();
      }
    };
  }
}

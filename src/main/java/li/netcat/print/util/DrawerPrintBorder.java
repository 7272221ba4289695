/*
 * Draws a bevelled border of _thickness one-pixel rings inside any extra _insets, light on the
 * left and top and dark on the right and bottom. At a page split the top or bottom lines are left
 * out, so the split insets drop the thickness and keep only the extra insets.
 */
package li.netcat.print.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import li.netcat.print.Print;

public class DrawerPrintBorder
implements PrintBorder
{
  int _thickness = 3;
  Color _light = Color.lightGray;
  Color _dark = Color.darkGray;
  Insets _insets = new Insets(0, 0, 0, 0);

  public PrintInsets getPrintInsets(Print print, Graphics g)
  {
    int t = _thickness;
    return new PrintInsets(_insets.top + t, _insets.left + t, _insets.bottom + t, _insets.right + t,
                           _insets.top, _insets.bottom);
  }


  public void paint(Print print, Graphics g, PrintInsets insets, int x, int y, int width,
                    int minimumHeight, boolean topmost, boolean lowermost)
  {
    for (int i = 0; i < _thickness; ++i) {
      // Ring i steps inward by i at the sides, but at the top or bottom only on the first or last
      // part. Elsewhere the side lines run to the part's edge, so they join across parts.
      int top = topmost ? y + i : y;
      int bottom = y + minimumHeight - 1 - (lowermost ? i : 0);
      g.setColor(_light);
      g.fillRect(x + i, top, 1, bottom - top + 1);
      if (topmost)
        g.fillRect(x + i, top, width - 2 * i, 1);
      g.setColor(_dark);
      g.fillRect(x + width - 1 - i, top, 1, bottom - top + 1);
      if (lowermost)
        g.fillRect(x + i, bottom, width - 2 * i, 1);
    }
  }
}

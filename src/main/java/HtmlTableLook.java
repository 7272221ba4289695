/*
 * Table look that draws a raised outer frame around the table and a sunken frame around every
 * header, body and footer cell. paint first frames the whole table using the margins' total size.
 * It then walks down through header, rows and footer, moving y by each height and its gaps, and
 * draws one frame per column. The same margins object serves layout and painting, so positions
 * line up.
 */
import java.awt.Color;
import java.awt.Graphics;

import li.netcat.print.table.TableLook;
import li.netcat.print.table.TableMargins;
import li.netcat.print.table.TablePrint;

public class HtmlTableLook
implements TableLook
{
  private TableMargins _margins = new TableMargins(4, 4, 4, 4, 4, 4, 4, 4);
  /**
   * The outer frame puts light on the top-left and dark on the bottom-right; cell frames swap them
   * to look sunken.
   */
  private Color _light = new Color(212, 208, 200);
  private Color _dark = new Color(128, 128, 128);

  public TableMargins getTableMargins(TablePrint tablePrint, Graphics g)
  {
    return _margins;
  }


  public void paint(TablePrint tablePrint,
                    Graphics g,
                    int x,
                    int y,
                    int[] columnWidths,
                    int[] rowHeights,
                    int headerHeight,
                    int footerHeight)
  {
    drawRectangle(g, x, y, _margins.calculateTotalWidth(columnWidths),
                  _margins.calculateTotalHeight(headerHeight, rowHeights, footerHeight),
                  _light, _dark);

    // Each cell frame is 2 pixels larger than the cell (width + 2, height + 2), so the start moves
    // back one pixel to put the frame just around the content.
    x += _margins.getLeft() - 1;
    y += _margins.getTop() - 1;

    // A negative header height skips both the header frames and the header gap.
    if (headerHeight >= 0) {
      drawRectangles(g, x, y, columnWidths, headerHeight);
      y += headerHeight + _margins.getHeaderGap();
    }

    for (int r = 0; r < rowHeights.length; ++r) {
      // The vertical gap goes only between rows, not before the first one.
      if (r > 0)
        y += _margins.getVGap();
      int height = rowHeights[r];
      drawRectangles(g, x, y, columnWidths, height);
      y += height;
    }

    if (footerHeight >= 0)
      drawRectangles(g, x, y + _margins.getFooterGap(), columnWidths, footerHeight);
  }


  private void drawRectangles(Graphics g, int x, int y, int[] widths, int height)
  {
    for (int i = 0; i < widths.length; ++i) {
      drawRectangle(g, x, y, widths[i] + 2, height + 2, _dark, _light);
      // The next column starts after this column's content width plus the horizontal gap, not
      // after the 2 extra frame pixels.
      x += widths[i] + _margins.getHGap();
    }
  }


  /**
   * Draws a one-pixel bevel: top and left edges in topLeft, right and bottom edges in bottomRight.
   * For w=10, h=5 the top line covers x to x+8 and the right edge fills column x+9 at full height.
   */
  private void drawRectangle(Graphics g, int x, int y, int w, int h, Color topLeft, Color bottomRight)
  {
    g.setColor(topLeft);
    g.fillRect(x, y, w - 1, 1);
    g.fillRect(x, y + 1, 1, h - 2);
    g.setColor(bottomRight);
    g.fillRect(x + w - 1, y, 1, h);
    g.fillRect(x, y + h - 1, w - 1, 1);
  }
}

/*
 * Print border that adds no space around its content. It paints white dashed lines along the top
 * edge when told the piece is topmost, and along the bottom edge when it is lowermost.
 */
import java.awt.Color;
import java.awt.Graphics;

import li.netcat.print.Print;
import li.netcat.print.util.PrintBorder;
import li.netcat.print.util.PrintInsets;

public class HtmlTableBorder
implements PrintBorder
{
  private static final PrintInsets MARGINS = new PrintInsets(0, 0, 0, 0, 0, 0);

  public PrintInsets getPrintInsets(Print print, Graphics g)
  {
    return MARGINS;
  }


  public void paint(Print      print,
                    Graphics   g,
                    PrintInsets  insets,
                    int        x,
                    int        y,
                    int        width,
                    int        minimumHeight,
                    boolean    topmost,
                    boolean    lowermost)
  {
    g.setColor(Color.white);
    if (topmost)
      dashLine(g, x, y, width, 1);
    if (lowermost)
      dashLine(g, x, y + minimumHeight - 1, width, 1);
  }

  private void dashLine(Graphics g, int x, int y, int w, int h)
  {
    // Each dash is 10 pixels long, starting 10 in and repeating every 20; for a width of 45,
    // dashes start at offsets 10 and 30.
    for (int i = 10; i < w; i += 20)
      g.fillRect(x + i, y, 10, h);
  }
}

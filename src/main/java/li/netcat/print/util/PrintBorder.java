/*
 * Border contract: report the insets a print needs, then paint around one part, told whether it is
 * topmost or lowermost.
 */
package li.netcat.print.util;

import java.awt.Graphics;

import li.netcat.print.Print;

public interface PrintBorder
{
  public PrintInsets getPrintInsets(Print print, Graphics g);


  public void paint(Print print, Graphics g, PrintInsets insets, int x, int y, int width,
                    int minimumHeight, boolean topmost, boolean lowermost);
}

/*
 * A laid-out block of known size that paints at a given top-left corner.
 */
package li.netcat.print;

import java.awt.Graphics;

public interface Painter
{
  public int getWidth();


  public int getHeight();


  public void paint(Graphics g, int x, int y);
}

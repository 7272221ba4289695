/*
 * Hands out a print's parts one at a time, each laid out for the space given.
 */
package li.netcat.print;

import java.awt.Graphics;

public interface PrintIterator
{
  public boolean hasNext();


  public Painter getNext(Graphics g, int width, int height);
}

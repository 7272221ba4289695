/*
 * Printable content that reports its unsplit size and splits into parts through an iterator.
 */
package li.netcat.print;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Print
{
  public Dimension getPreferredSize(Graphics g);


  public PrintIterator getPrintIterator();
}

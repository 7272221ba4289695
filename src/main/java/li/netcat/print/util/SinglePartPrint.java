package li.netcat.print.util;

import java.awt.Graphics;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

/**
 * A print that does not split: its iterator gives one painter, whatever the height offered.
 */
abstract class SinglePartPrint
implements Print
{
  /**
   * Each call gives a new iterator with its one part available again.
   */
  public PrintIterator getPrintIterator()
  {
    return new PrintIterator()
    {
      private boolean _available = true;

      public boolean hasNext()
      {
        return _available;
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        // The height is never passed on, so a part taller than the page is still given whole.
        _available = false;
        return createPainter(g, width);
      }
    };
  }


  /**
   * Gets the offered width only; a subclass may ignore it.
   */
  abstract Painter createPainter(Graphics g, int width);
}

/*
 * Turns a Print into printer pages for the Java print API, acting as both the Pageable and the
 * Printable of a PrinterJob. The print's iterator runs lazily, once, and splits the print into one
 * Painter per page sized to the imageable area. That list is kept until the orientation changes.
 * Every page shares the same PageFormat.
 */
package li.netcat.print;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

public class PrintManager
implements Pageable, Printable
{
  private Print _print;
  private PageFormat _format = new PageFormat();
  private List _pages;

  public PrintManager(Print print)
  {
    _print = print;
  }


  public void setOrientation(int orientation)
  {
    _format.setOrientation(orientation);
    // Dropping the cached pages makes the next use split the print again for the new imageable
    // size.
    _pages = null;
  }


  public void print(boolean showDialog)
    throws PrinterException
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPageable(this);
    // When the dialog is shown and cancelled, nothing is printed.
    if (!showDialog || job.printDialog())
      job.print();
  }


  private List getPages()
  {
    if (_pages == null) {
      _pages = new ArrayList();
      // The graphics of a 1x1 image serves only for measuring during layout; nothing drawn on it
      // is kept.
      Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
      PrintIterator it = _print.getPrintIterator();
      while (it.hasNext())
        _pages.add(it.getNext(g, (int) _format.getImageableWidth(),
                              (int) _format.getImageableHeight()));
    }
    return _pages;
  }


  // from the Pageable interface

  public int getNumberOfPages()
  {
    return getPages().size();
  }


  public PageFormat getPageFormat(int pageIndex)
  {
    return _format;
  }


  public Printable getPrintable(int pageIndex)
  {
    return this;
  }


  // from the Printable interface

  public int print(Graphics g, PageFormat format, int pageIndex)
  {
    if (pageIndex >= getNumberOfPages())
      return NO_SUCH_PAGE;
    Painter page = (Painter) getPages().get(pageIndex);
    // Painting starts at the imageable origin, so page content begins inside the printer margins.
    page.paint(g, (int) format.getImageableX(), (int) format.getImageableY());
    return PAGE_EXISTS;
  }
}

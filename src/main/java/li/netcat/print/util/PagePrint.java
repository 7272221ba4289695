/*
 * Wraps a body print so each page it yields has a decorator header at the top and a footer at the
 * bottom. Each step numbers the page and lays the header and footer out at full page size. It then
 * offers the body only the height left between them, with both gaps taken out.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class PagePrint
implements Print
{
  private Print _body;
  private PageDecorator _decorator;

  public PagePrint(Print body, PageDecorator decorator)
  {
    _body = body;
    _decorator = decorator;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    return _body.getPreferredSize(g);
  }


  public PrintIterator getPrintIterator()
  {
    final PrintIterator body = _body.getPrintIterator();
    return new PrintIterator()
    {
      private int _page = 0;

      public boolean hasNext()
      {
        // Checking _page first yields one page even when the body has no parts.
        return _page == 0 || body.hasNext();
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        PageNumber number = new PageNumber(++_page);
        Painter header = _decorator.createHeader(number).getPrintIterator().getNext(g, width, height);
        Painter footer = _decorator.createFooter(number).getPrintIterator().getNext(g, width, height);
        int top = header.getHeight() + _decorator.getHeaderGap(number);
        int bottom = height - footer.getHeight();
        CompositePainter page = new CompositePainter(width, height);
        page.add(header, 0, 0);
        if (body.hasNext())
          page.add(body.getNext(g, width, bottom - _decorator.getFooterGap(number) - top), 0, top);
        page.add(footer, 0, bottom);
        return page;
      }
    };
  }
}

/*
 * Wraps the GridPrintExample poem in a PagePrint whose decorator adds a header and a footer to
 * every page. The header is built once in the decorator's constructor and returned for every page:
 * a bold title beside a logo, above a rule. The footer is built anew on each call because its
 * PageNumberPrint is bound to that call's page number. The header gap (20) and footer gap (10) are
 * the same on every page.
 */
import java.awt.Font;
import java.awt.Image;

import li.netcat.print.Print;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;
import li.netcat.print.util.ImagePrint;
import li.netcat.print.util.PageDecorator;
import li.netcat.print.util.PageNumber;
import li.netcat.print.util.PageNumberPrint;
import li.netcat.print.util.PagePrint;
import li.netcat.print.util.TextPrint;

public class HeaderFooterExample
{
  public static void main(String[] args)
  {
    new PrintPreview(new PagePrint(GridPrintExample.createPrint(),
                                   createPageDecorator()))
      .open();
  }


  public static PageDecorator createPageDecorator()
  {
    return new MyPageDecorator();
  }


  private static class MyPageDecorator
  implements PageDecorator
  {
    /**
     * The logo loads once, when the class initialises, from a path relative to the working
     * directory.
     */
    private static Image LOGO = ImageLoader.loadImage("./images/Logo.gif");

    private Print _headerPrint;

    public MyPageDecorator()
    {
      TextPrint title = new TextPrint("ReportCat");
      title.setFont(new Font(null, Font.BOLD, 14));

      ImagePrint image = new ImagePrint(LOGO, 104, 18);

      GridPrintConstraints c = GridPrintConstraints.DEFAULT;

      GridPrint header = new GridPrint();
      header.add(title, c.colSpan(1));
      header.add(image, c.colWidthPreferred());
      // LinePrint paints a one-pixel black rule across whatever width it is given.
      header.add(new LinePrint());

      _headerPrint = header;
    }

    public Print createHeader(PageNumber number)
    {
      return _headerPrint;
    }

    public int getHeaderGap(PageNumber number)
    {
      return 20;
    }

    public Print createFooter(PageNumber number)
    {
      GridPrint footer = new GridPrint();

      GridPrintConstraints c = GridPrintConstraints.DEFAULT;
      footer.add(new LinePrint());
      footer.add(new TextPrint("Copyright (c) 2003 - 2004 by Sample Software Ltd., all rights reserved."), c.colSpan(1));
      // A new PageNumberPrint is made for each page number passed in, so each footer shows its own
      // page.
      footer.add(new PageNumberPrint(number), c.hAlignRight().colWidthPreferred());

      return footer;
    }

    public int getFooterGap(PageNumber number)
    {
      return 10;
    }
  }
}

/*
 * Supplies each page's header and footer prints and the gaps PagePrint leaves beside them.
 */
package li.netcat.print.util;

import li.netcat.print.Print;

public interface PageDecorator
{
  public Print createHeader(PageNumber number);


  public int getHeaderGap(PageNumber number);


  public Print createFooter(PageNumber number);


  public int getFooterGap(PageNumber number);
}

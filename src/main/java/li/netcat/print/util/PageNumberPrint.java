/*
 * Prints a page number as decimal text, laid out like any TextPrint.
 */
package li.netcat.print.util;

public class PageNumberPrint
extends TextPrint
{
  public PageNumberPrint(PageNumber number)
  {
    super(Integer.toString(number._number));
  }
}

/*
 * Holds a page's number, counted from one by PagePrint's iterator.
 */
package li.netcat.print.util;

public class PageNumber
{
  int _number;

  PageNumber(int number)
  {
    _number = number;
  }
}

/*
 * Previews the line-break example table painted with HtmlTableLook, which gives the whole table a
 * raised frame and each cell a sunken one.
 */
import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;

public class TableLookExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    TablePrint tp = TableLineBreakExample.createTable();
    tp.setLook(new HtmlTableLook());
    return tp;
  }
}

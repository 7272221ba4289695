/*
 * Previews a table with fitWidth set, so its columns are always spread by weight across the page's
 * imageable width.
 */
import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;

public class TableLineBreakExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    return createTable();
  }


  public static TablePrint createTable()
  {
    TablePrint p = new TablePrint(new DinnerModel());
    p.setFitWidth(true);
    return p;
  }
}

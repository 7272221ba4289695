/*
 * Previews a GridPrint holding two tables. Default constraints end each row, so the table built on
 * DinnerModelWithIcons prints above the one using MyCellDrawer.
 */
import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.GridPrint;

public class TableIconExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    TablePrint drawn = new TablePrint(new DinnerModel());
    drawn.setCellDrawer(new MyCellDrawer());

    GridPrint gp = new GridPrint(20, 20);
    gp.add(new TablePrint(new DinnerModelWithIcons()));
    gp.add(drawn);
    return gp;
  }
}

/*
 * Previews a TablePrint built directly from DinnerModel's bill, with its header and total footer.
 */
import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;

public class SimpleTableExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    return new TablePrint(new DinnerModel());
  }
}

/*
 * Centres the line-break example table and the flower image in one grid and wraps the grid in a
 * RotatePrint. It previews the result with the page header and footer from HeaderFooterExample.
 */
import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;
import li.netcat.print.util.PagePrint;
import li.netcat.print.util.RotatePrint;

public class RotateExample
{
  public static void main(String[] args)
  {
    new PrintPreview(new PagePrint(createPrint(),
                                   HeaderFooterExample.createPageDecorator()))
      .open();
  }


  public static Print createPrint()
  {
    TablePrint tp = TableLineBreakExample.createTable();
    // Fit width is turned off on the table before it goes into the rotated grid.
    tp.setFitWidth(false);
    Print ip = ScaleExample.createImagePrint();

    GridPrint gp = new GridPrint(20, 20);
    GridPrintConstraints c = GridPrintConstraints.DEFAULT.hAlignCenter();
    gp.add(tp, c);
    gp.add(ip, c);

    return new RotatePrint(gp);
  }
}

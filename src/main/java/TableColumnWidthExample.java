/*
 * Shows table width settings on the two-column MyTableDataModel table. createPrint places four
 * copies in a grid with different horizontal alignments and fits only the last one to the width.
 * createPrint2 to createPrint4 each fit a single table while changing column 1's weight, minimum
 * width or width constraint.
 */
import javax.swing.SwingConstants;

import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;

public class TableColumnWidthExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    TablePrint p1 = createTable();
    TablePrint p2 = createTable();
    TablePrint p3 = createTable();
    TablePrint p4 = createTable();

    GridPrint gp = new GridPrint(20, 20);
    GridPrintConstraints c = GridPrintConstraints.DEFAULT;
    // c itself is never reassigned, so p1 is centred, p3 is right-aligned, and p2 and p4 use
    // DEFAULT.
    gp.add(p1, c.hAlign(SwingConstants.CENTER));
    gp.add(p2, c);
    gp.add(p3, c.hAlign(SwingConstants.RIGHT));
    gp.add(p4, c);

    // Fit width is set only on the fourth table, after it has been added to the grid.
    p4.setFitWidth(true);

    return gp;
  }


  public static Print createPrint2()
  {
    TablePrint p = createTable();
    p.setColumnWeight(1, 0.0f);
    p.setFitWidth(true);
    return p;
  }


  public static Print createPrint3()
  {
    TablePrint p = createTable();
    p.setMinimumColumnWidth(1, 100);
    p.setFitWidth(true);
    return p;
  }


  public static Print createPrint4()
  {
    TablePrint p = createTable();
    p.setColumnWidthConstraint(1, TablePrint.WIDTH_PREFERRED);
    p.setFitWidth(true);
    return p;
  }


  /**
   * Each call builds a new TablePrint over a new model, so the copies can be configured
   * separately.
   */
  public static TablePrint createTable()
  {
    return new TablePrint(new MyTableDataModel());
  }
}

/*
 * Builds one demo print that stacks six decorated prints in a GridPrint and opens it in a print
 * preview. Each create method wraps a TextPrint or the TableLineBreakExample table in a different
 * decorator. The decorators are a yellow BackgroundPrint, an InsetsPrint inside a BackgroundPrint,
 * and a BorderPrint using a line, drawer or HTML-style border. createPrint adds them to the grid
 * in a fixed order, and that order is the order in which they appear.
 */
import java.awt.Color;
import java.awt.Insets;

import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.BackgroundPrint;
import li.netcat.print.util.BorderPrint;
import li.netcat.print.util.DrawerPrintBorder;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.InsetsPrint;
import li.netcat.print.util.LinePrintBorder;
import li.netcat.print.util.TextPrint;

public class DecoratorExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    GridPrint p = new GridPrint(10, 10);
    p.add(createBackgroundPrint());
    p.add(createBackgroundPrint2());
    p.add(createInsetsPrint());
    p.add(createBorderPrint());
    p.add(createDecoratedTable());
    p.add(createDecoratedTable2());
    return p;
  }

  public static Print createBackgroundPrint()
  {
    return new BackgroundPrint(new TextPrint("This TextPrint is decorated by a " +
                                             "BackgroundPrint."),
                               Color.yellow);
  }


  public static Print createBackgroundPrint2()
  {
    return new BackgroundPrint(TableLineBreakExample.createPrint(),
                               Color.yellow);
  }

  public static Print createInsetsPrint()
  {
    // java.awt.Insets takes top, left, bottom, right, so this gives 10 above and below and 30 on
    // each side.
    Insets insets = new Insets(10, 30, 10, 30);
    InsetsPrint p = new InsetsPrint(TableLineBreakExample.createPrint(), insets);
    // The background decorates the inset print rather than the table itself, so the nesting order
    // decides which print the colour is applied to.
    return new BackgroundPrint(p, Color.yellow);
  }

  public static Print createBorderPrint()
  {
    TextPrint p = new TextPrint("This TextPrint is decorated by a BorderPrint " +
                                "that uses a LinePrintBorder.");
    LinePrintBorder border = new LinePrintBorder();
    Insets insets = new Insets(10, 30, 10, 30);
    border.setInsets(insets);
    return new BorderPrint(p, border);
  }


  public static Print createDecoratedTable()
  {
    Print p = TableLineBreakExample.createPrint();
    DrawerPrintBorder border = new DrawerPrintBorder();
    return new BorderPrint(p, border);
  }


  public static Print createDecoratedTable2()
  {
    // Two BorderPrints are nested here. The inner one paints HtmlTableBorder's white dashed edges
    // around the raw table, and the outer one adds a DrawerPrintBorder around that.
    TablePrint tp = TableLineBreakExample.createTable();

    HtmlTableBorder htmlBorder = new HtmlTableBorder();
    BorderPrint hbp = new BorderPrint(tp, htmlBorder);

    DrawerPrintBorder drawerBorder = new DrawerPrintBorder();
    return new BorderPrint(hbp, drawerBorder);
  }
}

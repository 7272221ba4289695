/*
 * Lays out five fragments of a poem in two nested GridPrints to show column spans and weights,
 * then previews the result. The inner grid holds three fragments and is itself one cell of the
 * outer grid, placed between the opening and closing text.
 */
import li.netcat.print.Print;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;
import li.netcat.print.util.TextPrint;

public class GridPrintExample
{
  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createPrint()
  {
    String t0 = "ein punkt richtet sich in seiner oberfläche auf ohne die " +
                "Absicht den zenith zu erreichen doch mit sanfter neigung gegen";
    String t1 = "die achse eines semikolons das aus seiner";
    String t2 = "hängenden lage schwingen und wie eine";
    String t3 = "schiffsschaukel in den himmel steigen könnte bis es im " +
                "scheitelpunkt einen moment stillsteht wie ein ausrufezeichen";
    String t4 = "wenn auch nur im vorübergehn und ohne hoffnung je wieder hier auszuruhn (Franz Mon)";

    // c is never reassigned. The first cell of each grid gets c.colSpan(1), later cells get plain
    // DEFAULT, and the nested grid alone gets colWeight(2.0f).
    GridPrintConstraints c = GridPrintConstraints.DEFAULT;

    GridPrint point = new GridPrint(20, 20);
    point.add(new TextPrint(t1), c.colSpan(1));
    point.add(new TextPrint(t2), c);
    point.add(new TextPrint(t3), c);

    GridPrint p = new GridPrint(20, 20);
    p.add(new TextPrint(t0), c.colSpan(1));
    // The nested grid is the only cell given a column weight, 2.0; the text beside it uses
    // DEFAULT.
    p.add(point, c.colWeight(2.0f));
    p.add(new TextPrint(t4), c);

    return p;
  }
}

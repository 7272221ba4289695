/*
 * Gathers the prints of seven other examples into one grid, wraps it in a SplitPrint and then in a
 * PagePrint with the shared header and footer, and previews it.
 */
import java.awt.print.PageFormat;

import li.netcat.print.Print;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.PagePrint;
import li.netcat.print.util.SplitPrint;

public class SplitExample
{
  public static void main(String[] args)
  {
    PrintPreview pp = new PrintPreview(new PagePrint(createPrint(),
                                                     HeaderFooterExample.createPageDecorator()));
    // Landscape is set on the preview's print manager before the window opens.
    pp.getPreviewPanel().getPrintManager().setOrientation(PageFormat.LANDSCAPE);
    pp.open();
  }


  public static Print createPrint()
  {
    GridPrint gp = new GridPrint(20, 20);
    gp.add(TableLineBreakExample.createPrint());
    gp.add(TableLookExample.createPrint());
    gp.add(GridPrintExample.createPrint());
    gp.add(TableColumnWidthExample.createPrint());
    gp.add(DecoratorExample.createPrint());
    gp.add(ScaleExample.createPrint());
    gp.add(RotateExample.createPrint());

    return new SplitPrint(gp);
  }
}

package li.netcat.print.table;

import java.awt.Graphics;

public interface TableLook
{
  /**
   * TablePrint lays out cells with these margins, so they must match what paint draws.
   */
  public TableMargins getTableMargins(TablePrint tablePrint, Graphics g);


  /**
   * headerHeight and footerHeight are -1 where the part has no header or footer.
   */
  public void paint(TablePrint tablePrint, Graphics g, int x, int y, int[] columnWidths,
                    int[] rowHeights, int headerHeight, int footerHeight);
}

/*
 * Cell drawer that gives each cell an icon: the not-ok image for row 3 and the ok image for every
 * other row, whatever the value or column.
 */
import javax.swing.Icon;
import javax.swing.ImageIcon;

import li.netcat.print.table.DefaultTableCellDrawer;

public class MyCellDrawer
extends DefaultTableCellDrawer
{
  private static final Icon _ok = new ImageIcon("./images/Ok.gif");
  private static final Icon _nok = new ImageIcon("./images/Nok.gif");

  protected Icon getIcon(Object value, Object valueType, int row, int column)
  {
    return row == 3 ? _nok : _ok;
  }
}

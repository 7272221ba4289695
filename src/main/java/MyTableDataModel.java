/*
 * Minimal table model with one row and two columns, a wine name and its price as text, under a
 * header row and with no footer. Every answer is a constant, so row indices are ignored.
 */
import li.netcat.print.table.TableDataModel;

public class MyTableDataModel
implements TableDataModel
{
  public int getRowCount()           { return 1; }
  public int getColumnCount()        { return 2; }

  public Object getValueAt(int row, int column)
  {
    // Both values are strings, though column 1 reports Number.class as its type.
    return column == 0 ? "Cabernet Sauvignon" : "24.50";
  }

  public Object getValueTypeAt(int row, int column)
  {
    // Column 0 is String and every other column is Number.
    return column == 0 ? String.class : Number.class;
  }

  public boolean hasHeader()         { return true; }

  public Object getHeaderAt(int column)
  {
    // Any column other than 0 gets the price header, since only column 0 is tested.
    return column == 0 ? "Text" : "Price US$";
  }

  public Object getHeaderTypeAt(int column)
  {
    return String.class;
  }

  /**
   * With no footer, both footer getters return null.
   */
  public boolean hasFooter()         { return false; }

  public Object getFooterAt(int column)
  {
    return null;
  }

  public Object getFooterTypeAt(int column)
  {
    return null;
  }
}

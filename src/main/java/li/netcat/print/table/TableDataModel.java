/*
 * Supplies a table's cell values with a type for each cell, plus optional header and footer rows
 * with their own values and types. The cell drawer uses these types to choose alignment.
 */
package li.netcat.print.table;

public interface TableDataModel
{
  public int getRowCount();


  public int getColumnCount();


  public Object getValueAt(int row, int column);


  public Object getValueTypeAt(int row, int column);


  public boolean hasHeader();


  public Object getHeaderAt(int column);


  public Object getHeaderTypeAt(int column);


  public boolean hasFooter();


  public Object getFooterAt(int column);


  public Object getFooterTypeAt(int column);
}

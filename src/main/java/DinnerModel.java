/*
 * Supplies a fixed dinner bill as table data: five products with quantity, unit price and line
 * total, plus a footer with the grand total. add turns each entry into a row of four pre-formatted
 * strings and adds to the running total that getFooterAt reports. Column 0 is typed as text and
 * the rest as numbers, for both cells and footer, while headers are always text.
 */
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import li.netcat.print.table.TableDataModel;

public class DinnerModel
implements TableDataModel
{
  private String[] _headers;
  private List _rows = new ArrayList();
  private double _total;
  /**
   * Pattern "0.00" always gives two decimals, so 1.1 becomes "1.10" and 147 becomes "147.00".
   */
  private static DecimalFormat format = new DecimalFormat("0.00");

  public DinnerModel()
  {
    _headers = new String[] { "Produkt", "Menge", "Preis", "Total" };
    add("Brötchen", 4, 1.1);
    add("Cabernet Sauvignon", 6, 24.5);
    add("Parmesan", 1, 3.5);
    add("Mineralwasser, 1.5 Liter Pet", 6, 1.1);
    add("Kerzen", 2, 0.7);
  }

  public void add(String product, int count, double price)
  {
    _rows.add(new String[] {product,
                            Integer.toString(count),
                            format(price),
                            format(count * price)});
    // For the constructor's rows the total is 4.4 + 147 + 3.5 + 6.6 + 1.4 = 162.9, shown in the
    // footer as "162.90".
    _total += count * price;
  }


  // from the TableDataModel interface

  public int getRowCount()
  {
    return _rows.size();
  }


  public int getColumnCount()
  {
    return _headers.length;
  }


  public Object getValueAt(int row, int column)
  {
    return ((String[]) _rows.get(row))[column];
  }


  public Object getValueTypeAt(int row, int column)
  {
    return getTypeAt(column);
  }


  public boolean hasHeader()
  {
    return true;
  }


  public Object getHeaderAt(int column)
  {
    return _headers[column];
  }


  public Object getHeaderTypeAt(int column)
  {
    return String.class;
  }


  public boolean hasFooter()
  {
    return true;
  }


  public Object getFooterAt(int column)
  {
    // Only the product and total columns get footer text; the quantity and price footers are null.
    if (column == 0)
      return "Total";
    if (column == 3)
      return format(_total);
    return null;
  }


  public Object getFooterTypeAt(int column)
  {
    return getTypeAt(column);
  }


  // private methods

  private Object getTypeAt(int column)
  {
    if (column == 0)
      return String.class;
    else
      return Number.class;
  }


  private String format(double price)
  {
    return format.format(price);
  }
}

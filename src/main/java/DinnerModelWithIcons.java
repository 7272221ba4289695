/*
 * Holds the same dinner bill as DinnerModel, with an extra leading column that marks each item
 * with an ok or not-ok icon, so every other column index moves up by one. The icons load once into
 * static fields from paths relative to the working directory. getTypeAt returns a plain string
 * rather than a Class for the icon column, and both the cell type and footer type lookups pass
 * that value on to the table.
 */
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import li.netcat.print.table.TableDataModel;

public class DinnerModelWithIcons
implements TableDataModel
{
  private static final Icon _ok = new ImageIcon("./images/Ok.gif");
  private static final Icon _nok = new ImageIcon("./images/Nok.gif");
  private static final Icon _header = new ImageIcon("./images/Header.gif");

  private Object[] _headers;
  private List _rows = new ArrayList();
  private double _total;
  private static DecimalFormat format = new DecimalFormat("0.00");

  public DinnerModelWithIcons()
  {
    // The header for column 0 is an Icon object, not text, while the other headers are strings.
    _headers = new Object[] { _header, "Produkt", "Menge", "Preis", "Total" };
    add(_ok, "Brötchen", 4, 1.1);
    add(_ok, "Cabernet Sauvignon", 6, 24.5);
    add(_nok, "Parmesan", 1, 3.5);
    add(_ok, "Mineralwasser, 1.5 Liter Pet", 6, 1.1);
    add(_nok, "Kerzen", 2, 0.7);
  }

  public void add(Icon icon, String product, int count, double price)
  {
    // Each row is an Object array because its first element is an Icon and the rest are formatted
    // strings.
    _rows.add(new Object[] {icon,
                            product,
                            Integer.toString(count),
                            format(price),
                            format(count * price)});
    // The icon plays no part in the total; the constructor's rows still sum to 162.9.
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
    return ((Object[]) _rows.get(row))[column];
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
    // The footer positions move one column right of DinnerModel's: the label sits under the
    // product (1) and the total under column 4.
    if (column == 1)
      return "Total";
    if (column == 4)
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
    // Column 0's type is a marker string, column 1 is String.class, and columns 2 to 4 get
    // Number.class.
    if (column == 0)
      return "this is an icon column";
    if (column == 1)
      return String.class;
    else
      return Number.class;
  }


  private String format(double price)
  {
    return format.format(price);
  }
}

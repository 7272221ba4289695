import li.netcat.print.table.TableDataModel;

/**
 * One constant row with two columns, and a header but no footer.
 */
public class MyTableDataModel
implements TableDataModel
{
  public int getRowCount()           { return 1; }
  public int getColumnCount()        { return 2; }

  public Object getValueAt(int row, int column)
  {
    // Any column other than 0 gets the price, with no range check.
    return column == 0 ? "Cabernet Sauvignon" : "24.50";
  }

  public Object getValueTypeAt(int row, int column)
  {
    // Nested conditional: column 0 is String and every other column is Number, each lazily cached
    // in a static field.
    return column == 0 ?
           stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass :
           numberClass == null ? (numberClass = loadClass("java.lang.Number")) : numberClass;
  }

  public boolean hasHeader()         { return true; }

  public Object getHeaderAt(int column)
  {
    return column == 0 ? "Text" : "Price US$";
  }

  public Object getHeaderTypeAt(int column)
  {
    return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
  }

  public boolean hasFooter()         { return false; }

  public Object getFooterAt(int column)
  {
    return null;
  }

  /**
   * Footer methods return null, consistent with hasFooter returning false.
   */
  public Object getFooterTypeAt(int column)
  {
    return null;
  }

  // static fields

  static Class stringClass;
  static Class numberClass;

  // static methods

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cause) {
      // This should not happen.
      throw new NoClassDefFoundError(cause.getMessage());
    }
  }
}

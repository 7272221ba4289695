/*
 * Holds the spacing around and between table cells and derives a table's full width and height
 * from its column widths and row heights. TablePrint's painter reads these fields directly while
 * painting, so the painted positions and these totals must stay in step.
 */
package li.netcat.print.table;

public class TableMargins
{
  int _top;
  int _left;
  int _bottom;
  int _right;
  int _hGap;
  int _vGap;
  int _headerGap;
  int _footerGap;

  public TableMargins(int top, int left, int bottom, int right, int hGap, int vGap, int headerGap,
                      int footerGap)
  {
    _top = top;
    _left = left;
    _bottom = bottom;
    _right = right;
    _hGap = hGap;
    _vGap = vGap;
    _headerGap = headerGap;
    _footerGap = footerGap;
  }


  public int getTop()
  {
    return _top;
  }


  public int getLeft()
  {
    return _left;
  }


  public int getHGap()
  {
    return _hGap;
  }


  public int getVGap()
  {
    return _vGap;
  }


  public int getHeaderGap()
  {
    return _headerGap;
  }


  public int getFooterGap()
  {
    return _footerGap;
  }


  public int calculateTotalWidth(int[] columnWidths)
  {
    // Example: left and right margins of 3, an hGap of 5 and widths 40 and 60 give 6 + 5 + 100 =
    // 111. With no columns, the width is just the two side margins.
    int width = _left + _right + Math.max(0, columnWidths.length - 1) * _hGap;
    for (int i = 0; i < columnWidths.length; ++i)
      width += columnWidths[i];
    return width;
  }


  public int calculateTotalHeight(int headerHeight, int[] rowHeights, int footerHeight)
  {
    int height = _top + _bottom + Math.max(0, rowHeights.length - 1) * _vGap;
    for (int i = 0; i < rowHeights.length; ++i)
      height += rowHeights[i];
    // A header or footer height of -1 marks that part as absent and adds neither it nor its gap.
    if (headerHeight >= 0)
      height += headerHeight + _headerGap;
    if (footerHeight >= 0)
      height += _footerGap + footerHeight;
    return height;
  }
}

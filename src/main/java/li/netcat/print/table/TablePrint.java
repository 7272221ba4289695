/*
 * Prints a TableDataModel as a table that splits across parts by rows. The header repeats on every
 * part, and the footer appears only after the last row. Column widths start as each column's
 * widest preferred cell width. They are redistributed by weight when fitWidth is set or when they
 * overflow the width given. Each cell becomes a Painter from the cell drawer. A TablePainter
 * groups the rows of one part, measures itself through the TableMargins and paints the cells,
 * letting a TableLook paint first when one is set. Without a look, PLAIN_MARGINS and black cell
 * boxes are used.
 */
package li.netcat.print.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class TablePrint
implements Print
{
  /**
   * Only WIDTH_PREFERRED is tested: a column with it keeps its preferred width when widths are
   * redistributed. WIDTH_BY_WEIGHT equals the default constraint of 0.
   */
  public static final int WIDTH_BY_WEIGHT = 0;
  public static final int WIDTH_PREFERRED = 2;

  /**
   * The margins of the plain look: its lines lie on the edges and in the middle of the gaps.
   */
  private static final TableMargins PLAIN_MARGINS = new TableMargins(3, 3, 3, 3, 5, 5, 5, 5);

  private TableDataModel _model;
  private TableLook _look;
  private DefaultTableCellDrawer _drawer = new DefaultTableCellDrawer();
  private boolean _fitWidth;
  private float[] _weights;
  private int[] _minimumWidths;
  private int[] _widthConstraints;

  /**
   * Every column starts with weight 1, minimum width 0 and constraint 0. The model's column count
   * is read only here, and all per-column arrays share that length.
   */
  public TablePrint(TableDataModel model)
  {
    _model = model;
    _weights = new float[model.getColumnCount()];
    Arrays.fill(_weights, 1);
    _minimumWidths = new int[_weights.length];
    _widthConstraints = new int[_weights.length];
  }


  public void setFitWidth(boolean fitWidth)
  {
    _fitWidth = fitWidth;
  }


  public void setLook(TableLook look)
  {
    _look = look;
  }


  public void setCellDrawer(DefaultTableCellDrawer drawer)
  {
    _drawer = drawer;
  }


  /**
   * Columns are indexed from 0; an index outside the array throws ArrayIndexOutOfBoundsException.
   */
  public void setColumnWeight(int column, float weight)
  {
    _weights[column] = weight;
  }


  public void setMinimumColumnWidth(int column, int width)
  {
    _minimumWidths[column] = width;
  }


  public void setColumnWidthConstraint(int column, int constraint)
  {
    _widthConstraints[column] = constraint;
  }


  /**
   * Measures the whole table unsplit, at preferred column widths, by building every row and taking
   * the size of one TablePainter over all of them.
   */
  public Dimension getPreferredSize(Graphics g)
  {
    int[] widths = getPreferredWidths(g);
    List rows = new ArrayList();
    for (int r = 0; r < _model.getRowCount(); ++r)
      rows.add(getRow(g, widths, r));
    Painter table = new TablePainter(getMargins(g), widths, getHeader(g, widths), rows,
                                     getFooter(g, widths));
    return new Dimension(table.getWidth(), table.getHeight());
  }


  public PrintIterator getPrintIterator()
  {
    return new PrintIterator()
    {
      private int _row;
      private boolean _started;

      public boolean hasNext()
      {
        // The first call always happens, so a table with no rows still yields one part holding the
        // header and footer.
        return !_started || _row < _model.getRowCount();
      }

      public Painter getNext(Graphics g, int width, int height)
      {
        _started = true;
        TableMargins margins = getMargins(g);
        // Widths are recomputed for each part from the width it is given.
        int[] widths = getColumnWidths(g, margins, width);
        int rows = _model.getRowCount();
        Painter[] header = getHeader(g, widths);
        Painter[] footer = getFooter(g, widths);
        List part = new ArrayList();
        while (_row < rows) {
          part.add(getRow(g, widths, _row));
          // The footer counts towards the size only when the row just added is the last one,
          // because only then is it printed in this part.
          Painter[] last = _row == rows - 1 ? footer : null;
          // A lone row is never checked against the height, so every part takes at least one row
          // even when that row is too tall, and iteration always advances.
          if (part.size() > 1 && new TablePainter(margins, widths, header, part, last).getHeight() > height) {
            // The row that overflowed is dropped here and is left at _row for the next part.
            part.remove(part.size() - 1);
            break;
          }
          ++_row;
        }
        return new TablePainter(margins, widths, header, part, _row == rows ? footer : null);
      }
    };
  }


  private TableMargins getMargins(Graphics g)
  {
    return _look == null ? PLAIN_MARGINS : _look.getTableMargins(this, g);
  }


  /**
   * Row -1 is the header and the row after the last is the footer.
   */
  private Object getValue(int row, int column)
  {
    if (row < 0)
      return _model.getHeaderAt(column);
    return row < _model.getRowCount() ? _model.getValueAt(row, column) : _model.getFooterAt(column);
  }


  private Object getType(int row, int column)
  {
    if (row < 0)
      return _model.getHeaderTypeAt(column);
    return row < _model.getRowCount() ? _model.getValueTypeAt(row, column) : _model.getFooterTypeAt(column);
  }


  /**
   * Row -1 gives the header and the row count gives the footer; each cell is laid out at exactly
   * its column width.
   */
  private Painter[] getRow(Graphics g, int[] widths, int row)
  {
    Painter[] cells = new Painter[widths.length];
    for (int c = 0; c < cells.length; ++c)
      cells[c] = _drawer.getPainter(g, getValue(row, c), getType(row, c), row, c, widths[c]);
    return cells;
  }


  private int getRowHeight(Painter[] row)
  {
    // Returns -1 for a missing header or footer, which is what calculateTotalHeight and TableLook
    // treat as absent. Otherwise it returns the tallest cell, or 0 for a row without columns.
    int height = row == null ? -1 : 0;
    for (int c = 0; row != null && c < row.length; ++c)
      height = Math.max(height, row[c].getHeight());
    return height;
  }


  private Painter[] getHeader(Graphics g, int[] widths)
  {
    return _model.hasHeader() ? getRow(g, widths, -1) : null;
  }


  private Painter[] getFooter(Graphics g, int[] widths)
  {
    return _model.hasFooter() ? getRow(g, widths, _model.getRowCount()) : null;
  }


  private int[] getPreferredWidths(Graphics g)
  {
    int[] widths = new int[_weights.length];
    // Example: with 4 rows and a footer the scan runs through row 4, which is the footer; without
    // a footer it stops at row 3. A header adds row -1.
    int last = _model.getRowCount() - (_model.hasFooter() ? 0 : 1);
    for (int r = _model.hasHeader() ? -1 : 0; r <= last; ++r)
      for (int c = 0; c < widths.length; ++c)
        widths[c] = Math.max(widths[c], _drawer.getPreferredWidth(g, getValue(r, c), getType(r, c), r, c));
    return widths;
  }


  private int[] getColumnWidths(Graphics g, TableMargins margins, int width)
  {
    int[] widths = getPreferredWidths(g);
    // Preferred widths are kept unless fitting is forced or they overflow the width given.
    if (!_fitWidth && margins.calculateTotalWidth(widths) <= width)
      return widths;
    // calculateTotalWidth of all-zero widths is just the margins and gaps, so rest is the space
    // left for column content.
    int rest = width - margins.calculateTotalWidth(new int[widths.length]);
    boolean[] fixed = new boolean[widths.length];
    for (int c = 0; c < widths.length; ++c)
      fixed[c] = _weights[c] == 0 || _widthConstraints[c] == WIDTH_PREFERRED;
    boolean again;
    do {
      again = false;
      int free = rest;
      float total = 0;
      for (int c = 0; c < widths.length; ++c) {
        if (fixed[c])
          free -= widths[c];
        else
          total += _weights[c];
      }
      float sum = 0;
      for (int c = 0; c < widths.length; ++c) {
        if (fixed[c])
          continue;
        // Each share is the difference of two rounded cumulative positions, so the shares add up
        // to exactly free. Example: free 100 over weights 1, 1, 1 gives 33, 34 and 33.
        int start = Math.round(free * sum / total);
        sum += _weights[c];
        widths[c] = Math.round(free * sum / total) - start;
        // A column below its minimum is pinned at that minimum and taken out of the split, and the
        // split is redone for the rest. Each redo pins at least one more column, so the loop ends.
        if (widths[c] < _minimumWidths[c]) {
          widths[c] = _minimumWidths[c];
          fixed[c] = again = true;
        }
      }
    } while (again);
    return widths;
  }


  /**
   * Holds the painters for one part, where the header and footer rows may be null. Row heights are
   * computed once, in the constructor. Sizes come from the margins, so measuring and painting
   * agree.
   */
  private class TablePainter
  implements Painter
  {
    private TableMargins _margins;
    private int[] _widths;
    private Painter[] _header;
    private List _rows;
    private int[] _heights;
    private Painter[] _footer;

    public TablePainter(TableMargins margins, int[] widths, Painter[] header, List rows,
                        Painter[] footer)
    {
      _margins = margins;
      _widths = widths;
      _header = header;
      _rows = rows;
      _footer = footer;
      _heights = new int[rows.size()];
      for (int r = 0; r < _heights.length; ++r)
        _heights[r] = getRowHeight((Painter[]) rows.get(r));
    }

    public int getWidth()
    {
      return _margins.calculateTotalWidth(_widths);
    }

    public int getHeight()
    {
      return _margins.calculateTotalHeight(getRowHeight(_header), _heights, getRowHeight(_footer));
    }

    public void paint(Graphics g, int x, int y)
    {
      // The look paints before the cells, so cell content is drawn over it.
      if (_look != null)
        _look.paint(TablePrint.this, g, x, y, _widths, _heights, getRowHeight(_header),
                    getRowHeight(_footer));
      // Steps down in the same order calculateTotalHeight adds up. That order is the top margin,
      // then the header and header gap, then the rows with vGap between them but not after the
      // last, then the footer gap and footer.
      y += _margins._top;
      if (_header != null)
        y = paintRow(g, _header, x, y) + _margins._headerGap;
      for (int r = 0; r < _heights.length; ++r)
        y = paintRow(g, (Painter[]) _rows.get(r), x, y) + (r < _heights.length - 1 ? _margins._vGap : 0);
      if (_footer != null)
        paintRow(g, _footer, x, y + _margins._footerGap);
    }

    private int paintRow(Graphics g, Painter[] row, int x, int y)
    {
      int height = getRowHeight(row);
      x += _margins._left;
      for (int c = 0; c < row.length; ++c) {
        if (_look == null) {
          g.setColor(Color.black);
          // The -3 and +5 are tied to the 3 and 5 of PLAIN_MARGINS, which is in use exactly when
          // there is no look; changing one needs the other changed too.
          g.drawRect(x - 3, y - 3, _widths[c] + 5, height + 5);
        }
        row[c].paint(g, x, y);
        x += _widths[c] + _margins._hGap;
      }
      // Returns the y just below the row, before any gap.
      return y + height;
    }
  }
}

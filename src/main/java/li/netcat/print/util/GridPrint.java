/*
 * Lays out child prints in a grid whose rows and columns come from the order they are added and
 * from their colSpan. Cells fill a row left to right until one with colSpan 0 or less ends it, so
 * cells added with DEFAULT each take a row of their own. layout stores each cell's row and column
 * in the cell, and getPreferredSize and each new iterator run it first. When printing, the width
 * is split among columns by weight, with preferred-width columns fixed. The iterator fills each
 * part row by row, asking all cells of a row for parts together until every one of them is done.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingConstants;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;

public class GridPrint
implements Print
{
  private int _hGap;
  private int _vGap;
  private List _cells = new ArrayList();

  public GridPrint()
  {
    this(0, 0);
  }


  public GridPrint(int hGap, int vGap)
  {
    _hGap = hGap;
    _vGap = vGap;
  }


  public void add(Print print)
  {
    add(print, GridPrintConstraints.DEFAULT);
  }


  public void add(Print print, GridPrintConstraints constraints)
  {
    _cells.add(new Cell(print, constraints));
  }


  public Dimension getPreferredSize(Graphics g)
  {
    layout();
    Dimension size = new Dimension();
    // Starts at -_hGap so the first cell in a row adds no gap. Example: a gap of 20 with cells 100
    // and 50 wide gives a row 170 wide.
    int rowWidth = -_hGap;
    int rowHeight = 0;
    for (int i = 0; i < _cells.size(); ++i) {
      Dimension cellSize = cell(i)._print.getPreferredSize(g);
      // A cell in column 0 starts a new row. The size sums each row's own cells rather than shared
      // column widths.
      if (i > 0 && cell(i)._col == 0) {
        size.height += rowHeight + _vGap;
        rowWidth = -_hGap;
        rowHeight = 0;
      }
      rowWidth += _hGap + cellSize.width;
      rowHeight = Math.max(rowHeight, cellSize.height);
      size.width = Math.max(size.width, rowWidth);
    }
    size.height += rowHeight;
    return size;
  }


  public PrintIterator getPrintIterator()
  {
    return new GridIterator();
  }


  private Cell cell(int index)
  {
    return (Cell) _cells.get(index);
  }


  private int layout()
  {
    int columns = 1;
    int row = 0;
    int col = 0;
    for (int i = 0; i < _cells.size(); ++i) {
      Cell cell = cell(i);
      cell._row = row;
      cell._col = col;
      // A row-ending cell still counts as one column. Example: spans 1, 1, 0 and then 0 give three
      // columns, with the last cell alone in row 1, column 0.
      col += Math.max(1, cell._constraints._colSpan);
      columns = Math.max(columns, col);
      if (cell._constraints._colSpan <= 0) {
        ++row;
        col = 0;
      }
    }
    return columns;
  }


  private int[] getColumnWidths(Graphics g, int columns, int width)
  {
    int[] widths = new int[columns];
    float[] weights = new float[columns];
    boolean[] preferred = new boolean[columns];
    Arrays.fill(weights, 1);
    for (int i = 0; i < _cells.size(); ++i) {
      Cell cell = cell(i);
      GridPrintConstraints c = cell._constraints;
      // A later cell starting in the same column overrides an earlier weight; a negative weight
      // leaves it alone.
      if (c._colWeight >= 0)
        weights[cell._col] = c._colWeight;
      if (c._colWidthPreferred) {
        preferred[cell._col] = true;
        // Only cells that start in this column count, and a spanning cell's whole preferred width
        // is charged to this column.
        widths[cell._col] = Math.max(widths[cell._col], cell._print.getPreferredSize(g).width);
      }
    }
    int rest = width - (columns - 1) * _hGap;
    float total = 0;
    for (int i = 0; i < columns; ++i) {
      if (preferred[i])
        rest -= widths[i];
      else
        total += weights[i];
    }
    // If fixed columns and gaps take all the width, the weighted columns get 0 while fixed ones
    // keep their widths, so the grid can be wider than asked.
    rest = Math.max(0, rest);
    float sum = 0;
    for (int i = 0; i < columns; ++i) {
      if (!preferred[i]) {
        // Cumulative rounding makes the weighted shares add up to exactly rest. If all their
        // weights are 0, the division gives NaN and Math.round returns 0 for each.
        int start = Math.round(rest * sum / total);
        sum += weights[i];
        widths[i] = Math.round(rest * sum / total) - start;
      }
    }
    return widths;
  }


  private int getColumnX(int[] widths, int col)
  {
    // A column's left edge is one gap per earlier column plus their widths. With col equal to the
    // column count, this is the grid width plus one gap.
    int x = col * _hGap;
    for (int i = 0; i < col; ++i)
      x += widths[i];
    return x;
  }


  private int getCellWidth(int[] widths, Cell cell)
  {
    int span = cell._constraints._colSpan;
    int end = span > 0 ? cell._col + span : widths.length;
    // Covers the cell's columns plus the gaps inside them. Example: widths 100, 50 and 80 with a
    // gap of 20 give a cell from column 1 to the end 50 + 20 + 80 = 150.
    return getColumnX(widths, end) - _hGap - getColumnX(widths, cell._col);
  }


  private static class Cell
  {
    private Print _print;
    private GridPrintConstraints _constraints;
    private int _row;
    private int _col;

    public Cell(Print print, GridPrintConstraints constraints)
    {
      _print = print;
      _constraints = constraints;
    }
  }


  private class GridIterator
  implements PrintIterator
  {
    /**
     * Layout runs once, when the iterator is made, and the column count stays fixed for the
     * iterator's life.
     */
    private int _columns = layout();
    /**
     * The cells of the current row are _first to _end, their iterators _its (null before the row
     * starts); _pending is a row part that was laid out but did not fit the last part.
     */
    private int _first;
    private int _end;
    private PrintIterator[] _its;
    private Painter[] _pending;

    public boolean hasNext()
    {
      // The iterator is done once the last row has been finished; an empty grid yields no parts.
      return _first < _cells.size();
    }

    public Painter getNext(Graphics g, int width, int height)
    {
      // Column widths are recomputed for each part's width.
      int[] widths = getColumnWidths(g, _columns, width);
      // The part's width is the sum of columns and gaps. Its height is set at the end to the
      // height of the rows placed.
      CompositePainter part = new CompositePainter(getColumnX(widths, _columns) - _hGap, 0);
      int y = 0;
      while (_first < _cells.size()) {
        int gap = y > 0 ? _vGap : 0;
        // Cells are given the height left on the part after the gap.
        if (_pending == null)
          _pending = getNextRow(g, widths, height - y - gap);
        int rowHeight = 0;
        for (int i = 0; i < _pending.length; ++i)
          if (_pending[i] != null)
            rowHeight = Math.max(rowHeight, _pending[i].getHeight());
        // A row that does not fit stays in _pending for the next part. A row is placed regardless
        // while y is still 0, so each call makes progress.
        if (y > 0 && y + gap + rowHeight > height)
          break;
        boolean more = false;
        for (int i = 0; i < _pending.length; ++i) {
          Cell cell = cell(_first + i);
          Painter p = _pending[i];
          // Every cell is checked, even one that gave no painter, so the row continues while any
          // of its cells has more.
          more |= _its[i].hasNext();
          if (p == null)
            continue;
          int x = getColumnX(widths, cell._col);
          int free = Math.max(0, getCellWidth(widths, cell) - p.getWidth());
          int align = cell._constraints._hAlign;
          // Example: a cell 150 wide with a painter 100 wide leaves 50 free, so centring shifts it
          // 25 and right alignment shifts it 50.
          x += align == SwingConstants.CENTER ? free / 2 : align == SwingConstants.RIGHT ? free : 0;
          part.add(p, x, y + gap);
        }
        y += gap + rowHeight;
        _pending = null;
        // An unfinished row ends this part, and its iterators are kept so the next part carries on
        // with the same cells.
        if (more)
          break;
        _first = _end;
        _its = null;
      }
      part._height = y;
      return part;
    }

    private Painter[] getNextRow(Graphics g, int[] widths, int height)
    {
      if (_its == null) {
        // The row's cells are those from _first on that share its row number, as layout assigns
        // rows in add order.
        for (_end = _first; _end < _cells.size() && cell(_end)._row == cell(_first)._row; ++_end)
          ;
        _its = new PrintIterator[_end - _first];
        for (int i = 0; i < _its.length; ++i)
          _its[i] = cell(_first + i)._print.getPrintIterator();
      }
      Painter[] row = new Painter[_its.length];
      // A cell whose iterator is done gets null and is skipped when placing.
      for (int i = 0; i < row.length; ++i)
        if (_its[i].hasNext())
          row[i] = _its[i].getNext(g, getCellWidth(widths, cell(_first + i)), height);
      return row;
    }
  }
}

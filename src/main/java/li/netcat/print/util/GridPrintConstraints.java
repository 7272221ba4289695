/*
 * Per-cell settings for GridPrint, built by chaining. Each setter returns a changed copy and
 * leaves the receiver as it was, so DEFAULT and any shared instance stay fixed. The defaults are
 * colSpan 0, no weight change, no preferred width and left alignment.
 */
package li.netcat.print.util;

import javax.swing.SwingConstants;

public class GridPrintConstraints
implements Cloneable
{
  public static final GridPrintConstraints DEFAULT = new GridPrintConstraints();

  /**
   * 0 takes the rest of the row and ends it.
   */
  int _colSpan;
  /**
   * Negative leaves the column's weight as it is.
   */
  float _colWeight = -1;
  boolean _colWidthPreferred;
  int _hAlign = SwingConstants.LEFT;

  private GridPrintConstraints()
  {
  }


  /**
   * A positive span covers that many columns and keeps the row open; 0 or less fills the rest of
   * the row and ends it.
   */
  public GridPrintConstraints colSpan(int colSpan)
  {
    GridPrintConstraints c = copy();
    c._colSpan = colSpan;
    return c;
  }


  public GridPrintConstraints colWeight(float colWeight)
  {
    GridPrintConstraints c = copy();
    c._colWeight = colWeight;
    return c;
  }


  /**
   * The cell's starting column gets a fixed width, the largest preferred width among such cells in
   * that column.
   */
  public GridPrintConstraints colWidthPreferred()
  {
    GridPrintConstraints c = copy();
    c._colWidthPreferred = true;
    return c;
  }


  /**
   * GridPrint centres on SwingConstants.CENTER and right-aligns on RIGHT; any other value aligns
   * left.
   */
  public GridPrintConstraints hAlign(int hAlign)
  {
    GridPrintConstraints c = copy();
    c._hAlign = hAlign;
    return c;
  }


  public GridPrintConstraints hAlignRight()
  {
    return hAlign(SwingConstants.RIGHT);
  }


  public GridPrintConstraints hAlignCenter()
  {
    return hAlign(SwingConstants.CENTER);
  }


  private GridPrintConstraints copy()
  {
    try {
      // A shallow clone suffices because every field is a primitive.
      return (GridPrintConstraints) clone();
    } catch (CloneNotSupportedException cause) {
      throw new Error(cause.getMessage());
    }
  }
}

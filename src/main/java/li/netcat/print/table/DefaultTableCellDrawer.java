/*
 * Turns table values into cell painters. An Icon value shows as an icon, and any other non-null
 * value shows as its toString text. When both are present, the text sits beside the icon.
 * Subclasses can override getIcon to give a cell an icon beside its text.
 */
package li.netcat.print.table;

import java.awt.Graphics;

import javax.swing.Icon;

import li.netcat.print.Painter;
import li.netcat.print.util.FixSizePainter;
import li.netcat.print.util.TextPrint;

public class DefaultTableCellDrawer
{
  private static final int ICON_GAP = 2;

  protected Icon getIcon(Object value, Object valueType, int row, int column)
  {
    return value instanceof Icon ? (Icon) value : null;
  }


  /**
   * The preferred width is the icon width, plus ICON_GAP when there is text, plus the text's
   * preferred width.
   */
  public int getPreferredWidth(Graphics g, Object value, Object valueType, int row, int column)
  {
    String text = getText(value);
    return getIconWidth(getIcon(value, valueType, row, column), text) +
           (text == null ? 0 : new TextPrint(text).getPreferredSize(g).width);
  }


  public Painter getPainter(Graphics g, Object value, Object valueType, int row, int column, int width)
  {
    final Icon icon = getIcon(value, valueType, row, column);
    String text = getText(value);
    final int iconWidth = getIconWidth(icon, text);
    // The text is laid out once, at the width left after the icon and with no height limit, and
    // only its first part is used.
    final Painter textPart = text == null ? null :
      new TextPrint(text).getPrintIterator().getNext(g, width - iconWidth, Integer.MAX_VALUE);
    // Only a type exactly equal to Number.class right-aligns; a type such as Integer.class does
    // not.
    final boolean right = Number.class.equals(valueType);
    // The cell height is the taller of the icon and the text, and 0 for a null value.
    return new FixSizePainter(width, Math.max(icon == null ? 0 : icon.getIconHeight(),
                                              textPart == null ? 0 : textPart.getHeight()))
    {
      public void paint(Graphics g, int x, int y)
      {
        if (icon != null)
          icon.paintIcon(null, g, x, y);
        // Example: in a cell 80 wide, Number text that is 30 wide is drawn at x + 50.
        if (textPart != null)
          textPart.paint(g, right ? x + getWidth() - textPart.getWidth() : x + iconWidth, y);
      }
    };
  }


  private String getText(Object value)
  {
    return value == null || value instanceof Icon ? null : value.toString();
  }


  private int getIconWidth(Icon icon, String text)
  {
    // ICON_GAP is added only when text follows, so a lone icon takes just its own width.
    return icon == null ? 0 : icon.getIconWidth() + (text == null ? 0 : ICON_GAP);
  }
}

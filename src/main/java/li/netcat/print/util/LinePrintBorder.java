/*
 * A one-pixel black line border whose inner spacing can be set through setInsets.
 */
package li.netcat.print.util;

import java.awt.Color;
import java.awt.Insets;

public class LinePrintBorder
extends DrawerPrintBorder
{
  public LinePrintBorder()
  {
    _thickness = 1;
    _light = Color.black;
    _dark = Color.black;
  }


  public void setInsets(Insets insets)
  {
    _insets = insets;
  }
}

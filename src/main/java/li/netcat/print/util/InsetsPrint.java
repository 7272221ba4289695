/*
 * Wraps a print with fixed insets, repeating the same top and bottom insets at every split.
 */
package li.netcat.print.util;

import java.awt.Insets;

import li.netcat.print.Print;

public class InsetsPrint
extends BorderPrint
{
  public InsetsPrint(Print print, Insets insets)
  {
    super(print, null);
    _insets = new PrintInsets(insets.top, insets.left, insets.bottom, insets.right, insets.top, insets.bottom);
  }
}

/*
 * Fills the whole area of each part of a print with one colour, adding no insets.
 */
package li.netcat.print.util;

import java.awt.Color;

import li.netcat.print.Print;

public class BackgroundPrint
extends BorderPrint
{
  public BackgroundPrint(Print print, Color color)
  {
    super(print, null);
    _insets = new PrintInsets(0, 0, 0, 0, 0, 0);
    _background = color;
  }
}

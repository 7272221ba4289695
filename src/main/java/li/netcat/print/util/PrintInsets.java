package li.netcat.print.util;

/**
 * splitTop and splitBottom stand for top and bottom on a part where the print is split.
 */
public class PrintInsets
{
  int _top;
  int _left;
  int _bottom;
  int _right;
  int _splitTop;
  int _splitBottom;

  /**
   * Order is top, left, bottom, right as in java.awt.Insets, then the two split values.
   */
  public PrintInsets(int top, int left, int bottom, int right, int splitTop, int splitBottom)
  {
    _top = top;
    _left = left;
    _bottom = bottom;
    _right = right;
    _splitTop = splitTop;
    _splitBottom = splitBottom;
  }
}

/*
 * Base painter whose size is fixed at creation. Its fields are package-visible, so GridPrint can
 * set a composite's height afterwards.
 */
package li.netcat.print.util;

import li.netcat.print.Painter;

public abstract class FixSizePainter
implements Painter
{
  int _width;
  int _height;

  public FixSizePainter(int width, int height)
  {
    _width = width;
    _height = height;
  }


  public int getWidth()
  {
    return _width;
  }


  public int getHeight()
  {
    return _height;
  }
}

/*
 * Prints an image drawn scaled to the width and height given at construction. It reports that size
 * as preferred and ignores the width offered at layout.
 */
package li.netcat.print.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import li.netcat.print.Painter;

public class ImagePrint
extends SinglePartPrint
{
  private Image _image;
  private int _width;
  private int _height;

  public ImagePrint(Image image, int width, int height)
  {
    _image = image;
    _width = width;
    _height = height;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    return new Dimension(_width, _height);
  }


  Painter createPainter(Graphics g, int width)
  {
    return new FixSizePainter(_width, _height)
    {
      public void paint(Graphics g, int x, int y)
      {
        // With a null observer, no repaint follows later loading, so the image needs to be loaded
        // already.
        g.drawImage(_image, x, y, _width, _height, null);
      }
    };
  }
}

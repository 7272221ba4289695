/*
 * Loads an image from a file path through Swing's ImageIcon.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

public class ImageLoader
{
  public static Image loadImage(String path)
  {
    return new ImageIcon(path).getImage();
  }
}

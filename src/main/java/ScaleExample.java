/*
 * Shows the flower image and two copies of the example table, each wrapped in a ScalePrint with
 * its own factors and centred in a grid. createImagePrint is shared with RotateExample.
 */
import java.awt.Image;

import li.netcat.print.Print;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;
import li.netcat.print.util.ImagePrint;
import li.netcat.print.util.ScalePrint;

public class ScaleExample
{
  /**
   * Loaded once, when the class initialises, from a path relative to the working directory;
   * RotateExample uses it through createImagePrint.
   */
  public static Image FLOWER = ImageLoader.loadImage("./images/Flower.gif");

  public static void main(String[] args)
  {
    new PrintPreview(createPrint()).open();
  }


  public static Print createImagePrint()
  {
    return new ImagePrint(FLOWER, 256, 204);
  }


  public static Print createPrint()
  {
    // Each ScalePrint gets its own table instance, and fit width is turned off on both.
    TablePrint tp = TableLineBreakExample.createTable();
    tp.setFitWidth(false);
    TablePrint tp2 = TableLineBreakExample.createTable();
    tp2.setFitWidth(false);
    Print ip = createImagePrint();

    GridPrint gp = new GridPrint(20, 20);
    GridPrintConstraints c = GridPrintConstraints.DEFAULT.hAlignCenter();
    gp.add(new ScalePrint(ip, 1), c);
    gp.add(new ScalePrint(tp, 0.75, 1), c);
    gp.add(new ScalePrint(tp2, 1.2, 1), c);

    return gp;
  }
}

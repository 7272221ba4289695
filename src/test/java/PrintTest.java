/*
 * JUnit tests that render prints into white in-memory images and count non-white pixels to check
 * wrapping, table and grid layout, splitting, borders, page decoration and transforms. Helpers lay
 * a print out into parts at one fixed size, render painters or PrintManager pages into images, and
 * count ink in rectangles. Expected sizes are written in terms of LINE, the line height of the
 * font TextPrint uses. Page tests probe ink at 72 pixels in from the edges of a 612 by 792 page.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import li.netcat.print.Painter;
import li.netcat.print.Print;
import li.netcat.print.PrintIterator;
import li.netcat.print.PrintManager;
import li.netcat.print.table.TablePrint;
import li.netcat.print.util.BorderPrint;
import li.netcat.print.util.GridPrint;
import li.netcat.print.util.GridPrintConstraints;
import li.netcat.print.util.ImagePrint;
import li.netcat.print.util.LinePrintBorder;
import li.netcat.print.util.PagePrint;
import li.netcat.print.util.RotatePrint;
import li.netcat.print.util.ScalePrint;
import li.netcat.print.util.SplitPrint;
import li.netcat.print.util.TextPrint;

import org.junit.Test;

public class PrintTest
{
  /**
   * Used for font metrics and for laying out parts; nothing is painted on it, so one pixel is
   * enough.
   */
  static final Graphics G = white(1, 1).getGraphics();
  /**
   * Same font TextPrint starts with, so heights counted in lines agree with its layout.
   */
  static final int LINE = G.getFontMetrics(new Font(null, Font.PLAIN, 10)).getHeight();
  static final GridPrintConstraints C = GridPrintConstraints.DEFAULT;

  static BufferedImage white(int w, int h)
  {
    // TYPE_INT_RGB starts black, so the image is filled white and ink counts see only what is
    // drawn.
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, w, h);
    return image;
  }


  static BufferedImage render(Painter p)
  {
    // Sized exactly to the painter, so anything drawn outside its bounds is cut off.
    BufferedImage image = white(p.getWidth(), p.getHeight());
    p.paint(image.getGraphics(), 0, 0);
    return image;
  }


  static BufferedImage page(PrintManager m, int page)
  {
    BufferedImage image = white(612, 792);
    // Fails the test unless the manager reports that the page exists.
    assertEquals(Printable.PAGE_EXISTS, m.print(image.getGraphics(), m.getPageFormat(page), page));
    return image;
  }


  static int ink(BufferedImage image, int x, int y, int w, int h)
  {
    int count = 0;
    for (int i = x; i < x + w; ++i)
      for (int j = y; j < y + h; ++j)
        count += (image.getRGB(i, j) & 0xffffff) == 0xffffff ? 0 : 1;
    return count;
  }


  static int firstInk(BufferedImage image, int x, int y, int h)
  {
    // Scans right for the first column with ink; if none has ink, x runs past the image and getRGB
    // throws.
    while (ink(image, x, y, 1, h) == 0)
      ++x;
    return x;
  }


  static Print box(int w, int h)
  {
    // The image is left unfilled, so the box is solid black and every pixel counts as ink: a 10 by
    // 10 box gives 100.
    return new ImagePrint(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), w, h);
  }


  static List parts(Print p, int width, int height)
  {
    List parts = new ArrayList();
    // Every part is offered the same width and height until the iterator is drained.
    for (PrintIterator it = p.getPrintIterator(); it.hasNext(); )
      parts.add(it.getNext(G, width, height));
    return parts;
  }


  static int inkAll(Painter p)
  {
    return ink(render(p), 0, 0, p.getWidth(), p.getHeight());
  }


  static Dimension size(Painter p)
  {
    return new Dimension(p.getWidth(), p.getHeight());
  }


  static Painter first(Print p, int w, int h)
  {
    return (Painter) parts(p, w, h).get(0);
  }


  // core

  @Test
  public void previewShowsHelloWorldAtTheTopLeft()
  {
    JPanel panel = new PrintPreview(new TextPrint("Hello World!")).getPreviewPanel();
    panel.setSize(panel.getPreferredSize());
    BufferedImage image = white(panel.getWidth(), panel.getHeight());
    panel.paint(image.getGraphics());
    // The preview is expected to draw the text 82 pixels in and nothing else within the 612 by 792
    // area starting at 10.
    assertTrue(ink(image, 82, 82, 60, LINE) > 30);
    assertEquals(ink(image, 10, 10, 612, 792), ink(image, 82, 82, 60, LINE));
  }


  @Test
  public void helloWorldPrintsOnePage()
  {
    PrintManager m = new PrintManager(new TextPrint("Hello World!"));
    assertEquals(1, m.getNumberOfPages());
    assertTrue(ink(page(m, 0), 72, 72, 60, LINE) > 30);
    // A one-line text must have no page at index 1.
    assertEquals(Printable.NO_SUCH_PAGE, m.print(G, m.getPageFormat(1), 1));
  }


  @Test
  public void textBreaksAtSpaces()
  {
    TextPrint p = new TextPrint("aaa bbb ccc");
    // Offering exactly the width of "aaa bbb" keeps those two words together and leaves "ccc" on a
    // second line.
    assertEquals(2 * LINE, first(p, new TextPrint("aaa bbb").getPreferredSize(G).width, 1).getHeight());
    // Width 1 is narrower than every word, yet each word still gets a line, so three lines.
    assertEquals(3 * LINE, first(p, 1, 1).getHeight());
  }


  // tables

  /** What each part hands its look: the column widths, then the rows, header and footer heights. */
  static int[][][] layOut(TablePrint table, int width, int height)
  {
    final List calls = new ArrayList();
    table.setLook(new HtmlTableLook()
    {
      public void paint(TablePrint t, Graphics g, int x, int y, int[] widths, int[] rows, int header, int footer)
      {
        // Records the column widths, then the row count with header and footer heights; a part
        // without a footer is expected to report -1.
        calls.add(new int[][] { widths, { rows.length, header, footer } });
      }
    });
    for (PrintIterator it = table.getPrintIterator(); it.hasNext(); )
      render(it.getNext(G, width, height));
    return (int[][][]) calls.toArray(new int[0][][]);
  }


  static int[] widths(Print table, int width)
  {
    // Height 1000 is offered, and the widths come from the first part's record.
    return layOut((TablePrint) table, width, 1000)[0][0];
  }


  @Test
  public void simpleTableShowsHeaderRowsAndFooter()
  {
    Painter p = first(SimpleTableExample.createPrint(), 468, 648);
    assertEquals(SimpleTableExample.createPrint().getPreferredSize(G).width, p.getWidth());
    // 6 pixels plus seven text lines plus six 5 pixel gaps.
    assertEquals(6 + 7 * LINE + 6 * 5, p.getHeight());
    BufferedImage image = render(p);
    int right = p.getWidth() - 9;
    assertTrue(ink(image, right, 3 + LINE + 5, 5, LINE) > 0);
    // The right edge has ink in the first body row but none beside the header.
    assertEquals(0, ink(image, right, 3, 5, LINE));
  }


  @Test
  public void lineBreakTableFillsTheWidthAndBreaksLongCells()
  {
    Painter p = first(TableLineBreakExample.createPrint(), 468, 648);
    assertEquals(468, p.getWidth());
    assertEquals(6 + 8 * LINE + 6 * 5, p.getHeight());
  }


  @Test
  public void tableLookDrawsItsFrame()
  {
    BufferedImage image = render(first(TableLookExample.createPrint(), 468, 648));
    assertEquals(new Color(212, 208, 200).getRGB(), image.getRGB(0, 0));
    assertEquals(new Color(128, 128, 128).getRGB(), image.getRGB(467, 10));
  }


  @Test
  public void columnWidthExampleFitsItsTables()
  {
    int[] preferred = widths(TableColumnWidthExample.createTable(), 468);
    int[] fit = widths(TableColumnWidthExample.createPrint2(), 468);
    // Fit width gives the first column whatever 468 leaves after 12 and the second column's
    // preferred width.
    assertArrayEquals(new int[] { 468 - 12 - preferred[1], preferred[1] }, fit);
    assertArrayEquals(fit, widths(TableColumnWidthExample.createPrint4(), 468));
    assertEquals(100, widths(TableColumnWidthExample.createPrint3(), 150)[1]);
    BufferedImage image = render(first(TableColumnWidthExample.createPrint(), 468, 648));
    assertEquals(468, ink(image, 0, image.getHeight() - 1, 468, 1));
  }


  @Test
  public void widthRules()
  {
    TablePrint t = TableColumnWidthExample.createTable();
    // At width 60 the two columns share the 48 left once 12 is taken out.
    assertEquals(60 - 12, widths(t, 60)[0] + widths(t, 60)[1]);
    t.setFitWidth(true);
    // Fit width with equal weights splits 456 evenly, 228 each.
    assertArrayEquals(new int[] { 228, 228 }, widths(t, 468));
    t.setColumnWeight(1, 3);
    // Weight 3 on column 1 against column 0 splits 456 into quarters: 114 and 342.
    assertArrayEquals(new int[] { 114, 342 }, widths(t, 468));
  }


  @Test
  public void tableSplitsBetweenRowsWithHeaderOnEachPartAndFooterOnTheLast()
  {
    // Height 60 forces more than two parts. Each part must repeat the header, only the last may
    // carry the footer, and the rows summed over all parts must be 5.
    int[][][] parts = layOut((TablePrint) SimpleTableExample.createPrint(), 468, 60);
    assertTrue(parts.length > 2);
    int rows = 0;
    for (int i = 0; i < parts.length; ++i) {
      rows += parts[i][1][0];
      assertEquals(LINE, parts[i][1][1]);
      assertEquals(i == parts.length - 1 ? LINE : -1, parts[i][1][2]);
    }
    assertEquals(5, rows);
  }


  @Test
  public void iconTablesGiveEachCellItsIcon()
  {
    Dimension size = TableIconExample.createPrint().getPreferredSize(G);
    // The rows are 16 pixels tall, the height of the icons, in place of text lines.
    int rows = 6 + 7 * 16 + 6 * 5;
    assertEquals(SimpleTableExample.createPrint().getPreferredSize(G).width + 4 * 18, size.width);
    assertEquals(rows - 3 + 20 + rows, size.height);
  }


  // grid

  @Test
  public void gridExampleGivesTheNestedGridTwoThirds()
  {
    BufferedImage image = render(first(GridPrintExample.createPrint(), 468, 648));
    // The last argument is a delta, so each position may be off by one pixel.
    assertEquals(149 + 20, firstInk(image, 150, 0, LINE), 1);
    int t4 = image.getHeight() - LINE;
    assertEquals(0, firstInk(image, 0, t4, LINE), 1);
    assertEquals(0, ink(image, 0, t4 - 20, 468, 20));
  }


  @Test
  public void gridRowsWeightsPreferredWidthsAndAlignment()
  {
    GridPrint g = new GridPrint();
    g.add(box(10, 10), C.colSpan(1));
    g.add(box(10, 10));
    g.add(box(10, 10));
    assertEquals(new Dimension(20, 20), g.getPreferredSize(G));
    g = new GridPrint(10, 0);
    g.add(box(50, 10), C.colSpan(1).colWidthPreferred());
    g.add(box(10, 10), C.colSpan(1).colWeight(2));
    g.add(box(10, 10), C.hAlignRight());
    BufferedImage image = render(first(g, 360, 100));
    // Column 0 takes its 50 pixel preferred width and spacing 10 puts the next box at 60; the
    // right-aligned box ends at 360, so it starts at 350.
    assertEquals(60, firstInk(image, 50, 0, 10));
    assertEquals(350, firstInk(image, 70, 0, 10));
  }


  @Test
  public void tallGridSplitsWithNoRowLostOrRepeated()
  {
    GridPrint inner = new GridPrint(0, 5);
    for (int i = 0; i < 10; ++i)
      inner.add(box(10, 10));
    GridPrint outer = new GridPrint();
    outer.add(inner, C.colSpan(1));
    outer.add(box(10, 10));
    List parts = parts(outer, 100, 40);
    int ink = 0;
    for (int i = 0; i < parts.size(); ++i)
      ink += inkAll((Painter) parts.get(i));
    // Eleven boxes of 100 ink each must appear exactly once across the 4 parts, so no row is lost
    // or repeated at a split.
    assertEquals(4, parts.size());
    assertEquals(11 * 100, ink);
  }


  // decorators

  @Test
  public void decoratorExampleShowsBackgroundsAndBorders()
  {
    PrintManager m = new PrintManager(DecoratorExample.createPrint());
    assertEquals(2, m.getNumberOfPages());
    BufferedImage page = page(m, 0);
    // Yellow at the printable area's corner and a long dark grey run at x 539 show the background
    // and the border.
    assertEquals(Color.yellow.getRGB(), page.getRGB(72, 72));
    int dark = 0;
    for (int y = 72; y < 720; ++y)
      dark += page.getRGB(539, y) == Color.darkGray.getRGB() ? 1 : 0;
    assertTrue(dark > 100);
  }


  @Test
  public void borderClosesOnlyTheTopmostAndLowermostParts()
  {
    LinePrintBorder border = new LinePrintBorder();
    border.setInsets(new Insets(1, 1, 1, 1));
    GridPrint grid = new GridPrint();
    grid.add(box(10, 10));
    grid.add(box(10, 10));
    List parts = parts(new BorderPrint(grid, border), 100, 16);
    BufferedImage top = render((Painter) parts.get(0));
    BufferedImage bottom = render((Painter) parts.get(1));
    // The first part must be closed only along its top row and the second only at row 12; the
    // other row shows just the two side pixels.
    assertArrayEquals(new int[] { 100, 2, 2, 100 }, new int[] { ink(top, 0, 0, 100, 1), ink(top, 0, 12, 100, 1),
                                                               ink(bottom, 0, 0, 100, 1), ink(bottom, 0, 12, 100, 1) });
  }


  // pages

  @Test
  public void headerFooterExampleDecoratesThePage()
  {
    PrintManager m = new PrintManager(new PagePrint(GridPrintExample.createPrint(),
                                                    HeaderFooterExample.createPageDecorator()));
    assertEquals(1, m.getNumberOfPages());
    BufferedImage page = page(m, 0);
    int line = 72;
    // Finds the first row inked across all 468 columns of the printable width.
    while (ink(page, 72, line, 468, 1) < 468)
      ++line;
    // Body ink is expected to start at the left margin 21 rows below that rule.
    assertEquals(72, firstInk(page, 0, line + 21, LINE), 1);
    // The footer is expected to carry a full-width line just above its text.
    assertEquals(468, ink(page, 72, 719 - LINE, 468, 1));
    assertTrue(ink(page, 530, 720 - LINE, 10, LINE) > 0);
  }


  @Test
  public void longBodyGivesNumberedPages()
  {
    GridPrint body = new GridPrint();
    for (int i = 0; i < 30; ++i)
      body.add(box(10, 50));
    PrintManager m = new PrintManager(new PagePrint(body, HeaderFooterExample.createPageDecorator()));
    assertEquals(3, m.getNumberOfPages());
    for (int i = 0; i < 3; ++i) {
      BufferedImage page = page(m, i);
      // The page number must match a standalone TextPrint of the same digits. Full pages hold
      // eleven 10 by 50 boxes (5500 ink) and the last page holds the remaining eight (4000).
      assertEquals(inkAll(first(new TextPrint("" + (i + 1)), 9, 9)), ink(page, 500, 720 - LINE, 40, LINE));
      assertEquals(i < 2 ? 5500 : 4000, ink(page, 72, 102, 10, 560));
    }
  }


  // transforms

  @Test
  public void scaleExampleCentresItsPrints()
  {
    Print p = ScaleExample.createPrint();
    int width = (int) Math.ceil(TableLineBreakExample.createTable().getPreferredSize(G).width * 1.2);
    assertEquals(width, p.getPreferredSize(G).width);
    BufferedImage page = render(first(p, 468, 648));
    // The scaled table is expected to be centred, its first ink starting at half of the width left
    // over.
    assertEquals((468 - width) / 2, firstInk(page, 0, 0, page.getHeight()), 1);
  }


  @Test
  public void rotateExampleTurnsTheTableAndImage()
  {
    Print p = RotateExample.createPrint();
    // The rotated painter must be exactly the reported preferred size.
    assertEquals(p.getPreferredSize(G), size(first(p, 468, 648)));
  }


  @Test
  public void splitExamplePrintsLandscapeStrips()
  {
    PrintManager m = new PrintManager(new PagePrint(SplitExample.createPrint(), HeaderFooterExample.createPageDecorator()));
    m.setOrientation(PageFormat.LANDSCAPE);
    assertTrue(m.getNumberOfPages() > 2);
    // The first strip fills the whole 648 pixel landscape width offered.
    assertEquals(648, first(SplitExample.createPrint(), 648, 468).getWidth());
  }


  @Test
  public void transformsGiveTheirSizes()
  {
    Painter scaled = first(new ScalePrint(box(100, 40), 0.5, 2), 468, 648);
    // 100 by 40 at factors 0.5 and 2 gives 50 by 80, and since the box is solid all 4000 pixels
    // are ink.
    assertEquals(new Dimension(50, 80), size(scaled));
    assertEquals(4000, inkAll(scaled));
    BufferedImage half = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
    // The image starts black and its graphics paints white by default, so only the left half stays
    // black.
    half.getGraphics().fillRect(10, 0, 10, 10);
    Painter turned = first(new RotatePrint(new ImagePrint(half, 20, 10)), 5, 5);
    assertEquals(new Dimension(10, 20), size(turned));
    // After the counter-clockwise turn the black left half lands in the bottom 10 rows of the 10
    // by 20 box.
    assertEquals(100, ink(render(turned), 0, 10, 10, 10));
  }


  @Test
  public void splitStripsCoverTheWidthOnce()
  {
    BufferedImage image = new BufferedImage(1000, 10, BufferedImage.TYPE_INT_RGB);
    // The first 280 columns turn white, leaving 720 by 10, which is 7200 black pixels, that the
    // four strips must show exactly once between them.
    image.getGraphics().fillRect(0, 0, 280, 10);
    List strips = parts(new SplitPrint(new ImagePrint(image, 1000, 10)), 300, 648);
    int total = 0;
    for (int i = 0; i < strips.size(); ++i)
      total += inkAll((Painter) strips.get(i));
    assertEquals(4, strips.size());
    assertEquals(7200, total);
  }
}

/*
 * Shows a Print in a scrollable window by wrapping it in a PrintManager and drawing each of its
 * pages into a Swing panel. The panel gets the page count and page format from the manager and
 * calls its print method for each page. Pages are therefore split and painted the same way as when
 * they go to a printer.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.print.PageFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import li.netcat.print.Print;
import li.netcat.print.PrintManager;

/**
 * A window that shows every page of a print, one under another, at 1 point = 1 pixel.
 */
public class PrintPreview
{
  private PreviewPanel _panel;

  public PrintPreview(Print print)
  {
    _panel = new PreviewPanel(new PrintManager(print));
  }


  public PreviewPanel getPreviewPanel()
  {
    return _panel;
  }


  public void open()
  {
    JFrame frame = new JFrame("Print Preview");
    // Closing the window ends the whole application.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(new JScrollPane(_panel));
    frame.pack();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // The packed size is capped at the screen size, and the scroll pane gives access to the rest.
    frame.setSize(Math.min(frame.getWidth(), screen.width), Math.min(frame.getHeight(), screen.height));
    frame.setVisible(true);
  }


  public static class PreviewPanel
  extends JPanel
  {
    private static final int GAP = 10;

    private PrintManager _printManager;

    public PreviewPanel(PrintManager printManager)
    {
      _printManager = printManager;
      setBackground(Color.gray);
    }


    public PrintManager getPrintManager()
    {
      return _printManager;
    }


    public Dimension getPreferredSize()
    {
      PageFormat format = _printManager.getPageFormat(0);
      int pages = _printManager.getNumberOfPages();
      // Example: 2 pages of height 800 give a preferred height of 2 × 810 + 10 = 1630 pixels.
      return new Dimension((int) format.getWidth() + 2 * GAP,
                           pages * ((int) format.getHeight() + GAP) + GAP);
    }


    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      PageFormat format = _printManager.getPageFormat(0);
      int width = (int) format.getWidth();
      int height = (int) format.getHeight();
      for (int i = 0; i < _printManager.getNumberOfPages(); ++i) {
        // Each page gets its own graphics, translated and clipped to its slot, so the manager
        // paints in page coordinates and cannot draw into neighbouring pages.
        Graphics page = g.create(GAP, GAP + i * (height + GAP), width, height);
        page.setColor(Color.white);
        // The page is filled white first because the panel background is grey.
        page.fillRect(0, 0, width, height);
        _printManager.print(page, format, i);
        page.dispose();
      }
    }
  }
}

/*
 * Lays text out in lines broken at spaces, greedily filling each line up to the offered width, and
 * paints it in black. It is never split across pages, and its preferred size is the whole text on
 * one line.
 */
package li.netcat.print.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import li.netcat.print.Painter;

public class TextPrint
extends SinglePartPrint
{
  private String _text;
  private Font _font = new Font(null, Font.PLAIN, 10);

  public TextPrint(String text)
  {
    _text = text;
  }


  public void setFont(Font font)
  {
    _font = font;
  }


  public Dimension getPreferredSize(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(_font);
    return new Dimension(fm.stringWidth(_text), fm.getHeight());
  }


  Painter createPainter(Graphics g, int width)
  {
    final FontMetrics fm = g.getFontMetrics(_font);
    final List lines = new ArrayList();
    String[] words = _text.split(" ");
    String line = words[0];
    int max = 0;
    // One extra pass, with longer null, flushes the last line.
    for (int i = 1; i <= words.length; ++i) {
      String longer = i < words.length ? line + " " + words[i] : null;
      // A line always keeps its first word, so a word wider than width gets a line of its own;
      // "aaa bbb ccc" at width 1 gives three lines.
      if (longer != null && fm.stringWidth(longer) <= width) {
        line = longer;
        continue;
      }
      lines.add(line);
      // max is the widest kept line, which can exceed width when a single word is too long.
      max = Math.max(max, fm.stringWidth(line));
      if (longer != null)
        line = words[i];
    }
    return new FixSizePainter(max, lines.size() * fm.getHeight())
    {
      public void paint(Graphics g, int x, int y)
      {
        g.setColor(Color.black);
        g.setFont(_font);
        for (int i = 0; i < lines.size(); ++i)
          g.drawString((String) lines.get(i), x, y + fm.getAscent() + i * fm.getHeight());
      }
    };
  }
}

/*
 * A fixed-size painter made of other painters. Each one is drawn at its stored offset from this
 * painter's origin, in the order the painters were added.
 */
package li.netcat.print.util;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import li.netcat.print.Painter;

class CompositePainter
extends FixSizePainter
{
  private List _parts = new ArrayList();

  CompositePainter(int width, int height)
  {
    super(width, height);
  }


  void add(Painter painter, int x, int y)
  {
    // Each entry pairs a painter with its x and y offsets.
    _parts.add(new Object[] { painter, new int[] { x, y } });
  }


  public void paint(Graphics g, int x, int y)
  {
    for (int i = 0; i < _parts.size(); ++i) {
      Object[] part = (Object[]) _parts.get(i);
      int[] at = (int[]) part[1];
      ((Painter) part[0]).paint(g, x + at[0], y + at[1]);
    }
  }
}

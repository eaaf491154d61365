/*
 * Stand-in for the runtime library (stubs/): an arrow from x,y by sizeX,sizeY in world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementShape {
  /**
   * The head always has this fixed shape; EJS arrows can also be drawn in other styles.
   */
  private static final double HEAD = 10; // pixels

  void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.xToPixel(x), y0 = panel.yToPixel(y);
    double x1 = panel.xToPixel(x + sizeX), y1 = panel.yToPixel(y + sizeY);
    double direction = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    Path2D.Double head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - HEAD * Math.cos(direction - 0.4), y1 - HEAD * Math.sin(direction - 0.4));
    head.lineTo(x1 - HEAD * Math.cos(direction + 0.4), y1 - HEAD * Math.sin(direction + 0.4));
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
  }
}

/*
 * Stand-in for the runtime library (stubs/): a rectangle or an ellipse centred at x,y, its size in
 * world units or in pixels.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape {
  protected double x, y, sizeX = 0.1, sizeY = 0.1;
  protected boolean visible = true, rectangle, pixelSize;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  /** A rectangle, else an ellipse */
  public void setRectangle(boolean rectangle) { this.rectangle = rectangle; }
  /** Sizes in pixels, else in world units */
  public void setPixelSize(boolean pixelSize) { this.pixelSize = pixelSize; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(float width) { lineWidth = width; }

  void draw(Graphics2D g, DrawingPanel2D panel) {
    double width = pixelSize ? sizeX : sizeX * panel.scale(), height = pixelSize ? sizeY : sizeY * panel.scale();
    double left = panel.xToPixel(x) - width / 2, top = panel.yToPixel(y) - height / 2;
    Shape shape = rectangle ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}

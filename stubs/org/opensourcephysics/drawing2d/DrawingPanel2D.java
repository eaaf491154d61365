/*
 * Stand-in for the runtime library (stubs/): a panel that draws its elements, in the order they
 * were added, in world coordinates from minimumX..maximumX and minimumY..maximumY, y up.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<ElementShape> elements = new CopyOnWriteArrayList<ElementShape>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(ElementShape element) { elements.add(element); repaint(); }

  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  /** The same scale on both axes, the world centred */
  public void setSquareAspect(boolean square) { this.square = square; }

  private double scaleX() { return getWidth() / (maximumX - minimumX); }
  private double scaleY() { return getHeight() / (maximumY - minimumY); }

  /** Pixels per world unit */
  double scale() { return Math.min(scaleX(), scaleY()); }

  public double xToPixel(double x) {
    double scale = square ? scale() : scaleX();
    return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale;
  }

  public double yToPixel(double y) {
    double scale = square ? scale() : scaleY();
    return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (ElementShape element : elements) if (element.isVisible()) element.draw(g2, this);
    g2.dispose();
  }
}

/*
 * Stand-in for the runtime library (stubs/): a panel that draws its shapes and arrows in world
 * coordinates.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlDrawingPanel extends ControlSwingElement {
  private DrawingPanel2D panel;

  protected void create() { panel = new DrawingPanel2D(); }

  public Object getObject() { return panel; }

  protected void addChild(ControlElement child, String position) {
    if (child.getObject() instanceof ElementShape) panel.addElement((ElementShape) child.getObject());
    else super.addChild(child, position);
  }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "square": panel.setSquareAspect(toBoolean(value)); break;
      default: super.apply(property, value); // the limits are fixed: autoscale is not done
    }
  }
}

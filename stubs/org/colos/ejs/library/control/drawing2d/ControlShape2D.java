/*
 * Stand-in for the runtime library (stubs/): a shape drawn in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  protected ElementShape shape;

  protected void create() { shape = new ElementShape(); }

  public Object getObject() { return shape; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": shape.setX(toDouble(value)); break;
      case "y": shape.setY(toDouble(value)); break;
      case "sizeX": shape.setSizeX(toDouble(value)); break;
      case "sizeY": shape.setSizeY(toDouble(value)); break;
      case "visible": shape.setVisible(toBoolean(value)); break;
      // EJS shapes also offer other styles, such as ellipses and points; this stub tells only
      // RECTANGLE apart from every other style.
      case "style": shape.setRectangle("RECTANGLE".equalsIgnoreCase(value.toString())); break;
      case "pixelSize": shape.setPixelSize(toBoolean(value)); break;
      case "lineColor": shape.setLineColor(toColor(value)); break;
      case "fillColor": shape.setFillColor(toColor(value)); break;
      case "lineWidth": shape.setLineWidth((float) toDouble(value)); break;
      default: // a property this element does not show
    }
  }
}

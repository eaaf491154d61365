/*
 * Stand-in for the runtime library (stubs/): a slider bound to a double variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

public class ControlSlider extends ControlSwingElement {
  private JSliderDouble slider;
  private boolean applying;

  protected void create() {
    slider = new JSliderDouble();
    slider.addChangeListener(e -> {
      if (applying) return;
      slider.followKnob();
      // Only the variable goes back to the model; EJS sliders also run their press, drag and
      // release actions, which this stub never calls.
      userChange("variable", slider.getDoubleValue());
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    applying = true;
    try {
      switch (property) {
        case "variable": slider.setDoubleValue(toDouble(value)); break;
        case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
        case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
        case "orientation": slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
        default: super.apply(property, value);
      }
    }
    finally { applying = false; }
  }
}

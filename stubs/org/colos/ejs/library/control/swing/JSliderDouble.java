/*
 * Stand-in for the runtime library (stubs/): a slider over a range of doubles.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 10000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() { super(0, TICKS, 0); }

  public double getDoubleValue() { return value; }

  /** Moves the knob; listeners hear of it as of any change */
  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round(TICKS * (value - minimum) / (maximum - minimum)));
  }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; setDoubleValue(value); }

  public void setDoubleMaximum(double maximum) { this.maximum = maximum; setDoubleValue(value); }

  /** The user moved the knob: the value follows it */
  void followKnob() { value = minimum + (maximum - minimum) * getValue() / TICKS; }
}

/*
 * Stand-in for the runtime library (stubs/): a field that shows a number through a decimal format
 * ("00" shows 3 as 03). It only shows its value: the game's number fields are not editable.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private JTextField field;
  private DecimalFormat format = new DecimalFormat("0.###");
  private Object value = 0;

  protected void create() { field = new JTextField(); }

  public Object getObject() { return field; }

  private void show() { field.setText(format.format(toDouble(value))); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = value; show(); break;
      case "format": format = new DecimalFormat(value.toString()); show(); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}

/*
 * Stand-in for the runtime library (stubs/): a field that shows a number through a decimal format
 * ("00" shows 3 as 03); a number typed in goes back to its variable.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private JTextField field;
  private DecimalFormat format = new DecimalFormat("0.###");
  private Object value = 0;

  protected void create() {
    field = new JTextField();
    field.addActionListener(e -> {
      try { userChange("variable", format.parse(field.getText().trim()).doubleValue()); }
      catch (ParseException exc) { show(); }
    });
  }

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

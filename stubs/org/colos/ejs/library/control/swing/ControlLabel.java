/*
 * Stand-in for the runtime library (stubs/): a label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private JLabel label;

  protected void create() { label = new JLabel(); }

  public Object getObject() { return label; }

  protected void apply(String property, Object value) {
    // Only text is shown; EJS labels can also show an image.
    if ("text".equals(property)) label.setText(value.toString());
    else super.apply(property, value);
  }
}

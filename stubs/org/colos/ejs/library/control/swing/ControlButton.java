/*
 * Stand-in for the runtime library (stubs/): a button that runs its action, then its second action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private JButton button;

  protected void create() {
    button = new JButton();
    button.setMargin(new Insets(2, 2, 2, 2));
    button.addActionListener(e -> {
      for (String action : new String[] { getProperty("action"), getProperty("_ejs_SecondAction_") }) {
        if (action != null) control.invoke(action);
      }
    });
  }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else super.apply(property, value);
  }
}

/*
 * Stand-in for the runtime library (stubs/): a panel that holds other elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  private JPanel panel;

  protected void create() { panel = new JPanel(new BorderLayout()); }

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEmptyBorder());
    else super.apply(property, value);
  }
}

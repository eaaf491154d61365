/*
 * Stand-in for the runtime library (stubs/): a text area, under its title, where the model's
 * messages show.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ControlTextArea extends ControlSwingElement {
  private JTextArea area;
  private JScrollPane pane;

  protected void create() {
    area = new JTextArea();
    area.setEditable(false);
    pane = new JScrollPane(area);
  }

  public Object getObject() { return area; }

  public Component getComponent() { return pane; }

  protected void apply(String property, Object value) {
    if ("title".equals(property)) pane.setBorder(BorderFactory.createTitledBorder(value.toString()));
    else super.apply(property, value);
  }
}

/*
 * Stand-in for the runtime library (stubs/): a dialog of the view, owned by the caller's frame when
 * there is one.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {
  protected Window createWindow() {
    JDialog dialog = new JDialog(control.getParentFrame());
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    return dialog;
  }

  protected void apply(String property, Object value) {
    if ("modal".equals(property)) ((JDialog) window).setModal(toBoolean(value));
    else super.apply(property, value);
  }
}

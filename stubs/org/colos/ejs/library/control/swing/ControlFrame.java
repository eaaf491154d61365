/*
 * Stand-in for the runtime library (stubs/): a window of the view, a JFrame.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {
  protected Window createWindow() {
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    return frame;
  }
}

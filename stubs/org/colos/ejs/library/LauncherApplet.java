/*
 * Stand-in for the runtime library (stubs/): the applet base of a model. Inside a frame, the
 * model's main window can be captured: its content moves into the applet and the window never shows.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public void init() { getContentPane().setLayout(new BorderLayout()); }

  /** The frame that holds the applet, null when none */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return (window instanceof Frame) ? (Frame) window : null;
  }

  /** Moves the content of the model's window into the applet; without a parent frame the windows stand alone */
  public void captureWindow(Model model, String windowName) {
    if (getParentFrame() == null) return;
    Component window = SwingUtilities.getWindowAncestor(model._getView().getComponent(windowName));
    ControlWindow.capture(window);
    getContentPane().add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    validate();
  }
}

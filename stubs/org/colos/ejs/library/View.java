/*
 * Stand-in for the runtime library (stubs/): what a model and its simulation ask of a view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void reset();
  void update();
  void read(String variable);
  void propagateValues();
  Component getComponent(String name);
  /** Shows a line of text in the view's message areas */
  void println(String text);
}

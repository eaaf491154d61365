/*
 * Stand-in for the runtime library (stubs/): an arrow drawn in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  protected void create() { shape = new ElementArrow(); }
}

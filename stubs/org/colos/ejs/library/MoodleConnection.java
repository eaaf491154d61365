/*
 * Stand-in for the runtime library (stubs/): the connection to a course server that takes a
 * student's saved work. No such server is rebuilt here: this plain stand-in sends nothing.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}

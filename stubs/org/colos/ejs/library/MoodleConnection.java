/*
 * Stand-in for the runtime library (stubs/): the connection to a course server that takes a
 * student's saved work. No such server is rebuilt here: this plain stand-in keeps the parameters
 * the applet was given and sends nothing.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  static final String[] PARAMETERS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };
  final Map<String,String> parameters = new LinkedHashMap<String,String>();
  final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.simulation = simulation;
    for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
  }
}

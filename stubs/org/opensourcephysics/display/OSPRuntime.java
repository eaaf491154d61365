/*
 * Stand-in for the runtime library (stubs/): settings of the program's run.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the library's tools are loaded; this game offers none of them */
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
  private static boolean launcherMode = false;

  /** In launcher mode, closing the main window does not end the program */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * @param decorateWindows whether the look and feel draws the windows' frames
   * @param name SYSTEM, CROSS_PLATFORM or METAL, NIMBUS, DEFAULT, or a look-and-feel class name
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className;
    switch (name.toUpperCase()) {
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      case "CROSS_PLATFORM": case "METAL": case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      default: className = name;
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: " + name); }
  }
}

/*
 * Stand-in for the runtime library (stubs/): a frame or dialog whose visibility may follow a view
 * variable. Closing it writes false back into that variable; the frame marked "exit" ends the
 * program (in launcher mode it is only disposed). Windows change visibility on the event thread,
 * later, so that a modal dialog blocks neither the simulation nor the update that shows it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public abstract class ControlWindow extends ControlSwingElement {
  private static volatile boolean keepHidden = false;
  private static final Map<Window,ControlWindow> windows = new ConcurrentHashMap<Window,ControlWindow>();
  protected Window window;
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean visible, captured, disposed, exit, closable = true;

  protected abstract Window createWindow();

  protected void create() {
    window = createWindow();
    ((RootPaneContainer) window).setContentPane(content);
    windows.put(window, this);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  public Object getObject() { return window; }

  /** The content pane */
  public Component getComponent() { return content; }

  protected Container getContainer() { return content; }

  /** While true, no window shows; back to false, the windows that should be visible show */
  public static void setKeepHidden(boolean hide) {
    keepHidden = hide;
    if (!hide) for (ControlWindow control : new ArrayList<ControlWindow>(windows.values())) control.showAsWanted();
  }

  /** The window's content is hosted elsewhere: it never shows */
  public static void capture(Component window) {
    ControlWindow control = windows.get(window);
    if (control == null) return;
    control.captured = true;
    control.showAsWanted();
  }

  private void showAsWanted() {
    if (disposed || (keepHidden && !captured)) return;
    boolean show = visible && !captured;
    SwingUtilities.invokeLater(() -> { if (!disposed && window.isVisible() != show) window.setVisible(show); });
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "visible": visible = toBoolean(value); showAsWanted(); break;
      case "location":
        int[] xy = toInts(value);
        Rectangle screen = screenBounds();
        window.setLocation(screen.x + xy[0], screen.y + xy[1]);
        break;
      case "size": int[] size = toInts(value); window.setSize(size[0], size[1]); break;
      case "exit": exit = toBoolean(value); break;
      case "closable": closable = toBoolean(value); break;
      default: super.apply(property, value); // background and layout go to the content pane
    }
  }

  private static Rectangle screenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return (screen >= 0 && screen < screens.length) ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
  }

  private void close() {
    if (!closable) return;
    if (exit) {
      if (OSPRuntime.isLauncherMode()) dispose();
      else System.exit(0);
      return;
    }
    window.setVisible(false);
    visible = false;
    userChange("visible", Boolean.FALSE);
  }

  protected void dispose() {
    disposed = true;
    windows.remove(window);
    window.dispose();
  }
}

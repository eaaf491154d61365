/*
 * Stand-in for a browser's applet host (stubs/): no registry serves one that runs on Java 17. It
 * plays the host's part and no more: a frame holding the applet, a stub giving the code base and the
 * parameters named on the command line, then init() and start(); stop() and destroy() when the
 * frame closes.
 *
 * Usage: AppletHost APPLET_CLASS [name=value ...]   (width and height set the applet's size; it
 * defaults to the game's applet, at the place of the game's score window)
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost implements AppletStub {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private final URL codeBase;

  public AppletHost(Class<?> appletClass, String[] nameValues) {
    codeBase = appletClass.getProtectionDomain().getCodeSource().getLocation();
    for (String nameValue : nameValues) {
      int equals = nameValue.indexOf('=');
      if (equals > 0) parameters.put(nameValue.substring(0, equals).toLowerCase(), nameValue.substring(equals + 1));
    }
  }

  // Always true here; a browser's host reports an applet active only from just before start()
  // until just before stop().
  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return parameters.get(name.toLowerCase()); }
  // Gives null, where a browser's host gives the page's context.
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }

  /** Shows the applet in a frame and starts it */
  public JFrame show(Applet applet) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    applet.setStub(this);
    applet.setPreferredSize(new Dimension(Integer.parseInt(parameters.getOrDefault("width", "440")), Integer.parseInt(parameters.getOrDefault("height", "126"))));
    frame.getContentPane().add(applet, BorderLayout.CENTER);
    frame.pack();
    frame.setLocation(650, 1);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    return frame;
  }

  public static void main(String[] args) throws Exception {
    Class<?> appletClass = Class.forName(args[0]);
    String[] nameValues = java.util.Arrays.copyOfRange(args, 1, args.length);
    SwingUtilities.invokeAndWait(() -> {
      try { new AppletHost(appletClass, nameValues).show((Applet) appletClass.getDeclaredConstructor().newInstance()); }
      catch (ReflectiveOperationException exc) { throw new RuntimeException(exc); }
    });
  }
}

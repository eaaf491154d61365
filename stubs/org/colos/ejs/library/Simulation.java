/*
 * Stand-in for the runtime library (stubs/): runs a model and keeps its view in step. While playing,
 * a timer on the event thread runs the model's steps, then its update and the view's update, so
 * that the model, the view and the user's actions never run at the same time.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;

  private Model model;
  private View view;
  private boolean autoplay, playing, ended, stepping;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, e -> stepAndDisplay());
  private final List<Object[]> descriptionPages = new ArrayList<Object[]>();
  private JDialog descriptionWindow;

  public Simulation() { timer.setCoalesce(true); }

  /** The folder of the library's configuration files: this stand-in reads its texts from the class path instead */
  public static void setPathToLibrary(String path) { }

  /** A text of the library, from ejs_res.properties; the key itself when there is none */
  public static String getEjsString(String key) {
    try { return ResourceBundle.getBundle("org.colos.ejs.library.ejs_res").getString(key); }
    catch (MissingResourceException exc) { return key; }
  }

  /** Whether the authoring tool runs the simulation: this stand-in runs it the same way in both cases */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources are looked for under the code base too */
  public void setCodebase(URL codebase) { if (codebase != null) ResourceLoader.addSearchPath(codebase.toExternalForm()); }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000/Math.max(1, fps)); timer.setInitialDelay(timer.getDelay()); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  /** With autoplay on, a reset starts the run again */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public String getMainWindow() { return null; }

  // --- Running

  /** One frame: the model's steps (a pause asked inside a step takes effect after it), then its update and the view's */
  private void stepAndDisplay() {
    if (!playing || stepping) return; // a dialog shown inside a step lets the timer fire again
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay && playing; i++) model._stepModel();
      model._updateModel();
      view.update();
    }
    finally { stepping = false; }
  }

  public void play() {
    if (ended) return;
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  /** Stops the run for good */
  public void setEnded() {
    pause();
    ended = true;
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** Run after the user or an action changed the model */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** The game's options are read by the model's launcher before the simulation exists; none is left here */
  public void processArguments(String[] args) { }

  public void onExit() {
    pause();
    model._freeMemory();
    if (descriptionWindow != null) descriptionWindow.dispose();
    if (view instanceof EjsControl) ((EjsControl) view).dispose();
  }

  /** The applet the model runs in, if any; a subclass connects it to a course server */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  // --- Locale and description pages

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the locale and applies it to the view; the flag asks the real library to remember the choice, which this one does not */
  public void setLocaleItem(LocaleItem item, boolean remember) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** Subclasses set the view's locale-dependent texts first; the description pages follow the locale */
  protected void setViewLocale() { recreateDescriptionPanel(); }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    descriptionPages.add(new Object[] { name, width, height, visible });
  }

  /** Builds the description window again from the pages added, in the current locale */
  public void recreateDescriptionPanel() {
    boolean showing = descriptionWindow != null && descriptionWindow.isVisible();
    if (descriptionWindow != null) descriptionWindow.dispose();
    JTabbedPane tabs = new JTabbedPane();
    int width = 0, height = 0;
    for (Object[] page : descriptionPages) {
      HtmlPageInfo info = model._getHtmlPageInfo((String) page[0], localeItem);
      if (info == null || !(Boolean) page[3]) continue;
      JEditorPane pane = new JEditorPane("text/html", readResource(info.getLink()));
      pane.setEditable(false);
      tabs.addTab(info.getTitle(), new JScrollPane(pane));
      width = Math.max(width, (Integer) page[1]);
      height = Math.max(height, (Integer) page[2]);
    }
    Component main = view == null || getMainWindow() == null ? null : view.getComponent(getMainWindow());
    descriptionWindow = new JDialog(main == null ? null : SwingUtilities.getWindowAncestor(main), "Description");
    descriptionWindow.getContentPane().add(tabs, BorderLayout.CENTER);
    descriptionWindow.setSize(width, height);
    descriptionWindow.setVisible(showing);
  }

  /** Opens the description window */
  public void showDescription() {
    if (descriptionWindow == null) recreateDescriptionPanel();
    descriptionWindow.setVisible(true);
  }

  private static String readResource(String name) {
    try (InputStream in = ResourceLoader.getResource(name).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    catch (Exception exc) { return "<html><body>Page not found: " + name + "</body></html>"; }
  }
}

/*
 * Stand-in for the runtime library (stubs/): a view made of named elements and a table of view
 * variables. Actions are calls on named targets; a user's change of a bound variable goes back to
 * the model through the view's read(name) and updates the simulation.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen = 0;
  private final Object defaultTarget;
  private final Frame parentFrame;
  private final View view;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Set<String> listeners = new HashSet<String>();
  private final Map<String,Method> methods = new HashMap<String,Method>();
  private final String windowName;
  private boolean updateSimulation = true;

  /**
   * @param defaultTarget the object that actions with no target prefix call
   * @param windowName the window a caller hosts: it never shows on its own
   * @param parent the caller's frame, which owns the dialogs
   */
  public EjsControl(Object defaultTarget, String windowName, Frame parent) {
    this.defaultTarget = defaultTarget;
    this.windowName = windowName;
    this.parentFrame = parent;
    this.view = (this instanceof View) ? (View) this : null;
  }

  /** Windows go to this screen, when it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Frame getParentFrame() { return parentFrame; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.create();
    if (name.equals(windowName)) ControlWindow.capture((Component) element.getObject());
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content pane */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return (element == null) ? null : element.getComponent();
  }

  /** A user's change of this variable is read back into the model */
  public void addListener(String variable) { listeners.add(variable); }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public void initialize() { update(); }

  /** The model's values go to the table, then every element shows its bound values */
  public void update() {
    if (view != null) view.propagateValues();
    for (ControlElement element : elements.values().toArray(new ControlElement[0])) element.refresh();
  }

  public void reset() { clearMessages(); }

  /** Whether a user's change updates the simulation */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toExternalForm()); }

  /** Adds a right-click menu to the main window, with an entry that opens the description window */
  public void addElementsMenuEntries() {
    if (!(defaultTarget instanceof Simulation)) return;
    Simulation simulation = (Simulation) defaultTarget;
    Component main = getComponent(simulation.getMainWindow());
    if (!(main instanceof JComponent)) return;
    JPopupMenu menu = new JPopupMenu();
    JMenuItem description = new JMenuItem("Description");
    description.addActionListener(e -> simulation.showDescription());
    menu.add(description);
    ((JComponent) main).setComponentPopupMenu(menu);
    inheritPopupMenu((JComponent) main);
  }

  private static void inheritPopupMenu(JComponent parent) {
    for (Component child : parent.getComponents()) {
      if (child instanceof JComponent) {
        ((JComponent) child).setInheritsPopupMenu(true);
        inheritPopupMenu((JComponent) child);
      }
    }
  }

  public void println(String text) {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JTextArea) ((JTextArea) element.getObject()).append(text + "\n");
    }
  }

  public void clearMessages() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JTextArea) ((JTextArea) element.getObject()).setText("");
    }
  }

  /** Closes the windows of the view */
  public void dispose() {
    for (ControlElement element : elements.values()) element.dispose();
  }

  // --- Used by the elements

  boolean isVariable(String name) { return values.containsKey(name); }

  static boolean isExpression(String value) { return value.length() > 2 && value.startsWith("%") && value.endsWith("%"); }

  /** A property's value: an expression's result, a bound variable's value or the constant itself */
  Object resolve(String value, boolean bindable) {
    if (isExpression(value)) return invoke(value.substring(1, value.length() - 1));
    if (bindable && values.containsKey(value)) return values.get(value);
    return value;
  }

  void attach(ControlElement child, String parentName, String position) {
    ControlElement parent = (parentName == null) ? null : elements.get(parentName);
    if (parent != null) parent.addChild(child, position);
  }

  /** The user gave a new value to a variable */
  void userChange(String variable, Object value) {
    values.put(variable, value);
    if (view != null && listeners.contains(variable)) view.read(variable);
    if (updateSimulation && defaultTarget instanceof Simulation) {
      Simulation simulation = (Simulation) defaultTarget;
      simulation.getModel()._automaticResetSolvers();
      simulation.updateAfterModelAction();
    }
  }

  /** Calls "target.method()" on a target added with addTarget, or "method()" on the default target */
  public Object invoke(String call) {
    int dot = call.indexOf('.');
    boolean prefixed = dot > 0 && targets.containsKey(call.substring(0, dot));
    Object target = prefixed ? targets.get(call.substring(0, dot)) : defaultTarget;
    String methodName = call.substring(prefixed ? dot + 1 : 0, call.indexOf('(')).trim();
    try {
      Method method = methods.get(call);
      if (method == null) methods.put(call, method = target.getClass().getMethod(methodName));
      return method.invoke(target);
    }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Cannot call " + call, exc); }
  }
}

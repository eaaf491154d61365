/*
 * Stand-in for the runtime library (stubs/): one element of a view. A property value is a constant,
 * the name of a view variable (bound both ways) or %_model.method()% (evaluated at every update).
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  /** The properties whose value may be bound to a view variable; the others are constants */
  private static final Set<String> BINDABLE = Set.of("x", "y", "sizeX", "sizeY", "visible", "variable", "maximum");
  protected EjsControl control;
  protected String name;
  private final Map<String,String> properties = new LinkedHashMap<String,String>();

  /** Builds the element's object, once it belongs to a control */
  protected abstract void create();

  /** Applies a property's value: a String constant, or the value of a variable or an expression */
  protected abstract void apply(String property, Object value);

  public abstract Object getObject();

  /** What a parent container holds of this element, null for one drawn inside a drawing panel */
  public Component getComponent() { return (getObject() instanceof Component) ? (Component) getObject() : null; }

  /** Lets go of the element's resources */
  protected void dispose() { }

  /** Takes a child element; a container adds its component */
  protected void addChild(ControlElement child, String position) {
    throw new IllegalArgumentException(name + " cannot hold " + child.name);
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property) || "position".equals(property)) control.attach(this, properties.get("parent"), properties.get("position"));
    else apply(property, control.resolve(value, BINDABLE.contains(property)));
    return this;
  }

  /** The value given to a property, as set */
  protected String getProperty(String property) { return properties.get(property); }

  /** Applies again the properties that are bound to variables or expressions */
  protected void refresh() {
    for (Map.Entry<String,String> entry : properties.entrySet()) {
      if (isBound(entry.getKey())) apply(entry.getKey(), control.resolve(entry.getValue(), true));
    }
  }

  private boolean isBound(String property) {
    String value = properties.get(property);
    if (value == null || !BINDABLE.contains(property)) return false;
    return EjsControl.isExpression(value) || control.isVariable(value);
  }

  /** The user changed a property: a variable bound to it takes the new value */
  protected void userChange(String property, Object value) {
    String variable = properties.get(property);
    if (variable != null && BINDABLE.contains(property) && control.isVariable(variable)) control.userChange(variable, value);
  }

  // --- Conversions of property values

  protected static double toDouble(Object value) {
    return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return (value instanceof Boolean) ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** "a,b,..." as whole numbers */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A java.awt.Color name in any case, or "r,g,b,a" */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.indexOf(',') >= 0) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    }
    throw new IllegalArgumentException("Unknown color " + text);
  }
}

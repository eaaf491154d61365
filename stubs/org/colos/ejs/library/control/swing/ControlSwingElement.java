/*
 * Stand-in for the runtime library (stubs/): the properties that every Swing element shares, and
 * the children of a container.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  /** The container that holds the children */
  protected Container getContainer() { return (Container) getObject(); }

  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "size": // "w,h"; a 0 leaves that side to the layout
        int[] size = toInts(value);
        component.setPreferredSize(null);
        Dimension preferred = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
        component.revalidate();
        break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "font": // "name,STYLE,size"
        String[] font = value.toString().split(",");
        // The style part is ignored and the font is always plain; EJS applies BOLD or ITALIC.
        component.setFont(new Font(font[0].trim(), Font.PLAIN, Integer.parseInt(font[2].trim())));
        break;
      case "layout": getContainer().setLayout(layout(value.toString())); getContainer().revalidate(); break;
      default: // a property this element does not show
    }
  }

  /** "border", "BORDER:h,v" or "FLOW:align,h,v" */
  static LayoutManager layout(String text) {
    String[] parts = text.split(":");
    String kind = parts[0].trim().toLowerCase();
    int[] args = (parts.length > 1) ? toInts(parts[1].replaceAll("[a-zA-Z]+,", "")) : new int[0];
    // Only flow and border layouts exist here, so grid and box layouts become a BorderLayout. A
    // flow with "left" alignment is centred, unlike EJS, which aligns it left.
    if (kind.equals("flow")) {
      boolean right = parts[1].split(",")[0].trim().equalsIgnoreCase("right");
      return new FlowLayout(right ? FlowLayout.RIGHT : FlowLayout.CENTER, args[0], args[1]);
    }
    return args.length >= 2 ? new BorderLayout(args[0], args[1]) : new BorderLayout();
  }

  protected void addChild(ControlElement child, String position) {
    Component component = child.getComponent();
    if (component.getParent() != null) component.getParent().remove(component);
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) container.add(component, borderPosition(position));
    else container.add(component);
    container.revalidate();
  }

  private static String borderPosition(String position) {
    if (position == null) return BorderLayout.CENTER;
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }
}

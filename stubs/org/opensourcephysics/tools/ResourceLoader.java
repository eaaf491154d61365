/*
 * Stand-in for the runtime library (stubs/): finds a resource on the class path, also under the
 * search paths given, or under a URL among them.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

  public static void addSearchPath(String path) { if (path != null && !searchPaths.contains(path)) searchPaths.add(path); }

  /** A path that an applet looks under */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource's URL, or null */
  public static URL getResource(String name) {
    // This stub gives a URL; the library's getResource returns a Resource.
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i), relative = name.replaceFirst("^/", "");
      try { url = path.contains(":") ? toExisting(new URL(new URL(path), relative)) : ResourceLoader.class.getResource("/" + path.replaceFirst("^/", "") + relative); }
      catch (Exception exc) { url = null; }
    }
    return url;
  }

  private static URL toExisting(URL url) throws java.io.IOException {
    url.openStream().close();
    return url;
  }
}

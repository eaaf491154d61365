/*
 * Stand-in for the runtime library (stubs/): a locale a simulation can show, or the default one.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  /** "_default_" gives the default item; a known locale such as "es" or "en_US" its item; anything else null */
  public static LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    if (DEFAULT.equals(name)) return new LocaleItem(DEFAULT);
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    if (locale.getLanguage().isEmpty() || !Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale.toString());
  }

  public boolean isDefaultItem() { return DEFAULT.equals(keyword); }

  public boolean equals(Object other) { return (other instanceof LocaleItem) && ((LocaleItem) other).keyword.equals(keyword); }

  public int hashCode() { return keyword.hashCode(); }
}

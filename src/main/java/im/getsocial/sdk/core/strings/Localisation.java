/*
 * Looks strings up by key, reading a public field of the language object for the default locale.
 * The last language object loaded is cached.
 */
package im.getsocial.sdk.core.strings;

import java.util.Locale;

/**
 * Looks strings up by key in the language of the device's locale.
 */
public class Localisation {
  private static Locale cachedLocale;
  private static LanguageStrings cachedStrings;

  /**
   * Returns the value of the key in the language found by the locale's code (language and country,
   * such as ptbr, then the language, such as uk), else in English; a string that is no key comes
   * back unchanged.
   */
  public static String getLocalisedString(String key) {
    try {
      // A missing key, or any other lookup error, falls through to the catch and returns the key
      // itself.
      return (String) LanguageStrings.class.getField(key).get(getLanguageStrings(Locale.getDefault()));
    } catch (Exception e) {
      return key;
    }
  }

  /**
   * Keeps the strings of the last locale asked for, so that binding list rows loads no class again.
   */
  private static synchronized LanguageStrings getLanguageStrings(Locale locale) {
    // cachedLocale starts as null, so the first call always loads.
    if (!locale.equals(cachedLocale)) {
      cachedStrings = loadLanguageStrings(locale);
      cachedLocale = locale;
    }
    return cachedStrings;
  }

  private static LanguageStrings loadLanguageStrings(Locale locale) {
    String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    // pt_BR gives "ptbr" then "pt". A locale with no country tries the bare language code twice.
    String[] codes = {language + locale.getCountry().toLowerCase(Locale.ENGLISH), language};

    for (String code : codes) {
      try {
        return (LanguageStrings) Class.forName(LanguageStrings.class.getPackage().getName() + "." + code).newInstance();
      } catch (Exception ignored) {
      }
    }
    return new LanguageStrings();
  }
}

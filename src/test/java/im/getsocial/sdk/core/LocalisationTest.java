/*
 * Checks that Localisation.getLocalisedString picks its table from the default locale at each
 * call. In pt_BR a key without Portuguese text falls back to English, and a string that is not a
 * key comes back unchanged, placeholders and all.
 */
package im.getsocial.sdk.core;

import static org.junit.Assert.assertEquals;

import im.getsocial.sdk.core.strings.Localisation;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocalisationTest {
  @After
  public void resetLocale() {
    // Restores the locale that other tests expect.
    Locale.setDefault(Locale.US);
  }

  @Test
  public void stringsFollowTheDeviceLocale() {
    Locale.setDefault(new Locale("uk", "UA"));
    assertEquals("Доєднуйся до мене в [APP_NAME], тут цікаво! [APP_INVITE_URL]", Localisation.getLocalisedString("InviteByMessageMessage"));

    Locale.setDefault(new Locale("pt", "BR"));
    assertEquals("Junte-se a mim no [APP_NAME], é sensacional! [APP_INVITE_URL]", Localisation.getLocalisedString("InviteByMessageMessage"));
    // No Portuguese entry for this key, so the English text is returned.
    assertEquals("Report as spam", Localisation.getLocalisedString("ReportAsSpam"));

    Locale.setDefault(Locale.ENGLISH);
    assertEquals("Join me in [APP_NAME], it's awesome! [APP_INVITE_URL]", Localisation.getLocalisedString("InviteByMessageMessage"));
    assertEquals("Hello [APP_NAME]", Localisation.getLocalisedString("Hello [APP_NAME]"));
  }
}

/*
 * Tests InviteBuilder end to end against the test server. Before each test, an "email" plugin is
 * registered: its getters return the offered array, and inviteFriends captures what the SDK hands
 * it into fields. A listener is also registered that records events into heard. send clears
 * subject and waits until the plugin has been called again. Tests then check the captured values,
 * call the captured observer to report outcomes, and inspect the server's recorded requests. The
 * default locale is reset after each test, because some tests change it.
 */
package im.getsocial.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import im.getsocial.sdk.core.plugins.InvitePlugin;
import im.getsocial.sdk.core.plugins.utils.InviteBuilder;
import im.getsocial.sdk.core.resources.entities.AuthGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InviteTest extends SdkTestCase {
  /**
   * Listener events in order, as "intent", "invited N" or "provider: message".
   */
  private final List<String> heard = new ArrayList<>();
  /** What the app's plugin offers: subject, text, image URL. */
  private final String[] offered = new String[3];
  /**
   * The wait signal for send. It is volatile because the plugin is called off the test thread
   * while await polls this field, and the plugin writes it after the other captured fields, so
   * those are visible once it is non-null.
   */
  private volatile String subject;
  private String text;
  private String url;
  private Bitmap image;
  /**
   * Null until the plugin is called; noPluginOrNoUrlSendsNothing relies on it staying null.
   */
  private InvitePlugin.InviteFriendsObserver observer;

  @Before
  public void registerPlugin() {
    // The builder is asked for "email" in some tests and "EMAIL" in another, so the tests expect
    // the provider to be matched without regard to case.
    GetSocial.getInstance().registerPlugin("Email", new InvitePlugin() {
      @Override
      public String getProvider() {
        return "email";
      }

      @Override
      public String getInviteSubject() {
        // Null unless a test fills offered, in which case the SDK's own default strings are
        // expected.
        return offered[0];
      }

      @Override
      public String getInviteText() {
        return offered[1];
      }

      @Override
      public String getInviteImageUrl() {
        return offered[2];
      }

      @Override
      public void inviteFriends(Context context, String subject, String text, String inviteUrl, Bitmap image, InviteFriendsObserver observer) {
        InviteTest.this.text = text;
        url = inviteUrl;
        InviteTest.this.image = image;
        InviteTest.this.observer = observer;
        InviteTest.this.subject = subject;
      }
    });
    GetSocial.getInstance().setInviteFriendsListener(new InviteFriendsListener() {
      @Override
      public void onInviteFriendsIntent() {
        heard.add("intent");
      }

      @Override
      public void onInvitedFriends(int total) {
        heard.add("invited " + total);
      }

      @Override
      public void onInviteFriendsFailure(InviteFriendsException exception) {
        heard.add(exception.getProvider() + ": " + exception.getMessage());
      }
    });
  }

  @After
  public void resetLocale() {
    // Without this, a locale set by one test would change the strings in the tests that run after
    // it.
    Locale.setDefault(Locale.US);
  }

  private void send(InviteBuilder builder) throws InterruptedException {
    // Cleared so that the wait ends only on this send's plugin call, not an earlier one.
    subject = null;
    builder.send();
    await(() -> subject != null);
  }

  @Test
  public void sendHandsTheAppsInviteAndAReferralUrlToThePlugin() throws Exception {
    // The referral data must reach /referral-url along with the provider. The server answers with
    // a /r/ URL, which becomes the plugin's inviteUrl.
    send(InviteBuilder.construct(context, "email").setReferralData(Collections.singletonMap("level", "7")));

    assertEquals("Join me in Tile Quest", subject);
    // The default text ends with the same URL the plugin received.
    assertEquals("Join me in Tile Quest, it's awesome! " + url, text);
    assertTrue(url.startsWith(server.getUrl() + "/r/"));
    assertTrue(received("/referral-url {\"referralData\":{\"level\":\"7\"},\"provider\":\"email\"}"));
    // With no bitmap set and no image URL from the plugin, the plugin gets null.
    assertNull(image);

    // Reporting two recipients must give an invite_sent event with total 2, an "invited 2"
    // callback and an /invites-sent request listing the recipients in order.
    observer.onComplete("invite-1", List.of("ann@example.com", "bob@example.com"));
    // received matches by prefix, so only the start of the analytics body is fixed here.
    await(() -> received("/analytics {\"name\":\"invite_sent\",\"properties\":{\"total\":2,"));
    // The "intent" callback comes before the plugin's outcome.
    assertEquals(List.of("intent", "invited 2"), heard);
    assertTrue(received("/analytics {\"name\":\"invite_clicked\",\"properties\":{\"provider\":\"email\",\"source\":\"developer\"}}"));
    assertTrue(received("/invites-sent {\"provider\":\"email\",\"inviteId\":\"invite-1\",\"inviteUserProviderIds\":[\"ann@example.com\",\"bob@example.com\"]}"));
  }

  @Test
  public void callerStringsComeBeforeThePluginsAndAreLocalised() throws Exception {
    Locale.setDefault(new Locale("uk"));
    offered[0] = "Plugin subject";
    offered[1] = "InviteByEmailSubject";
    // The caller's subject beats the plugin's, and [USER_NAME] becomes the signed-in user's name.
    // The plugin's text is treated as a localisation key, looked up in Ukrainian, with the app
    // name filled in.
    send(InviteBuilder.construct(context, "EMAIL").setSubject("From [USER_NAME]"));

    assertEquals("From Player 1", subject);
    assertEquals("Доєднуйся до мене в Tile Quest", text);
  }

  @Test
  public void imageIsTheGivenBitmapElseThePluginsImageUrl() throws Exception {
    Bitmap given = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    send(InviteBuilder.construct(context, "email").setImage(given));
    // A given bitmap is passed through as the same object, not copied.
    assertSame(given, image);

    // With no bitmap given, the plugin's image URL is loaded, and the loaded image must be 64
    // pixels wide.
    offered[2] = getClass().getResource("/im/getsocial/sdk/core/UI/default-avatar.png").toString();
    send(InviteBuilder.construct(context, "email"));
    assertEquals(64, image.getWidth());
  }

  @Test
  public void pluginOutcomesReachTheListenerAndAnalytics() throws Exception {
    send(InviteBuilder.construct(context, "email"));
    // A null id and a null list must report total -1 and give an invite_sent event without a
    // total. No /invites-sent request is made.
    observer.onComplete(null, null);
    observer.onCancel();
    observer.onError(new Exception("no mail account"));
    await(() -> received("/analytics {\"name\":\"invite_failed\",\"properties\":{\"provider\":\"email\",\"source\":\"developer\",\"error\":\"no mail account\"}}"));

    // Cancelling adds nothing to heard; it only sends invite_canceled. An error reaches the
    // listener as "provider: message" and is also sent as invite_failed.
    assertEquals(List.of("intent", "invited -1", "email: no mail account"), heard);
    assertTrue(received("/analytics {\"name\":\"invite_sent\",\"properties\":{\"provider\":\"email\",\"source\":\"developer\"}}"));
    assertTrue(received("/analytics {\"name\":\"invite_canceled\""));
    assertTrue(!received("/invites-sent"));
  }

  @Test
  public void noPluginOrNoUrlSendsNothing() throws Exception {
    // No plugin is registered for "sms", so this send gives no callback at all, not even "intent".
    InviteBuilder.construct(context, "sms").send();
    // With the server stopped, the referral URL request fails, so the email send ends in a failure
    // callback and never calls the plugin.
    server.stop();
    InviteBuilder.construct(context, "email").send();
    await(() -> heard.size() == 2);

    assertEquals(List.of("intent", "email: Failed to retrieve Smart Invite Url"), heard);
    assertNull(observer);
  }

  @Test
  public void formatInviteStringFillsEveryPlaceholder() {
    AuthGame game = (AuthGame) Session.getInstance().get(Session.Entity.Type.APP).getResource();
    String all = "[APP_ICON_URL] [APP_NAME] [APP_PACKAGE_NAME] [APP_INVITE_URL] [USER_NAME]";
    String app = context.getPackageName();

    // Each placeholder is replaced by the app icon URL, app name, package name, the given invite
    // URL and the user's name.
    assertEquals("https://tilequest.example/icon.png Tile Quest " + app + " http://x/r?a=b Player 1",
        InviteBuilder.formatInviteString(context, game, "http://x/r?a=b", all, false));
    // With encoding on, every value is form-encoded, for example ":" as %3A and spaces as "+".
    assertEquals("https%3A%2F%2Ftilequest.example%2Ficon.png Tile+Quest " + app + " http%3A%2F%2Fx%2Fr%3Fa%3Db Player+1",
        InviteBuilder.formatInviteString(context, game, "http://x/r?a=b", all, true));

    Session.getInstance().clear();
    // Once the session is cleared there is no user, so [USER_NAME] stays as it is. A null invite
    // URL removes its placeholder, leaving no trailing space.
    assertEquals("[USER_NAME]", InviteBuilder.formatInviteString(context, game, null, "[USER_NAME] [APP_INVITE_URL]", false));
  }
}

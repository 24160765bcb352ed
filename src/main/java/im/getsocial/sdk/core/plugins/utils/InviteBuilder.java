/*
 * Builds and sends an invite through the InvitePlugin registered for a provider. Setters chain on
 * one builder, and send() starts a callback chain: pick an image (an explicit bitmap, then the
 * plugin's image URL, then the app's invite image, else none), fetch a referral URL with
 * ReferralDataUrlCreate, then fill the subject and text templates and call the plugin's
 * inviteFriends. Every branch of each step moves on to the next, with null standing for a missing
 * image or URL. The observer handed to the plugin records analytics events from one shared
 * property map and forwards results to the app's invite listener.
 */
package im.getsocial.sdk.core.plugins.utils;

import a.b.a.a.e;
import a.b.a.a.y;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import im.getsocial.sdk.core.GetSocial;
import im.getsocial.sdk.core.InviteFriendsException;
import im.getsocial.sdk.core.Session;
import im.getsocial.sdk.core.Utilities;
import im.getsocial.sdk.core.analytics.Analytics;
import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationBase;
import im.getsocial.sdk.core.operation.OperationHandler;
import im.getsocial.sdk.core.operations.ReferralDataUrlCreate;
import im.getsocial.sdk.core.operations.TrackInvitesSent;
import im.getsocial.sdk.core.plugins.InvitePlugin;
import im.getsocial.sdk.core.plugins.PluginManager;
import im.getsocial.sdk.core.resources.entities.AuthGame;
import im.getsocial.sdk.core.resources.entities.InternalUser;
import im.getsocial.sdk.core.strings.Localisation;
import im.getsocial.sdk.core.util.GsonHelper;
import im.getsocial.sdk.core.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InviteBuilder {
  private Context context;
  private String provider;
  private String subject;
  private String text;
  private Bitmap image;
  private Map<String, String> referralData;
  private PluginUtils.Source source;

  public static InviteBuilder construct(Context context, String provider) {
    return new InviteBuilder(context, provider);
  }

  private InviteBuilder(Context context, String provider) {
    this.context = context;
    // The lowercased provider is used both for the plugin lookup and as the referral operation's
    // provider; a null provider throws here.
    this.provider = provider.toLowerCase();
    // Invites count as coming from the developer unless setSource changes it.
    this.source = PluginUtils.Source.Developer;
  }


  public InviteBuilder setSubject(String subject) {
    this.subject = subject;
    return this;
  }

  public InviteBuilder setText(String text) {
    this.text = text;
    return this;
  }

  public InviteBuilder setImage(Bitmap image) {
    this.image = image;
    return this;
  }

  public InviteBuilder setReferralData(Map<String, String> referralData) {
    this.referralData = referralData;
    return this;
  }

  public InviteBuilder setSource(PluginUtils.Source source) {
    this.source = source;
    return this;
  }

  public void send() {
    final InvitePlugin plugin = PluginManager.getInstance().findPluginForProvider(provider, InvitePlugin.class);
    // With no matching plugin, only a warning is logged: nothing is sent and no listener callback
    // runs.
    if (plugin == null) {
      Log.w("Plugin '%s' is not registered with GetSocial. Did you call getSocial.registerPlugin(...)?", provider);
      return;
    }
    // The APP session entity must hold an AuthGame, whose invite image, subject and text serve as
    // the last fallbacks.
    final AuthGame game = (AuthGame) Session.getInstance().get(Session.Entity.Type.APP).getResource();

    // An explicit bitmap skips any download, and the app's image is used only when the plugin
    // offers no image URL.
    if (image != null) {
      getReferralDataUrlAndContinue(context, plugin, image, game);
    } else if (!TextUtils.isEmpty(plugin.getInviteImageUrl())) {
      getImageAndContinue(context, plugin, plugin.getInviteImageUrl(), game);
    } else {
      final String appImage = game.getInviteImage();

      if (!TextUtils.isEmpty(appImage)) {
        getImageAndContinue(context, plugin, appImage, game);
      } else {
        getReferralDataUrlAndContinue(context, plugin, null, game);
      }
    }
  }

  private void getImageAndContinue(final Context context, final InvitePlugin plugin, final String imageUrl, final AuthGame game) {
    if (imageUrl == null || imageUrl.isEmpty()) {
      getReferralDataUrlAndContinue(context, plugin, null, game);
    } else {
      // The success callback receives no bitmap, so a new thread makes a second chained request
      // ending in c() to get it. An IOException there leaves the image null, and a load error
      // likewise continues without an image.
      y.a(context).a(imageUrl).a(new e() {
        @Override
        public void onSuccess() {
          new Thread(new Runnable() {
            @Override
            public void run() {
              Bitmap imageToUse = null;

              try {
                imageToUse = y.a(context).a(imageUrl).c();
              } catch (IOException ignored) {
              }

              getReferralDataUrlAndContinue(context, plugin, imageToUse, game);
            }
          }).start();
        }

        @Override
        public void onError() {
          getReferralDataUrlAndContinue(context, plugin, null, game);
        }
      });
    }
  }

  /**
   * Both outcomes continue to the invite: success passes the operation's url field, and failure
   * passes null, which inviteFriendsAndFinish reports as an error.
   */
  private void getReferralDataUrlAndContinue(final Context context, final InvitePlugin plugin, final Bitmap imageToUse, final AuthGame game) {
    ReferralDataUrlCreate operation = new ReferralDataUrlCreate();
    operation.referralData = referralData;
    operation.provider = this.provider;
    operation.setObserver(new OperationObserver(false) {
      @Override
      protected void onSuccess(OperationBase operation) {
        String url = ((ReferralDataUrlCreate) operation).url;
        inviteFriendsAndFinish(context, plugin, imageToUse, game, url);
      }

      @Override
      protected void onFailure(OperationBase operation) {
        inviteFriendsAndFinish(context, plugin, imageToUse, game, null);
      }
    });
    OperationHandler.getInstance().execute(operation);
  }

  private void inviteFriendsAndFinish(final Context context, final InvitePlugin plugin, final Bitmap imageToUse, final AuthGame game, String inviteUrl) {
    // The observer is created before the URL check, and creating it fires the intent callback and
    // the "invite_clicked" event. A failed URL lookup therefore still produces both before the
    // error.
    final InvitePlugin.InviteFriendsObserver observer = createInviteFriendsObserver(plugin, source);
    if (inviteUrl != null) {
      // Subject and text each take the builder value, else the plugin's, else the app's, and this
      // path never URL-encodes them.
      plugin.inviteFriends(context, formatInviteString(context, game, inviteUrl, subject, plugin.getInviteSubject(), game.getInviteSubject(), false), formatInviteString(context, game, inviteUrl, text, plugin.getInviteText(), game.getInviteText(), false), inviteUrl, imageToUse, observer);
    } else {
      observer.onError(new Exception("Failed to retrieve Smart Invite Url"));
    }
  }

  private static String formatInviteString(Context context, AuthGame game, String inviteUrl, String passedArgumentString, String pluginString, String appString, boolean encodeURIComponent) {
    // The first non-empty candidate is used as a key for the Localisation lookup. If neither the
    // passed value nor the plugin value has text, the app value is used even when it is empty too.
    String stringResourceName = !TextUtils.isEmpty(passedArgumentString) ? passedArgumentString : !TextUtils.isEmpty(pluginString) ? pluginString : appString;
    return formatInviteString(context, game, inviteUrl, Localisation.getLocalisedString(stringResourceName), encodeURIComponent);
  }

  /**
   * Placeholders are replaced in a fixed order and the result is trimmed. When encodeURIComponent
   * is true, each substituted value goes through Utilities.urlEncode first.
   */
  public static String formatInviteString(Context context, AuthGame game, String inviteUrl, String stringToFormat, boolean encodeURIComponent) {
    stringToFormat = stringToFormat.replace("[APP_ICON_URL]", encodeURIComponent ? Utilities.urlEncode(game.getAvatarUrl()) : game.getAvatarUrl());
    stringToFormat = stringToFormat.replace("[APP_NAME]", encodeURIComponent ? Utilities.urlEncode(game.getDisplayName()) : game.getDisplayName());
    stringToFormat = stringToFormat.replace("[APP_PACKAGE_NAME]", encodeURIComponent ? Utilities.urlEncode(context.getPackageName()) : context.getPackageName());
    // A missing invite URL is logged, and the placeholder is replaced with an empty string.
    if (stringToFormat.contains("[APP_INVITE_URL]")) {
      if (inviteUrl == null || inviteUrl.equals("")) {
        Log.e("Cannot get the inviteUrl from the API ");
        inviteUrl = "";
      }
      stringToFormat = stringToFormat.replace("[APP_INVITE_URL]", encodeURIComponent ? Utilities.urlEncode(inviteUrl) : inviteUrl);
    }
    // Without a USER session entity, the [USER_NAME] placeholder stays in the text; with an entity
    // but no resource, it becomes empty.
    if (stringToFormat.contains("[USER_NAME]")) {
      Session.Entity userEntity = Session.getInstance().get(Session.Entity.Type.USER);
      if (userEntity != null) {
        InternalUser resource = (InternalUser) userEntity.getResource();

        final String userName = resource == null ? "" : resource.getDisplayName();
        stringToFormat = stringToFormat.replace("[USER_NAME]", encodeURIComponent ? Utilities.urlEncode(userName) : userName);
      }
    }

    return stringToFormat.trim();
  }

  private static InvitePlugin.InviteFriendsObserver createInviteFriendsObserver(final InvitePlugin plugin, PluginUtils.Source source) {
    // The returned observer captures this map and its callbacks add to it. A "total" or "error"
    // added by one event therefore also appears in any later event from the same observer.
    final Map<String, Object> properties = new HashMap<>();
    properties.put("provider", plugin.getProvider());
    properties.put("source", source.name().toLowerCase(Locale.ENGLISH));

    invokeOnInviteFriendsIntentCallback();
    Analytics.getInstance().track("invite_clicked", properties);

    return new InvitePlugin.InviteFriendsObserver() {
      @Override
      public final void onComplete(String inviteId, List<String> invitedUserProviderIds) {
        // -1 marks an unknown count when the plugin gives no list; the listener still receives it,
        // but it is not added to the properties.
        int total = -1;

        if (invitedUserProviderIds != null) {
          total = invitedUserProviderIds.size();
          properties.put("total", total);
        }

        // Invites that carry both an invite id and invited user ids are tracked separately
        if (isInviteFromFacebookSdk3(inviteId, invitedUserProviderIds)) {
          trackInviteForFacebookSdk3(inviteId, invitedUserProviderIds);
        }

        invokeOnInvitedFriendsListenerCallback(total);
        Analytics.getInstance().track("invite_sent", properties);
      }

      // Returns true if the invite has an id and a non-empty list of invited user ids
      private boolean isInviteFromFacebookSdk3(String inviteId, List<String> invitedUserProviderIds) {
        if (inviteId == null || invitedUserProviderIds == null || invitedUserProviderIds.isEmpty()) {
          return false;
        }

        return true;
      }


      // Reports the sent invite and its invited user ids
      private void trackInviteForFacebookSdk3(String inviteId, List<String> invitedUserProviderIds) {
        final TrackInvitesSent trackInvitesSent = new TrackInvitesSent();
        trackInvitesSent.provider = plugin.getProvider();
        trackInvitesSent.inviteId = inviteId;
        trackInvitesSent.inviteUserProviderIds = GsonHelper.createJsonArrayFromCollection(invitedUserProviderIds);
        OperationHandler.getInstance().execute(trackInvitesSent);
      }

      @Override
      public final void onCancel() {
        Analytics.getInstance().track("invite_canceled", properties);
      }

      @Override
      public final void onError(Exception ex) {
        // A null exception still notifies the listener, with an empty message and no "error"
        // property.
        String error = "";

        if (ex != null) {
          properties.put("error", ex.getMessage());
          error = ex.getMessage();
        }

        invokeOnInvitedFriendsFailureListenerCallback(new InviteFriendsException(error, plugin.getProvider()));
        Analytics.getInstance().track("invite_failed", properties);
      }
    };
  }

  /**
   * Each invoke helper calls the app listener only when one is set. Any Exception the listener
   * throws is caught and logged, so the analytics call that follows still runs.
   */
  private static void invokeOnInvitedFriendsListenerCallback(final int total) {
    if (GetSocial.getInstance().getInviteFriendsListener() != null) {
      try {
        GetSocial.getInstance().getInviteFriendsListener().onInvitedFriends(total);
      } catch (Exception e) {
        Log.e(e, "Exception was thrown on onInvitedFriends invocation, error: %s", e.getMessage());
      }
    }
  }

  private static void invokeOnInviteFriendsIntentCallback() {
    if (GetSocial.getInstance().getInviteFriendsListener() != null) {
      try {
        GetSocial.getInstance().getInviteFriendsListener().onInviteFriendsIntent();
      } catch (Exception e) {
        Log.e(e, "Exception was thrown on onInviteFriendsIntent invocation, error: %s", e.getMessage());
      }
    }
  }

  private static void invokeOnInvitedFriendsFailureListenerCallback(final InviteFriendsException exception) {
    if (GetSocial.getInstance().getInviteFriendsListener() != null) {
      try {
        GetSocial.getInstance().getInviteFriendsListener().onInviteFriendsFailure(exception);
      } catch (Exception e) {
        Log.e(e, "Exception was thrown on onInviteFriendsFailure invocation, error: %s", e.getMessage());
      }
    }
  }
}

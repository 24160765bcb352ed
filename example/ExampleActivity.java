/*
 * Starts the SDK from an activity, fills a list with two fixed users and sends an email invite
 * once sign-in succeeds. The plugin is registered before init, so it is already in place when the
 * invite looks up the "email" provider. Registration lower-cases the key, so "Email" and "email"
 * find the same plugin. The success observer is built with true, so it runs on the main thread,
 * where the adapter can be set on the list.
 */
package example;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;

import im.getsocial.sdk.core.GetSocial;
import im.getsocial.sdk.core.UI.content.CoreEntityAdapter;
import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationBase;
import im.getsocial.sdk.core.plugins.InvitePlugin;
import im.getsocial.sdk.core.plugins.utils.InviteBuilder;
import im.getsocial.sdk.core.resource.ResourceFactory;
import im.getsocial.sdk.core.resources.entities.CoreEntity;

import java.util.Collections;

/**
 * An app's screen: it starts the SDK against the API whose URL it is given, shows a user list and
 * sends an invite through an email plugin of its own.
 */
public class ExampleActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ListView list = new ListView(this);
    setContentView(list);

    GetSocial.getInstance().registerPlugin("Email", new InvitePlugin() {
      @Override
      public String getProvider() {
        return "email";
      }

      @Override
      public void inviteFriends(Context context, String subject, String text, String inviteUrl, Bitmap image, InviteFriendsObserver observer) {
        System.out.println("Invite subject: " + subject + "\nInvite text: " + text + "\nInvite URL: " + inviteUrl);
        // The plugin shows nothing and reports at once, with no invite id and one invited address.
        observer.onComplete(null, Collections.singletonList("friend@example.com"));
      }
    });

    // The URL comes from the launching intent's "apiUrl" extra. Without the extra it is null,
    // which makes the request URL "null/authenticate". That fails to parse, so onFailure runs.
    GetSocial.getInstance().init(this, getIntent().getStringExtra("apiUrl"), "demo-app-key", new OperationObserver(true) {
      @Override
      protected void onSuccess(OperationBase operation) {
        ResourceFactory<CoreEntity> users = new ResourceFactory<>();
        users.add(new CoreEntity("u1", "Ann", null));
        users.add(new CoreEntity("u2", "Bob", null));
        list.setAdapter(new CoreEntityAdapter(ExampleActivity.this, users));

        InviteBuilder.construct(ExampleActivity.this, "email").setReferralData(Collections.singletonMap("from", "example")).send();
      }

      @Override
      protected void onFailure(OperationBase operation) {
        System.out.println("The SDK could not sign in");
      }
    });
  }
}

/*
 * Builds a horizontal row in code: avatar, name, presence text and two controls that stay hidden
 * until used. The check box appears once setChecked, setUnChecked or setDisabled is called. The
 * follow toggle appears once setEntity gets a non-null entity. Clicking the toggle sends a
 * FollowEntity operation and turns the toggle back if that fails.
 */
package im.getsocial.sdk.core.UI.components;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationBase;
import im.getsocial.sdk.core.operation.OperationHandler;
import im.getsocial.sdk.core.operations.FollowEntity;
import im.getsocial.sdk.core.resources.PresenceType;
import im.getsocial.sdk.core.resources.entities.CoreEntity;
import im.getsocial.sdk.core.strings.Localisation;

/**
 * A user's row in a list: avatar, name, presence, a check box for selection and a follow toggle.
 */
public class UserRow extends LinearLayout {
  private final AvatarView avatar;
  private final TextView name;
  private final TextView presence;
  private final CheckBox checkBox;
  private final ToggleButton follow;
  private CoreEntity entity;

  public UserRow(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);

    avatar = new AvatarView(context);
    addView(avatar, new LayoutParams(AvatarView.getAvatarWidth(), AvatarView.getAvatarHeight()));

    name = new TextView(context);
    name.setTextColor(Color.BLACK);
    // Width 0 with weight 1 lets the name take all the width the other children leave.
    addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

    presence = new TextView(context);
    presence.setTextColor(Color.DKGRAY);
    addView(presence);

    // Neither control takes focus, so that the list still gets the row's clicks.
    checkBox = new CheckBox(context);
    checkBox.setFocusable(false);
    // Not clickable either, so only the three check-box methods change its state; touches don't.
    checkBox.setClickable(false);
    checkBox.setVisibility(GONE);
    addView(checkBox);

    follow = new ToggleButton(context);
    follow.setFocusable(false);
    follow.setVisibility(GONE);
    follow.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // The toggle has already flipped when onClick runs, so isChecked gives the newly wanted
        // state.
        toggleFollow(follow.isChecked());
      }
    });
    addView(follow);
  }

  private void toggleFollow(final boolean following) {
    FollowEntity operation = new FollowEntity();
    operation.guid = entity.getGuid();
    operation.follow = following;
    // Built with true, so onFailure runs on the main thread and may touch the toggle.
    operation.setObserver(new OperationObserver(true) {
      @Override
      protected void onSuccess(OperationBase operation) {
      }

      // The toggle goes back when the API did not take the change.
      @Override
      protected void onFailure(OperationBase operation) {
        // setChecked does not fire the click listener, so turning the toggle back sends no second
        // request.
        follow.setChecked(!following);
      }
    });
    OperationHandler.getInstance().execute(operation);
  }

  public void setOnAvatarClickListener(OnClickListener listener) {
    avatar.setOnClickListener(listener);
  }

  /**
   * The tag is the user's name, and is shown as such.
   */
  @Override
  public void setTag(Object tag) {
    super.setTag(tag);
    name.setText(tag == null ? null : tag.toString());
  }

  public void setAvatar(String url) {
    avatar.loadFromUrl(url);
  }

  public void setPresence(PresenceType presenceType) {
    // Any value other than ONLINE, null included, shows the offline string.
    presence.setText(Localisation.getLocalisedString(presenceType == PresenceType.ONLINE ? "PresenceOnline" : "PresenceOffline"));
  }

  public void setChecked() {
    setCheckBox(true, true);
  }

  public void setUnChecked() {
    setCheckBox(false, true);
  }

  public void setDisabled() {
    setCheckBox(false, false);
  }

  private void setCheckBox(boolean checked, boolean enabled) {
    checkBox.setVisibility(VISIBLE);
    checkBox.setChecked(checked);
    checkBox.setEnabled(enabled);
  }

  /**
   * Shows the follow toggle for the entity, or hides it for null.
   */
  public void setEntity(CoreEntity entity) {
    // Entities are compared by reference. A different entity, or null, unchecks the toggle.
    // Binding the row again to the same object keeps the state the user set.
    if (entity != this.entity) {
      follow.setChecked(false);
    }
    this.entity = entity;
    follow.setVisibility(entity == null ? GONE : VISIBLE);
  }
}

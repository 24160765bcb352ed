/*
 * Turns CoreEntity items from a ResourceFactory into UserRow views. Optional selected and disabled
 * factories switch rows into a checkbox mode, and a presence map keyed by guid sets each row's
 * status. setPresences replaces the map and triggers a redraw, so presence changes show without
 * rebuilding the adapter.
 */
package im.getsocial.sdk.core.UI.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import im.getsocial.sdk.core.GetSocial;
import im.getsocial.sdk.core.UI.components.UserRow;
import im.getsocial.sdk.core.User;
import im.getsocial.sdk.core.resource.ResourceFactory;
import im.getsocial.sdk.core.resources.PresenceType;
import im.getsocial.sdk.core.resources.entities.CoreEntity;
import im.getsocial.sdk.core.resources.entities.InternalUser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CoreEntityAdapter extends BaseAdapter {
  private Context context;
  private boolean enableToggleFollow = true;

  private ResourceFactory<CoreEntity> users;
  private ResourceFactory<CoreEntity> selected;
  private ResourceFactory<CoreEntity> disabled;

  private Map<String, PresenceType> presences = new HashMap<>();

  public CoreEntityAdapter(Context context, ResourceFactory<CoreEntity> users) {
    this.context = context;
    this.users = users;
  }

  public void setEnableToggleFollow(boolean enableToggleFollow) {
    this.enableToggleFollow = enableToggleFollow;
  }

  public void setSelected(ResourceFactory<CoreEntity> selected) {
    this.selected = selected;
  }

  public void setDisabled(ResourceFactory<CoreEntity> disabled) {
    this.disabled = disabled;
  }

  public int getCount() {
    return users.size();
  }

  public CoreEntity getItem(int position) {
    return users.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  /**
   * Reports non-empty even with zero users, so an AdapterView never swaps in its empty view.
   */
  public boolean isEmpty() {
    return false;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    final CoreEntity coreEntity = getItem(position);

    // A recycled row must be a UserRow; a null convertView is replaced with a new full-width row.
    UserRow userRow = (UserRow) convertView;

    if (convertView == null) {
      userRow = new UserRow(context);
      userRow.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    // The listener is set again on each bind, so a recycled row reports the entity now at this
    // position rather than the one it showed before.
    userRow.setOnAvatarClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        GetSocial.getInstance().onUserAvatarClickIntent(new User(new InternalUser(coreEntity.getGuid(), coreEntity.getDisplayName(), coreEntity.getAvatarUrl(), Collections.emptyMap())));
      }
    });

    // Positions 0, 2, 4 take the color under the "odd" key, and positions 1, 3, 5 take the "even"
    // key.
    userRow.setBackgroundColor(position % 2 == 0 ?
        GetSocial.getConfiguration().getColor("list-item.bg-color-odd") :
        GetSocial.getConfiguration().getColor("list-item.bg-color-even"));

    userRow.setTag(coreEntity.getDisplayName());

    userRow.setAvatar(coreEntity.getAvatarUrl());

    // Guids missing from the presence map show as OFFLINE.
    PresenceType presence = PresenceType.OFFLINE;
    if (presences.containsKey(coreEntity.getGuid())) {
      presence = presences.get(coreEntity.getGuid());
    }
    userRow.setPresence(presence);

    // With a selection active, selected wins over disabled, so an entity in both factories shows
    // as checked. setEntity gets a non-null entity only when there is no selection and follow
    // toggling is enabled.
    if (selected != null) {
      if (selected.has(coreEntity)) {
        userRow.setChecked();
      } else if (disabled != null && disabled.has(coreEntity)) {
        userRow.setDisabled();
      } else {
        userRow.setUnChecked();
      }
      userRow.setEntity(null);
    } else if (enableToggleFollow) {
      userRow.setEntity(coreEntity);
    } else {
      userRow.setEntity(null);
    }

    return userRow;
  }

  /**
   * A null map clears the current one. Otherwise the caller's map itself is kept rather than a
   * copy, so its later changes appear on the next redraw.
   */
  public void setPresences(Map<String, PresenceType> presences) {
    if (presences == null) {
      this.presences.clear();
    } else {
      this.presences = presences;
    }

    this.notifyDataSetChanged();
  }
}

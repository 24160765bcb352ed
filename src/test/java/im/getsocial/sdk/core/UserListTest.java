/*
 * Tests CoreEntityAdapter in a ListView inside a Robolectric activity showing three users. It
 * checks each UserRow's name, alternating background, presence text, selection check box and
 * follow toggle, plus AvatarView's placeholder and loading from a URL. Rows are rebuilt by layout
 * on the main looper, so every change to the adapter is followed by await before the rows are
 * read. The follow toggle is checked against the requests recorded by the test server, and also
 * after stopping the server.
 */
package im.getsocial.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.core.UI.components.AvatarView;
import im.getsocial.sdk.core.UI.components.UserRow;
import im.getsocial.sdk.core.UI.content.CoreEntityAdapter;
import im.getsocial.sdk.core.resource.ResourceFactory;
import im.getsocial.sdk.core.resources.PresenceType;
import im.getsocial.sdk.core.resources.entities.CoreEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UserListTest extends SdkTestCase {
  private final CoreEntity[] users = {new CoreEntity("u1", "Ann", null), new CoreEntity("u2", "Bob", ""), new CoreEntity("u3", "Cy", null)};
  private ListView list;
  private CoreEntityAdapter adapter;

  @Before
  public void showList() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    list = new ListView(activity);
    activity.setContentView(list);
    adapter = new CoreEntityAdapter(activity, factory(users));
    list.setAdapter(adapter);
    // Waits until layout has produced one row per user.
    await(() -> list.getChildCount() == 3);
  }

  private static ResourceFactory<CoreEntity> factory(CoreEntity... entities) {
    // Entities go in argument order, and the tests expect rows in that order.
    ResourceFactory<CoreEntity> factory = new ResourceFactory<>();
    for (CoreEntity entity : entities) {
      factory.add(entity);
    }
    return factory;
  }

  /** The view at index of the row at position: avatar, name, presence, check box, follow toggle. */
  private View view(int position, int index) {
    // Assumes each row is a UserRow with its children in the order given above.
    return ((UserRow) list.getChildAt(position)).getChildAt(index);
  }

  private String text(int position, int index) {
    return ((TextView) view(position, index)).getText().toString();
  }

  private void refresh() throws Exception {
    adapter.notifyDataSetChanged();
    // notifyDataSetChanged requests a layout; once no layout is pending, the rows have been
    // rebound.
    await(() -> !list.isLayoutRequested());
  }

  @Test
  public void rowsShowNamesColoursPresenceAndReportAvatarClicks() throws Exception {
    // Rows at odd positions get the shaded colour, so only the second row differs.
    int[] colours = {0xFFFFFFFF, 0xFFE3EAF2, 0xFFFFFFFF};
    for (int i = 0; i < 3; i++) {
      assertEquals(users[i].getDisplayName(), text(i, 1));
      assertEquals(colours[i], ((ColorDrawable) list.getChildAt(i).getBackground()).getColor());
      assertEquals("Offline", text(i, 2));
      // With nothing selected, the check box is hidden.
      assertEquals(View.GONE, view(i, 3).getVisibility());
    }

    // Presences are keyed by guid; users missing from the map show "Offline".
    adapter.setPresences(new HashMap<>(Map.of("u2", PresenceType.ONLINE)));
    await(() -> text(1, 2).equals("Online"));
    assertEquals("Offline", text(0, 2));
    // A null map puts every row back to "Offline".
    adapter.setPresences(null);
    await(() -> text(1, 2).equals("Offline"));

    List<User> clicked = new ArrayList<>();
    GetSocial.getInstance().setOnUserAvatarClickListener(clicked::add);
    // Child 0 is the avatar; a click hands the row's user, with guid and name, to the avatar click
    // listener.
    view(1, 0).performClick();
    assertEquals("u2 Bob", clicked.get(0).getGuid() + " " + clicked.get(0).getDisplayName());
  }

  @Test
  public void selectionShowsCheckedDisabledOrUncheckedAndNoToggle() throws Exception {
    // A new entity with guid u1 still selects the first row, so selection is expected to match by
    // guid rather than by object.
    adapter.setSelected(factory(new CoreEntity("u1", "Ann", null)));
    adapter.setDisabled(factory(users[0], users[1]));
    refresh();

    String[] states = {"true true", "false false", "false true"};
    for (int i = 0; i < 3; i++) {
      CheckBox checkBox = (CheckBox) view(i, 3);
      // The first user is both selected and in the disabled list, yet stays checked and enabled.
      // The second is unchecked and disabled, and the third unchecked and enabled.
      assertEquals(states[i], checkBox.isChecked() + " " + checkBox.isEnabled());
      assertEquals(View.VISIBLE, checkBox.getVisibility());
      // While the check box is shown, the follow toggle is hidden.
      assertEquals(View.GONE, view(i, 4).getVisibility());
    }
  }

  @Test
  public void followToggleFollowsAtTheApiAndGoesBackWhenItFails() throws Exception {
    adapter.setEnableToggleFollow(false);
    refresh();
    assertEquals(View.GONE, view(0, 4).getVisibility());
    adapter.setEnableToggleFollow(true);
    refresh();
    assertEquals(View.VISIBLE, view(0, 4).getVisibility());

    // Each click flips the state and posts it for that guid: first follow true, then false.
    view(0, 4).performClick();
    await(() -> received("/follow {\"guid\":\"u1\",\"follow\":true}"));
    view(0, 4).performClick();
    await(() -> received("/follow {\"guid\":\"u1\",\"follow\":false}"));

    // With the server down, the follow request fails. The toggle flips at once, then goes back to
    // unchecked when the failure arrives.
    server.stop();
    Checkable toggle = (Checkable) view(1, 4);
    view(1, 4).performClick();
    assertTrue(toggle.isChecked());
    await(() -> !toggle.isChecked());
  }

  @Test
  public void avatarShowsTheDefaultOrAPictureFromAUrl() throws Exception {
    AvatarView avatar = new AvatarView(context);
    BitmapDrawable placeholder = (BitmapDrawable) avatar.getDrawable();
    // The placeholder bitmap is as wide as AvatarView.getAvatarWidth().
    assertEquals(AvatarView.getAvatarWidth(), placeholder.getBitmap().getWidth());

    avatar.loadFromUrl(getClass().getResource("/im/getsocial/sdk/core/UI/default-avatar.png").toString());
    await(() -> avatar.getDrawable() != placeholder);
    // The loaded picture replaces the placeholder at the same width.
    assertEquals(AvatarView.getAvatarWidth(), ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());

    avatar.loadFromUrl("");
    // An empty URL puts back the very same placeholder drawable at once, with no wait.
    assertSame(placeholder, avatar.getDrawable());
  }
}

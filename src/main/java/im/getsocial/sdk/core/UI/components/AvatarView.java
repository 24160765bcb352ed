/*
 * Shows a user avatar at a size derived from a base of 36 that the configuration scales. A
 * placeholder bitmap from the "avatar.default-image" configuration key is scaled and passed
 * through AvatarTransformation once, then shared by every instance. loadFromUrl falls back to that
 * placeholder for a missing URL; otherwise it hands the placeholder, the dimensions and a fresh
 * transformation to a chained request that ends with this view.
 */
package im.getsocial.sdk.core.UI.components;

import a.b.a.a.y;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import im.getsocial.sdk.core.GetSocial;
import im.getsocial.sdk.core.util.AvatarTransformation;

/**
 * AvatarView displays avatars with given dimensions
 */
public class AvatarView extends ImageView {
  private static final Bitmap defaultAvatar = GetSocial.getConfiguration().getBitmap("avatar.default-image");
  private static BitmapDrawable defaultAvatarDrawable;

  public AvatarView(Context context) {
    super(context);
    // The first view built creates the shared drawable and later views reuse it, so its size is
    // fixed by the scale in effect at that moment.
    if (defaultAvatarDrawable == null) {
      defaultAvatarDrawable = new BitmapDrawable(getResources(), generatePlaceholder(defaultAvatar, getAvatarWidth(), getAvatarHeight()));
    }

    setImageDrawable(defaultAvatarDrawable);
  }

  public static int getAvatarWidth() {
    return GetSocial.getConfiguration().scaleHardcodedValue(36.0F);
  }

  public static int getAvatarHeight() {
    return GetSocial.getConfiguration().scaleHardcodedValue(36.0F);
  }


  public static Bitmap generatePlaceholder(Bitmap avatar, int width, int height) {
    avatar = Bitmap.createScaledBitmap(avatar, width, height, true);
    return new AvatarTransformation().transform(avatar);
  }

  public void loadFromUrl(String url) {
    y.a(getContext()).a(this);

    // A null or empty URL shows the shared placeholder instead of issuing a request.
    if (TextUtils.isEmpty(url)) {
      setImageDrawable(defaultAvatarDrawable);
    } else {
      y.a(getContext()).a(url).a(defaultAvatarDrawable).a(getAvatarWidth(), getAvatarHeight()).a(new AvatarTransformation()).a(this);
    }
  }
}

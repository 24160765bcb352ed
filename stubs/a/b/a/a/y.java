// Stand-in for the image loader that the SDK carries under short names: each call hands on to
// Picasso 2.5.2 (y.a(Context) is Picasso.with, a(ImageView) cancelRequest, a(String) load).
package a.b.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class y {
  private final Picasso picasso;

  private y(Picasso picasso) {
    this.picasso = picasso;
  }

  public static y a(Context context) {
    return new y(Picasso.with(context));
  }

  public void a(ImageView view) {
    picasso.cancelRequest(view);
  }

  public ac a(String path) {
    return new ac(picasso.load(path));
  }
}

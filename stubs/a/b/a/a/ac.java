// Stand-in for the image loader's request: hands on to Picasso 2.5.2's RequestCreator
// (a(Drawable) placeholder, a(int, int) resize, a(Transformation) transform, a(ImageView) into,
// a(e) fetch, c() get).
package a.b.a.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.IOException;

public class ac {
  private final RequestCreator request;

  ac(RequestCreator request) {
    this.request = request;
  }

  public ac a(Drawable placeholder) {
    request.placeholder(placeholder);
    return this;
  }

  public ac a(int width, int height) {
    request.resize(width, height);
    return this;
  }

  public ac a(Transformation transformation) {
    request.transform(transformation);
    return this;
  }

  public void a(ImageView view) {
    request.into(view);
  }

  public void a(e callback) {
    request.fetch(callback);
  }

  public Bitmap c() throws IOException {
    return request.get();
  }
}

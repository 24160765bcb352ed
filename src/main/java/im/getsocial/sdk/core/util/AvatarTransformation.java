/*
 * A Picasso transformation that crops a bitmap to a circle. It draws the source onto a new square
 * ARGB_8888 bitmap whose side is the shorter edge, using an anti-aliased circle centred on the
 * source, then recycles the source.
 */
package im.getsocial.sdk.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an avatar to a circle, centred on the picture.
 */
public class AvatarTransformation implements Transformation {
  @Override
  public Bitmap transform(Bitmap source) {
    // For a 100x60 source this gives 60, so the result is 60x60.
    int size = Math.min(source.getWidth(), source.getHeight());
    Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix matrix = new Matrix();
    // This shifts the source so that its centre lands on the square's centre. For 100x60 the shift
    // is (60-100)/2 = -20 in x and 0 in y, so the middle 60 columns are drawn. CLAMP never shows,
    // because the circle stays inside the source.
    matrix.setTranslate((size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f);
    shader.setLocalMatrix(matrix);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(shader);
    new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);

    // Picasso expects the source to be recycled when a new bitmap is returned.
    source.recycle();
    return result;
  }

  @Override
  public String key() {
    // Picasso adds this key to its cache key, so it must change if the output ever changes.
    return "circle";
  }
}

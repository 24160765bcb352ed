/*
 * Reads default-configuration.json from this class's own package once per construction and answers
 * lookups from it. Colours are parsed from string values, bitmaps are decoded from resource paths
 * held as values, and sizes are scaled by the screen density.
 */
package im.getsocial.sdk.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

/**
 * The UI configuration: colours, images and sizes by key, read from the default configuration that
 * ships beside this class.
 */
public class Configuration {
  private final Context context;
  private final JsonObject values;

  public Configuration(Context context) {
    this.context = context;
    values = JsonParser.parseReader(new InputStreamReader(Configuration.class.getResourceAsStream("default-configuration.json"))).getAsJsonObject();
  }

  public int getColor(String key) {
    // For an unknown key, values.get returns null and this throws.
    return Color.parseColor(values.get(key).getAsString());
  }

  public Bitmap getBitmap(String key) {
    return BitmapFactory.decodeStream(Configuration.class.getResourceAsStream(values.get(key).getAsString()));
  }

  /**
   * Turns a value in density-independent pixels into pixels of this display.
   */
  public int scaleHardcodedValue(float value) {
    // With density 2.0, 24 becomes 48; with density 1.5, 25 gives 37.5, which Math.round makes 38.
    return Math.round(value * context.getResources().getDisplayMetrics().density);
  }
}

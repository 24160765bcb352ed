// Stand-in for the image loader's callback: Picasso 2.5.2's Callback (onSuccess, onError).
package a.b.a.a;

import com.squareup.picasso.Callback;

public interface e extends Callback {
}

/* Stand-in for the shrunk-name library call in ProductDetailBinding: sets the drawable at a text's end. */
package androidx.databinding.n;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class b_2 {

    public static void c(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }
}

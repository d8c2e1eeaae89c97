/* Stand-in for the data-binding adapters' TextViewBindingAdapter, which Maven Central does not serve: sets the drawable at a text's end. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }
}

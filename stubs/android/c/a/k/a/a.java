/* Stand-in for the shrunk-name library call in ProductDetailBinding: loads a drawable (AppCompat does it). */
package c.a.k.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class a {

    public static Drawable d(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

/*
 * Each adapter reads AppConfig and ColorsAndBackgrounds at the moment a binding calls it, so a
 * view shows the settings stored at its last bind. @JvmStatic makes them plain static methods,
 * which Java bindings such as ProductDetailRichBarBinding call by class name. The new tag and the
 * four S tags all go through showTag.
 */
package com.velvania.shopper.util

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppConfig
import com.velvania.shopper.model.InitModel

/** The setters that the bindings call for what the layouts bind: fonts, product tags and icons, from the stored settings. */
object DataBindingAdapters {

    /** Weights by name: "bold", "semi_bold" and "medium"; any other name gives the regular font. */
    @JvmStatic
    fun setTypeFace(view: TextView, weight: String) {
        // "semi_bold" and "medium" share one face, sans-serif-medium at normal style. "regular",
        // the default in TypeFaceSettings, falls to DEFAULT.
        view.typeface = when (weight) {
            "bold" -> Typeface.DEFAULT_BOLD
            "semi_bold", "medium" -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
            else -> Typeface.DEFAULT
        }
    }

    @JvmStatic
    fun setNewTag(view: TextView, value: Int) = showTag(view, AppConfig.newTag(), ColorsAndBackgrounds.commonNewTagAndBackgroundColor, value)

    @JvmStatic
    fun setS1Tag(view: TextView, value: Int) = showTag(view, AppConfig.s1Tag(), ColorsAndBackgrounds.commonS1TagColor, value)

    @JvmStatic
    fun setS2Tag(view: TextView, value: Int) = showTag(view, AppConfig.s2Tag(), ColorsAndBackgrounds.commonS2TagColor, value)

    @JvmStatic
    fun setS3Tag(view: TextView, value: Int) = showTag(view, AppConfig.s3Tag(), ColorsAndBackgrounds.commonS3TagColor, value)

    @JvmStatic
    fun setS4Tag(view: TextView, value: Int) = showTag(view, AppConfig.s4Tag(), ColorsAndBackgrounds.commonS4TagColor, value)

    /** A tag shows its stored text on its colour when the product's value for it is set (not 0) and init sent the tag. */
    private fun showTag(view: TextView, tag: InitModel.Tag?, color: Int, value: Int) {
        // Text and background are set even when the tag ends up hidden, so a view bound again gets
        // the current text, or null when init sent no tag.
        view.text = tag?.text
        view.setBackgroundColor(color)
        // For example, a value of 2 with a stored tag shows it; a value of 0, or no tag from init,
        // hides it with GONE so it takes no space.
        view.visibility = if (tag != null && value != 0) View.VISIBLE else View.GONE
    }

    /** The icon of the named tag ("share"), in the tag's stored colour when it has one. */
    @JvmStatic
    fun setTagCustomIcon(view: ImageView, name: String) {
        view.setImageResource(R.drawable.ic_share)
        // Only "share" looks up a colour. Any other name keeps the share drawable with no tint,
        // and addSharp turns "ff0000" into "#ff0000" for parseColor.
        val color = if (name == "share") AppConfig.shareTag()?.color else null
        if (!color.isNullOrEmpty()) view.setColorFilter(Color.parseColor(color.addSharp()))
    }

    /** The favourite icon in the stored shape ("heart", or "star"), filled when active. */
    @JvmStatic
    fun setToolbarFavoriteIcon(view: ImageView, active: Boolean) {
        // Any shape other than "star", including none, gives the heart drawables.
        val star = AppConfig.favoriteIconShape() == "star"
        view.setImageResource(when {
            star && active -> R.drawable.ic_star
            star -> R.drawable.ic_star_border
            active -> R.drawable.ic_favorite
            else -> R.drawable.ic_favorite_border
        })
    }
}

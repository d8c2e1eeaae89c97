/*
 * Checks the product_detail and product_detail_toolbar bindings under Robolectric by inflating
 * them, setting a ProductItem and running pending bindings. The first test then changes properties
 * of the item and idles the main looper, which runs the rebind that the item's property callbacks
 * post, and checks that only the changed views were rebound. Finally invalidateAll forces a full
 * rebind to pick up AppConfig's favourite icon shape.
 */
package com.velvania.shopper.productdetail

import android.graphics.Typeface
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppConfig
import com.velvania.shopper.model.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailBindingTest {

    /**
     * Themed with AppTheme so that the layouts' theme attributes resolve when inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Gives the resource id that the drawable was created from, so icons can be compared as ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun bindsTheItemAndRebindsOnlyTheChangedProperty() {
        val binding: ProductDetailBinding = DataBindingUtil.inflate(inflater, R.layout.product_detail, null, false)
        val item = ProductItem().apply {
            openProductDescriptionButtonActive = true
            featuresContainerActive = true
            favoriteActive = true
        }
        binding.setItem(item)
        // Runs the first binding at once instead of waiting for the main looper.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.productDescriptionButton.visibility)
        assertEquals(View.GONE, binding.productDocumentButton.visibility)
        assertEquals(View.GONE, binding.paymentMethodsButton.visibility)
        assertEquals(View.GONE, binding.commentsButton.visibility)
        assertEquals(View.VISIBLE, binding.featuresContainer.visibility)
        assertEquals(R.drawable.ic_favorite, icon(binding.favoriteIcon))
        assertEquals(R.drawable.ic_favorite, icon(binding.richBar.favoriteIcon))
        // the full rebind: arrows, typefaces and tags
        assertNotNull(binding.commentsButton.compoundDrawablesRelative[2])
        assertEquals(Typeface.BOLD, binding.headerText.typeface.style)
        assertEquals(View.GONE, binding.newTagText.visibility)
        // the included layouts are bound inside their containers
        assertSame(binding.richBarContainer, binding.richBar.root.parent)
        assertSame(binding.priceBarContainer, binding.priceBar.root.parent)
        assertSame(binding.priceBarContainer, binding.priceBarWithCount.root.parent)
        assertNotNull(binding.commentView)

        // A view that none of the changed properties touch is changed by hand; it keeping
        // INVISIBLE afterwards shows that the rebind touched only the changed properties.
        binding.productDescriptionButton.visibility = View.INVISIBLE
        item.openCommentsButtonActive = true
        item.favoriteActive = false
        // No executePendingBindings here: idling the main looper runs the rebind that the property
        // changes posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.commentsButton.visibility)
        assertEquals(R.drawable.ic_favorite_border, icon(binding.favoriteIcon))
        assertEquals(R.drawable.ic_favorite_border, icon(binding.richBar.favoriteIcon))
        assertEquals(View.INVISIBLE, binding.productDescriptionButton.visibility)

        // The shape is read only during a full rebind, hence invalidateAll; heart is restored
        // right away, and the icon checked afterwards still shows star, with favoriteActive false
        // giving ic_star_border.
        AppConfig.setFavoriteIconShape("star")
        binding.invalidateAll()
        binding.executePendingBindings()
        AppConfig.setFavoriteIconShape("heart")
        assertEquals(R.drawable.ic_star_border, icon(binding.favoriteIcon))
    }

    @Test
    fun bindsTheToolbarTitleTypeface() {
        val binding: ProductDetailToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.product_detail_toolbar, null, false)
        binding.executePendingBindings()
        // The family name is read from Robolectric's shadow of the typeface.
        assertEquals("sans-serif-medium", shadowOf(binding.toolbarTitle.typeface).fontDescription.familyName)
        assertSame(binding.toolBar, binding.toolbarTitle.parent)
    }
}

/*
 * Holds the app's theme colours as ARGB ints in one process-wide object. Each setter turns a
 * string from init into a colour through color, and only the colours with public getters can be
 * read by the screens and DataBindingAdapters. Every field starts at the same default its setter
 * falls back to, so a colour that init never sends and one it sends empty look the same. MAIN is
 * the shared default for the accent colours.
 */
package com.velvania.shopper.util

import android.graphics.Color

/**
 * The colours that init stores. A setter takes "#rrggbb"; an empty value gives the colour its default.
 */
object ColorsAndBackgrounds {

    /**
     * Parsed once. parseColor gives a six-digit value full alpha, so this holds 0xFF1565C0, which
     * the test expects for an appMainColor sent empty.
     */
    private val MAIN = Color.parseColor("#1565C0")

    private var goToCartTextColor = Color.WHITE
    /**
     * These colours have public getters with private setters: screens can read them, but only the
     * setters below change them, always through color.
     */
    var categoryScreenBackgroundColor = Color.WHITE
        private set
    var categoryScreenTextColor = Color.BLACK
        private set
    private var categoryScreenSeparatorColor = Color.LTGRAY
    private var cartCampaignColor = MAIN
    private var cartUseCouponColor = MAIN
    private var cartBuyButtonColor = MAIN
    private var filterButtonColor = MAIN
    private var filterButtonTextColor = Color.WHITE
    private var detailVariantSelectColor = MAIN
    private var detailAddtoCartColor = MAIN
    private var listAddToCartColor = MAIN
    private var listAddToCartTextColor = Color.WHITE
    private var detailDiscountRateColor = Color.RED
    private var listChangeDisplayColor = MAIN
    private var listFilterColor = MAIN
    private var commonStockTagColor = MAIN
    private var commonSoldOutColor = Color.GRAY
    /**
     * The S1 to S4 tag colours and the new tag colour are read by DataBindingAdapters.showTag as
     * the tag's background.
     */
    var commonS1TagColor = MAIN
        private set
    private var commonOpportunityTagTextColor = Color.WHITE
    private var commonOpportunityTagBackgroundColor = Color.RED
    private var commonFreeShippingTagTextColor = Color.WHITE
    private var commonFreeShippingTagBackgroundColor = MAIN
    var commonS2TagColor = MAIN
        private set
    var commonS3TagColor = MAIN
        private set
    var commonS4TagColor = MAIN
        private set
    var commonNewTagAndBackgroundColor = MAIN
        private set
    private var socialMediaBackgroundColor = Color.WHITE
    var appMainColor = MAIN
        private set
    private var commonDiscountRateColor = Color.RED
    private var indexBackgroundColor = Color.LTGRAY
    /**
     * The test's md_action_bar_color ends up here as 0xFF112233.
     */
    var actionBarColor = MAIN
        private set
    private var accountMenuBackgroundColor = Color.WHITE
    private var accountMenuTextColor = Color.BLACK
    private var accountMenuBackColor = Color.BLACK
    private var indexTitleColor = Color.BLACK
    private var indexListTextColor = Color.BLACK
    private var indexListBackgroundColor = Color.WHITE
    private var indexBalloonTextColor = Color.WHITE
    private var actionBarButtonColor = Color.WHITE
    private var bottomBarBackgroundColor = Color.WHITE
    private var accountBackgroundColor = Color.WHITE
    private var accountTextFrameColor = Color.BLACK
    private var accountFrameColor = Color.LTGRAY
    private var textFieldBackgroundColor = Color.WHITE
    private var loginButtonBackgroundColor = MAIN
    private var facebookLoginButtonBackgroundColor = MAIN
    private var googleLoginButtonBackgroundColor = MAIN
    private var textFieldTextColor = Color.BLACK
    private var detailVariantBackgroundColor = Color.WHITE
    private var detailVariantTextColor = Color.BLACK
    private var bottomBarButtonSelectedColor = MAIN
    private var bottomBarButtonUnselectedColor = Color.GRAY
    private var commentStarColor = Color.YELLOW
    private var commentTitleColor = Color.BLACK
    private var specialDiscountInTheCartBorderColor = MAIN
    private var specialDiscountInTheCartBackgroundColor = Color.WHITE
    /**
     * Stored as a fraction where 1f means fully opaque. setFilterAlpha keeps any number as parsed,
     * so "1.5" is stored as 1.5.
     */
    private var filterAlpha = 1f

    /** The filter screen's opacity, such as "0.8"; a value that is no number keeps it opaque. */
    fun setFilterAlpha(data: String) { filterAlpha = data.toFloatOrNull() ?: 1f }

    /**
     * Each setter pairs its field with the default that field starts with, so an empty value
     * restores the starting state; changing a default means changing both places.
     */
    fun setGoToCartTextColor(data: String) { goToCartTextColor = color(data, Color.WHITE) }
    fun setCategoryScreenBackgroundColor(data: String) { categoryScreenBackgroundColor = color(data, Color.WHITE) }
    fun setCategoryScreenTextColor(data: String) { categoryScreenTextColor = color(data, Color.BLACK) }
    fun setCategoryScreenSeparatorColor(data: String) { categoryScreenSeparatorColor = color(data, Color.LTGRAY) }
    fun setCartCampaignColor(data: String) { cartCampaignColor = color(data, MAIN) }
    fun setCartUseCouponColor(data: String) { cartUseCouponColor = color(data, MAIN) }
    fun setCartBuyButtonColor(data: String) { cartBuyButtonColor = color(data, MAIN) }
    fun setFilterButtonColor(data: String) { filterButtonColor = color(data, MAIN) }
    fun setFilterButtonTextColor(data: String) { filterButtonTextColor = color(data, Color.WHITE) }
    fun setDetailVariantSelectColor(data: String) { detailVariantSelectColor = color(data, MAIN) }
    fun setDetailAddtoCartColor(data: String) { detailAddtoCartColor = color(data, MAIN) }
    fun setListAddToCartColor(data: String) { listAddToCartColor = color(data, MAIN) }
    fun setListAddToCartTextColor(data: String) { listAddToCartTextColor = color(data, Color.WHITE) }
    fun setDetailDiscountRateColor(data: String) { detailDiscountRateColor = color(data, Color.RED) }
    fun setListChangeDisplayColor(data: String) { listChangeDisplayColor = color(data, MAIN) }
    fun setListFilterColor(data: String) { listFilterColor = color(data, MAIN) }
    fun setCommonStockTagColor(data: String) { commonStockTagColor = color(data, MAIN) }
    fun setCommonSoldOutColor(data: String) { commonSoldOutColor = color(data, Color.GRAY) }
    /**
     * showTag reads the colour each time a view is bound, so a new value reaches a tag view on its
     * next bind, not views already drawn.
     */
    fun setCommonS1TagColor(data: String) { commonS1TagColor = color(data, MAIN) }
    fun setCommonOpportunityTagTextColor(data: String) { commonOpportunityTagTextColor = color(data, Color.WHITE) }
    fun setCommonOpportunityTagBackgroundColor(data: String) { commonOpportunityTagBackgroundColor = color(data, Color.RED) }
    fun setCommonFreeShippingTagTextColor(data: String) { commonFreeShippingTagTextColor = color(data, Color.WHITE) }
    fun setCommonFreeShippingTagBackgroundColor(data: String) { commonFreeShippingTagBackgroundColor = color(data, MAIN) }
    fun setCommonS2TagColor(data: String) { commonS2TagColor = color(data, MAIN) }
    fun setCommonS3TagColor(data: String) { commonS3TagColor = color(data, MAIN) }
    fun setCommonS4TagColor(data: String) { commonS4TagColor = color(data, MAIN) }
    fun setCommonNewTagAndBackgroundColor(data: String) { commonNewTagAndBackgroundColor = color(data, MAIN) }
    fun setSocialMediaBackgroundColor(data: String) { socialMediaBackgroundColor = color(data, Color.WHITE) }
    /**
     * An empty value gives MAIN back: with "md_app_main_color" sent as "", the test reads
     * 0xFF1565C0.
     */
    fun setAppMainColor(data: String) { appMainColor = color(data, MAIN) }
    fun setCommonDiscountRateColor(data: String) { commonDiscountRateColor = color(data, Color.RED) }
    fun setIndexBackgroundColor(data: String) { indexBackgroundColor = color(data, Color.LTGRAY) }
    /**
     * color passes the text to parseColor unchanged, so the value must already carry its '#':
     * "#112233" becomes 0xFF112233.
     */
    fun setActionBarColor(data: String) { actionBarColor = color(data, MAIN) }
    fun setAccountMenuBackgroundColor(data: String) { accountMenuBackgroundColor = color(data, Color.WHITE) }
    fun setAccountMenuTextColor(data: String) { accountMenuTextColor = color(data, Color.BLACK) }
    fun setAccountMenuBackColor(data: String) { accountMenuBackColor = color(data, Color.BLACK) }
    fun setIndexTitleColor(data: String) { indexTitleColor = color(data, Color.BLACK) }
    fun setIndexListTextColor(data: String) { indexListTextColor = color(data, Color.BLACK) }
    fun setIndexListBackgroundColor(data: String) { indexListBackgroundColor = color(data, Color.WHITE) }
    fun setIndexBalloonTextColor(data: String) { indexBalloonTextColor = color(data, Color.WHITE) }
    fun setActionBarButtonColor(data: String) { actionBarButtonColor = color(data, Color.WHITE) }
    fun setBottomBarBackgroundColor(data: String) { bottomBarBackgroundColor = color(data, Color.WHITE) }
    fun setAccountBackgroundColor(data: String) { accountBackgroundColor = color(data, Color.WHITE) }
    fun setAccountTextFrameColor(data: String) { accountTextFrameColor = color(data, Color.BLACK) }
    fun setAccountFrameColor(data: String) { accountFrameColor = color(data, Color.LTGRAY) }
    fun setTextFieldBackgroundColor(data: String) { textFieldBackgroundColor = color(data, Color.WHITE) }
    fun setLoginButtonBackgroundColor(data: String) { loginButtonBackgroundColor = color(data, MAIN) }
    fun setFacebookLoginButtonBackgroundColor(data: String) { facebookLoginButtonBackgroundColor = color(data, MAIN) }
    fun setGoogleLoginButtonBackgroundColor(data: String) { googleLoginButtonBackgroundColor = color(data, MAIN) }
    fun setTextFieldTextColor(data: String) { textFieldTextColor = color(data, Color.BLACK) }
    fun setDetailVariantBackgroundColor(data: String) { detailVariantBackgroundColor = color(data, Color.WHITE) }
    fun setDetailVariantTextColor(data: String) { detailVariantTextColor = color(data, Color.BLACK) }
    fun setBottomBarButtonSelectedColor(data: String) { bottomBarButtonSelectedColor = color(data, MAIN) }
    fun setBottomBarButtonUnselectedColor(data: String) { bottomBarButtonUnselectedColor = color(data, Color.GRAY) }
    fun setCommentStarColor(data: String) { commentStarColor = color(data, Color.YELLOW) }
    fun setCommentTitleColor(data: String) { commentTitleColor = color(data, Color.BLACK) }
    fun setSpecialDiscountInTheCartBorderColor(data: String) { specialDiscountInTheCartBorderColor = color(data, MAIN) }
    fun setSpecialDiscountInTheCartBackgroundColor(data: String) { specialDiscountInTheCartBackgroundColor = color(data, Color.WHITE) }

    /**
     * Only the empty string selects the default. Any other text goes to Color.parseColor, which
     * accepts "#rrggbb", "#aarrggbb" and a few colour names, and throws IllegalArgumentException
     * for anything else. For example, "" with MAIN gives MAIN, and "#FF0000" gives 0xFFFF0000.
     */
    private fun color(data: String, default: Int) = if (data.isEmpty()) default else Color.parseColor(data)
}

/*
 * Keeps the customer's login and init's settings in one private SharedPreferences file, with one
 * getter and one setter per key. Each call looks up the preferences again through the application
 * context, so VelvaniaApplication.onCreate must run first. All writes go through put, which picks
 * the typed putter for the value. clear removes only the login keys, so language, currency,
 * country and the shop's flags survive a logout.
 */
package com.velvania.shopper

import android.content.Context
import com.google.gson.Gson
import com.velvania.shopper.model.InitModel
import java.util.Locale

/**
 * The customer's session and the settings that init keeps between runs, in SharedPreferences: a login that an
 * earlier run stored is restored from here.
 */
object UserSession {

    /**
     * The keys that clear removes. A key added for login data must be listed here or it survives a
     * logout.
     */
    private val LOGIN_KEYS = arrayOf("id", "name", "email", "mobile_token", "kvkk_approved", "kvkk_approval_time", "birthdate",
        "google_login", "facebook_login", "google_id", "facebook_id", "picture_url")
    /**
     * The getter runs on every access and needs the application context, which is set in
     * VelvaniaApplication.onCreate.
     */
    private val prefs get() = VelvaniaApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE)

    /**
     * Boolean, Int and Long are stored with their own types; anything else is stored as its
     * toString().
     */
    private fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after this sees the new value.
        editor.apply()
    }

    /**
     * Each key must be read with the type it was stored with, or SharedPreferences throws
     * ClassCastException. The elvis makes the result never null.
     */
    private fun string(key: String, default: String = "") = prefs.getString(key, default) ?: default

    /**
     * A key that was never stored reads as false.
     */
    private fun bool(key: String) = prefs.getBoolean(key, false)

    /**
     * Logged in means a non-empty stored id, so setId("") also counts as logged out.
     */
    fun isLoggedIn() = id().isNotEmpty()

    /** Drops the customer's login; the shop's settings stay. */
    fun clear() {
        // All login keys are removed in one editor, so they go in a single apply.
        val editor = prefs.edit()
        LOGIN_KEYS.forEach { editor.remove(it) }
        editor.apply()
    }

    fun id() = string("id")
    fun setId(value: String) = put("id", value)
    fun name() = string("name")
    fun setFullName(value: String) = put("name", value)
    fun email() = string("email")
    fun setEmail(value: String) = put("email", value)
    fun googleId() = string("google_id")
    fun facebookId() = string("facebook_id")
    fun pictureUrl() = string("picture_url")
    fun setMobileToken(value: String) = put("mobile_token", value)
    fun setKvkkApproved(value: Boolean) = put("kvkk_approved", value)
    /**
     * Passing null removes the stored approval time.
     */
    fun setKvkkApprovalTime(value: String?) = put("kvkk_approval_time", value)
    /**
     * Stored as a Long, so it must be read with getLong.
     */
    fun setBirthdate(value: Long) = put("birthdate", value)

    /** Whether the stored login came through Google. */
    fun isGoogleLogin() = bool("google_login")
    fun setGoogleLogin(value: Boolean) = put("google_login", value)

    /** Whether the stored login came through Facebook. */
    fun isFacebookLogin() = bool("facebook_login")
    fun setFacebookLogin(value: Boolean) = put("facebook_login", value)

    /**
     * Empty until a country is chosen, for example in the opening flow's country step.
     */
    fun countryCode() = string("country_code")
    fun setCountryCode(value: String) = put("country_code", value)

    /** The chosen language; before any choice, the device's. */
    fun language() = string("language", Locale.getDefault().language)
    fun setLanguage(value: String) = put("language", value)
    fun setLanguageList(value: String) = put("language_list", value)

    fun currency() = string("currency")
    fun setCurrency(value: String) = put("currency", value)
    /**
     * An empty string means no currency has been chosen yet.
     */
    fun hasCurrencySelected() = currency().isNotEmpty()

    /**
     * These three flags read false until init stores them.
     */
    fun isIpBasedCountryAutoSelect() = bool("ip_based_country")
    fun setIpBasedCountryAutoSelect(value: Boolean) = put("ip_based_country", value)
    fun isIpBasedLanguageAutoSelect() = bool("ip_based_language")
    fun setIpBasedLanguageAutoSelect(value: Boolean) = put("ip_based_language", value)
    fun isIpBasedCurrencyAutoSelect() = bool("ip_based_currency")
    fun setIpBasedCurrencyAutoSelect(value: Boolean) = put("ip_based_currency", value)

    /** The country, language and currency pairings that init sends. */
    fun countryDefaults(): List<InitModel.CountryDefault>? =
        Gson().fromJson(string("country_defaults"), Array<InitModel.CountryDefault>::class.java)?.toList()
    /**
     * The list is kept as a JSON string because SharedPreferences holds no lists.
     */
    fun setCountryDefaults(value: ArrayList<InitModel.CountryDefault>) = put("country_defaults", Gson().toJson(value))

    /**
     * The keys from here down are not in LOGIN_KEYS, so clear leaves them in place.
     */
    fun basketPage() = string("basket_page")
    fun setBasketPage(value: String) = put("basket_page", value)
    fun setDeferredDeepLink(value: String) = put("deferred_deep_link", value)
    fun setDetailHtmlArea(value: String) = put("detail_html_area", value)
    fun setMemberOrderCancellation(value: Boolean) = put("member_order_cancellation", value)
    fun setReturnableTime(value: Int) = put("returnable_time", value)
    fun setMemberOrderReturn(value: Boolean) = put("member_order_return", value)
    fun setLoginByPhone(value: Boolean) = put("login_by_phone", value)
    fun setStoreCargoService(value: Boolean) = put("store_cargo_service", value)
    fun setShowCountOnFilters(value: Boolean) = put("show_count_on_filters", value)
    fun setKvkkLastChange(value: Long) = put("kvkk_last_change", value)
    fun setProductDescriptionHtmlHeader(value: String) = put("product_description_html_header", value)
    fun setGoogleLoginActive(value: Boolean) = put("google_login_active", value)
    fun setFacebookLoginActive(value: Boolean) = put("facebook_login_active", value)
    fun setRegisterActive(value: Boolean) = put("register_active", value)
    fun setDealerRegisterActive(value: Boolean) = put("dealer_register_active", value)
    fun setRegisterKey(value: String) = put("register_key", value)
    fun setRegisterValue(value: String) = put("register_value", value)
    fun setDealerRegisterKey(value: String) = put("dealer_register_key", value)
    fun setDealerRegisterValue(value: String) = put("dealer_register_value", value)
    fun setPersonalInformation(value: String) = put("personal_information", value)
    fun setAccountDeletionActive(value: Boolean) = put("account_deletion_active", value)
    fun setSegmentifyEnabled(value: Boolean) = put("segmentify_enabled", value)
    fun setSegmentifyProductDetailEnabled(value: Boolean) = put("segmentify_product_detail_enabled", value)
    fun setSegmentifyBasketEnabled(value: Boolean) = put("segmentify_basket_enabled", value)
    fun setSegmentifyNotFoundEnabled(value: Boolean) = put("segmentify_not_found_enabled", value)
    fun setSegmentifyShowcaseEnabled(value: Boolean) = put("segmentify_showcase_enabled", value)
    fun setSegmentifyGalleryEnabled(value: Boolean) = put("segmentify_gallery_enabled", value)
    fun setVisilabsEnabled(value: Boolean) = put("visilabs_enabled", value)
    fun setNewOrderPageActive(value: Boolean) = put("new_order_page_active", value)
    /**
     * Int values go through putInt, so readers must use getInt.
     */
    fun setPriceDecimalCount(value: Int) = put("price_decimal_count", value)
    fun setOrderPriceDecimalCount(value: Int) = put("order_price_decimal_count", value)
    fun setBannerAutoSwitchSeconds(value: Int) = put("banner_auto_switch_seconds", value)
}

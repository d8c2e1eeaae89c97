/*
 * Runs the app's opening sequence for an AppOpeningView. loadInitSettings fetches the init
 * settings and copies them into the shared UserSession, AppConfig, ColorsAndBackgrounds,
 * TypeFaceSettings and ProductDetailOptions stores, then picks the next step. Single-store builds
 * go on to country detection (an IP lookup or a country prompt), then language selection, then
 * currency selection; each step either chooses from the init country defaults or asks the view.
 * Multi-store builds instead re-check a stored Google or Facebook login. Every Retrofit call is
 * enqueued, so each step starts from the previous callback and each branch ends in a view
 * callback.
 */
package com.velvania.shopper.app_modules.app_opening

import android.content.Context
import com.facebook.applinks.AppLinkData
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppConfig
import com.velvania.shopper.RequestParams
import com.velvania.shopper.StoreFlavor
import com.velvania.shopper.VelvaniaApplication
import com.velvania.shopper.UserSession
import com.velvania.shopper.app_modules.login_logout.LoginActivity
import com.velvania.shopper.events.AppEvents
import com.velvania.shopper.model.GeoIpItem
import com.velvania.shopper.model.InitModel
import com.velvania.shopper.model.data.GeoIpMaxmindModel
import com.velvania.shopper.model.enum_.BottomActionButtonType
import com.velvania.shopper.model.enum_.ImageSizeType
import com.velvania.shopper.model.response.CustomerCheckResponseItem
import com.velvania.shopper.network.api.ApiClient
import com.velvania.shopper.util.ColorsAndBackgrounds
import com.velvania.shopper.util.Logger
import com.velvania.shopper.util.ProductDetailOptions
import com.velvania.shopper.util.Tool
import com.velvania.shopper.util.TypeFaceSettings
import com.velvania.shopper.util.addSharp
import com.velvania.shopper.util.getApiMessage
import com.velvania.shopper.util.toBooleanVelvaNia
import com.velvania.shopper.util.toHtmlSpanned
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no results of its own besides the view reference. Everything it learns is written into
 * shared session and config objects, so a second run overwrites the values from the first.
 */
class AppOpeningPresenter(private val view: AppOpeningView) {

    /**
     * Log tag passed to every Logger call in this class.
     */
    private val tag = AppOpeningPresenter::class.java.simpleName
    /**
     * The view must also be a Context. The cast runs when the presenter is built, so a view that
     * is not a Context throws ClassCastException here. The Context is used only for the deferred
     * app link fetch.
     */
    private val context: Context = view as Context


    /**
     * Reached only from the multi-store branch of fetchInitSettings. It either revalidates a
     * stored social login through autoLogin or goes straight to the main screen.
     */
    private fun checkLoginState() {
        if (UserSession.isLoggedIn()) {

            // Only Google and Facebook sessions can be revalidated. A logged-in session with
            // neither flag is cleared, and the main screen opens without a user.
            if (UserSession.isGoogleLogin()) {
                autoLogin("google")
            } else if (UserSession.isFacebookLogin()) {
                autoLogin("facebook")
            } else {
                UserSession.clear()
                view.openMain()
            }
        } else {
            view.openMain()
        }
    }

    /**
     * Fallback country lookup through a free IP service. Whichever way it ends (response, failure
     * or a thrown exception), it always continues with startLanguageSelection.
     */
    private fun findIpLocationFree(service: String?) {

        Logger.d(tag, "ip lokasyon servis sağlayıcı -> $service")
        // "IPAPICO" picks the second service. "IPINFO", null and any other value use the first, so
        // a URL is always chosen. When reached from the Maxmind fallback, service is "MAXMINDDB",
        // which falls into the else branch.
        val url: String = when (service) {
            "IPINFO" -> "https://ipinfo.io/json"
            "IPAPICO" -> "https://ipapi.co/json"
            else -> "https://ipinfo.io/json"
        }

        // Only exceptions thrown while building or enqueuing the request land in the catch below.
        // Network and parsing errors arrive in onFailure instead.
        try {
            val request = ApiClient.service().getGeoIpFree(url)

            request.enqueue(object : Callback<GeoIpItem> {
                // The country code is not touched here. It keeps the SIM-based value that
                // fetchInitSettings stored before starting the lookup, and the flow moves on to
                // language selection.
                override fun onFailure(call: Call<GeoIpItem>, t: Throwable) {
                    Logger.d(tag, "findIpLocationFree onFailure country_code : ${UserSession.countryCode()}")
                    Logger.c(tag, "ip bazlı konum tespitinde hata oluştu. coğrafi kod olarak sim ayarından alınıyor.")
                    startLanguageSelection()
                }

                override fun onResponse(call: Call<GeoIpItem>, response: Response<GeoIpItem>) {
                    // The country code is overwritten only when the body and its country are
                    // non-null. A 4xx/5xx response or an empty body keeps the SIM-based value.
                    response.body()?.country?.let { UserSession.setCountryCode(it) }
                    Logger.d(tag, "findIpLocationFree onResponse country_code : ${UserSession.countryCode()}")
                    startLanguageSelection()
                }
            })
        } catch (e: Exception) {
            Logger.d(tag, "ip bazlı location bilgileri alınırken bir hata meydana geldi. code : ${e.message}")
            // This path sets the SIM country again, so language selection always runs with some
            // country code.
            UserSession.setCountryCode(Tool.getCountryIso())
            startLanguageSelection()
        }
    }

    /**
     * Preferred country lookup. The service argument is not used for this request; it is only
     * handed to findIpLocationFree on every fallback path.
     */
    private fun findIpLocationMaxmind(service: String?) {
        try {
            // The app_host string resource is sent along with the lookup request.
            val host = VelvaniaApplication.getContext().getString(R.string.app_host)

            // Maxmind sorgulaması yapıyoruz.
            ApiClient.service().getGeoIpMaxmind("http://geoip.vendor.example", host).enqueue(object : Callback<GeoIpMaxmindModel> {

                // A transport failure falls back to the free services. Those then use their
                // default URL, because service here is "MAXMINDDB".
                override fun onFailure(call: Call<GeoIpMaxmindModel>, t: Throwable) {
                    Logger.c(tag, "findIpLocationWithMaxmindDDB " + " onFailure message : " + t.localizedMessage + ", ücretsiz servisler sorgulanacak.")
                    findIpLocationFree(service)
                }

                override fun onResponse(call: Call<GeoIpMaxmindModel>, response: Response<GeoIpMaxmindModel>) {
                    val model = response.body()
                    // The safe-call chain yields null when the body, data, country or iso_code is
                    // missing. That null is caught by the blank check below.
                    val isoCode: String? = model?.data?.country?.iso_code

                    Logger.d(tag, "findIpLocationWithMaxmindDDB iso_code : $isoCode")

                    // iso_code null veya boşsa sorunlu ücretsiz servislere git
                    if (isoCode.isNullOrBlank()) {
                        Logger.d(tag, "findIpLocationWithMaxmindDDB iso_code sorunlu, ücretsiz servislere bakılacak.")
                        findIpLocationFree(service)
                    } else {
                        Logger.d(tag, "findIpLocationWithMaxmindDDB iso_code sorunsuz, ip ülkesi tespit edildi.")
                        // Only a non-blank code reaches the session. The language step then
                        // matches it case-insensitively against the country defaults.
                        UserSession.setCountryCode(isoCode)
                        startLanguageSelection()
                    }
                }
            })
        } catch (e: Exception) {
            // A synchronous error while building or enqueuing the request also falls back to the
            // free services, so the flow never stops here.
            Logger.d(tag, "findIpLocationWithMaxmindDDB patladı, ücretsiz servislere bakacağız.")
            findIpLocationFree(service)
        }

    }


    /**
     * Re-authenticates a stored social login against the backend. Every outcome (accepted,
     * rejected or a transport failure) ends with view.openMain(); only the session contents
     * differ.
     */
    private fun autoLogin(login_type: String) {
        val paramArray = JSONArray()
        val paramObject = JSONObject()

        try {
            // The id field comes from the stored id of the matching provider. The remaining fields
            // are the same for both providers.
            if (login_type == "facebook") {
                paramObject.put("id", UserSession.facebookId())
            }
            if (login_type == "google") {
                paramObject.put("id", UserSession.googleId())
            }

            paramObject.put("name", UserSession.name())
            paramObject.put("picture_url", UserSession.pictureUrl())
            paramObject.put("email", UserSession.email())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The request body carries params["data"] = [ {id, name, picture_url, email} ], a
        // one-element array, on top of the common RequestParams.
        paramArray.put(paramObject)
        val params = RequestParams.createParams()
        params["data"] = paramArray

        // checkLoginState passes only "google" or "facebook", so one of the two branches below
        // assigns the call.
        var call: Call<CustomerCheckResponseItem>? = null
        if (login_type == "facebook") {
            call = ApiClient.service().loginFacebook(params)
        }
        if (login_type == "google") {
            call = ApiClient.service().loginGoogle(params)
        }

        call?.enqueue(object : Callback<CustomerCheckResponseItem> {
            override fun onResponse(call: Call<CustomerCheckResponseItem>, response: Response<CustomerCheckResponseItem>) {
                val model = response.body()
                // Success needs a non-null body whose success flag is true. A null body, a false
                // flag or a null flag all take the cleanup branch.
                if (model?.success == true) {
                    val model_data = model.data ?: listOf()
                    // An empty or missing data list falls back to a fresh DataBean. The setters
                    // below then get their "" or 0L defaults instead of failing on index 0.
                    val data = if (model_data.isNotEmpty()) model_data[0] else CustomerCheckResponseItem.DataBean()

                    UserSession.setId(data.id ?: "")
                    UserSession.setFullName(data.name + " " + data.surname)
                    UserSession.setEmail(data.email ?: "")
                    UserSession.setMobileToken(data.mobile_token ?: "")
                    // The approval flag is true only when kvkk is exactly 1. Any other value,
                    // including null, stores false.
                    UserSession.setKvkkApproved(data.kvkk == 1)
                    UserSession.setKvkkApprovalTime(data.kvkk_approval_time)
                    UserSession.setBirthdate(data.birthdate ?: 0L)
                    Logger.d(tag, "giriş başarılı mobile_token : ***")

                    Logger.d(tag, params.toString())
                    // The provider flag is set again after the session fields are refreshed, and
                    // the login analytics event is sent with success true.
                    if (login_type == "facebook") {
                        Logger.d(tag, "Facebook ile auto giriş başarılı")
                        Logger.d(tag, "Customer Id : ${UserSession.id()}")
                        Logger.d(tag, "Customer Name : ${UserSession.name()}")
                        Logger.d(tag, "Customer Email : ${UserSession.email()}")

                        UserSession.setFacebookLogin(true)

                        AppEvents.sendLoginEvent(AppEvents.LoginEvent("Facebook", true))

                        view.openMain()
                    } else if (login_type == "google") {
                        Logger.d(tag, "Google ile auto giriş başarılı")
                        Logger.d(tag, "Customer Id : ${UserSession.id()}")
                        Logger.d(tag, "Customer Name : ${UserSession.name()}")
                        Logger.d(tag, "Customer Email : ${UserSession.email()}")

                        UserSession.setGoogleLogin(true)

                        AppEvents.sendLoginEvent(AppEvents.LoginEvent("Google", true))

                        view.openMain()
                    }

                } else {
                    // This branch covers a false success flag, a null body and non-2xx responses.
                    // The user is logged out of the provider and the local session is wiped.
                    Logger.d(tag, "auto giriş başarısız veriler silinecek")

                    if (login_type == "facebook") {
                        LoginManager.getInstance().logOut()
                    } else {
                        // Google sign-out runs only when LoginActivity still holds a sign-in
                        // client. Otherwise only the local session is cleared.
                        LoginActivity.mGoogleSignInClient?.let { Auth.GoogleSignInApi.signOut(it) }
                    }

                    // The clear runs after the provider logout, and the main screen opens either
                    // way, as a guest.
                    UserSession.clear()
                    view.openMain()
                }
            }

            // A transport failure reports a failed login event for the provider and then does the
            // same logout, clear and openMain as a rejected login.
            override fun onFailure(call: Call<CustomerCheckResponseItem>, t: Throwable) {
                if (login_type == "facebook") {
                    AppEvents.sendLoginEvent(AppEvents.LoginEvent("Facebook", false))
                } else if (login_type == "google") {
                    AppEvents.sendLoginEvent(AppEvents.LoginEvent("Google", false))
                }

                Logger.c(tag, "auto giriş başarısız veriler silinecek - failure")
                Logger.c(tag, t.message)

                if (login_type == "facebook") {
                    LoginManager.getInstance().logOut()
                } else {
                    LoginActivity.mGoogleSignInClient?.let { Auth.GoogleSignInApi.signOut(it) }
                }

                UserSession.clear()
                view.openMain()
            }
        })
    }

    /**
     * Fetches the init settings, applies them to the shared stores, and then chooses the next
     * opening step. A transport failure ends the sequence with showInitError.
     */
    private fun fetchInitSettings() {
        //Deferred Deeplink için
        AppLinkData.fetchDeferredAppLinkData(context) { appLinkData -> handleDeferredDeepLink(appLinkData) }

        val requestGetInit = ApiClient.service().getInit(RequestParams.createParams())
        requestGetInit.enqueue(object : Callback<InitModel> {
            // On transport failure nothing else runs: no maintenance check, no country detection
            // and no login check. Only the error view is shown.
            override fun onFailure(call: Call<InitModel>, t: Throwable) {
                Logger.c(tag, "init ayarları çekilirken failure'a düştü. : " + t.message)

                view.showInitError()
            }

            override fun onResponse(call: Call<InitModel>, response: Response<InitModel>) {
                // The settings are applied only when the HTTP call succeeded and the body's
                // success flag is true. Otherwise only a log line is written before the shared
                // tail below.
                if (response.isSuccessful && response.body()?.success == true) {
                    Logger.d(tag, "mobile/init ->    " + response.body().toString())

                    // Each section may be null. Every use below goes through safe calls and falls
                    // back to a default, so a partial settings object still applies what it has.
                    val settings = response.body()?.data?.settings
                    val general = settings?.general
                    val android = settings?.android
                    val color = settings?.color
                    val contact = settings?.contact
                    val tags = settings?.tags
                    val bottomActionButton = settings?.bottomActionButton
                    val messages = settings?.messages
                    val typeface = settings?.typeface
                    val searchBar = settings?.searchBar
                    val segmentify = settings?.segmentify
                    val product = settings?.product
                    val productList = settings?.productList

                    // The HTML is passed through toHtmlSpanned and then turned into a String. Any
                    // missing level stores an empty string.
                    val detailHtmlArea = settings?.detailHtmlArea?.html?.toHtmlSpanned()?.toString() ?: ""
                    UserSession.setDetailHtmlArea(detailHtmlArea)

                    val basketPage = response.body()?.data?.basket_page ?: ""
                    UserSession.setBasketPage(basketPage)

                    // Boolean settings from the body default to false when absent.
                    UserSession.setMemberOrderCancellation(response.body()?.data?.member_order_cancellation ?: false)

                    //İade Talebi sürecindeki ayarlar
                    UserSession.setReturnableTime((response.body()?.data?.returnable_time ?: 0) * 24 * 60 * 60)
                    // The returnable_time value above is multiplied by 24*60*60, so it is read as
                    // days and stored as seconds. For example, 14 gives 1,209,600 and a missing
                    // value gives 0.
                    UserSession.setMemberOrderReturn(response.body()?.data?.member_order_return ?: false)

                    UserSession.setLoginByPhone(response.body()?.data?.login_by_phone ?: false)
                    UserSession.setStoreCargoService(response.body()?.data?.store_cargo_service ?: false)

                    UserSession.setShowCountOnFilters(response.body()?.data?.show_count_on_filters ?: false)

                    UserSession.setKvkkLastChange(response.body()?.data?.kvkk_last_change ?: 0L)

                    // The revision defaults to 0 and the basket page list to an empty list when
                    // absent.
                    AppConfig.setRevision(response.body()?.data?.revision ?: 0)
                    AppConfig.setBasketPageList(settings?.basket_page?.list ?: arrayListOf())

                    // Kupon Yağmuru
                    AppConfig.setCouponCodes(settings?.kuponYagmuru?.couponCodes ?: arrayListOf())
                    // The coupon rain flag is false when kuponYagmuru or its enabled field is
                    // missing.
                    AppConfig.setCouponRainEnabled(settings?.kuponYagmuru?.enabled?.toBooleanVelvaNia() ?: false)

                    UserSession.setProductDescriptionHtmlHeader(product?.descriptionHtmlHeader ?: "")
                    // The variant column size defaults to 4, and the minimum order counts default
                    // to an empty list.
                    AppConfig.setVariantColumnSize(product?.variantColumnSize ?: 4)
                    AppConfig.setMinOrderCount(product?.minOrderCount ?: arrayListOf())

                    val titleBar = product?.titleBar
                    // The existing titleBar contents are replaced only when the server sends a
                    // non-empty list. Null or empty keeps whatever defaults AppConfig.titleBar
                    // already holds.
                    if (titleBar != null) {
                        Logger.d(tag, "Product Detail titleBar null değil. Boş mu diye bakacağız.")
                        if (titleBar.isNotEmpty()) {
                            Logger.d(tag, "Product Detail titleBar dolu.")

                            AppConfig.titleBar.clear()
                            AppConfig.titleBar.addAll(titleBar)
                        } else {
                            Logger.d(tag, "Product Detail titleBar data boş. Default ayarlar uygulanacak.")
                        }
                    }

                    // This must run before the two lines below, which read the list settings back
                    // through AppConfig.productList().
                    AppConfig.setProductList(productList)

                    // Only the first specialPriceBar entry is used. A missing list, entry or color
                    // stores an empty string.
                    ColorsAndBackgrounds.setSpecialDiscountInTheCartBorderColor(AppConfig.productList()?.specialPriceBar?.firstOrNull()?.frameColor?.addSharp() ?: "")
                    ColorsAndBackgrounds.setSpecialDiscountInTheCartBackgroundColor(AppConfig.productList()?.specialPriceBar?.firstOrNull()?.backgroundColor?.addSharp() ?: "")

                    AppConfig.setDetailShowcase(settings?.detailShowcase)
                    AppConfig.setVariables(settings?.variables)

                    // These flags are true only for the exact string "1". Any other value, or a
                    // missing android section, stores false.
                    AppConfig.setForceWebView(android?.mobilUygulamadaWebGorunumuneZorla == "1")
                    AppConfig.setForceUpdate(android?.uygulamayiGuncellemeyeZorla == "1")
                    AppConfig.setHideUpdateMessage(android?.uygulamayiGuncellemeMesajiGizle == "1")
                    // The image size types come from ImageSizeType.getTypeByValue. A missing value
                    // is passed in as an empty string.
                    AppConfig.setProductDetailImageSize(ImageSizeType.getTypeByValue(android?.urunDetayResimBoyutu ?: ""))
                    AppConfig.setProductListImageSize(ImageSizeType.getTypeByValue(android?.urunListeResimBoyutu ?: ""))


                    // Alt Action Buton ayarları
                    AppConfig.setBottomActionButton(bottomActionButton)
                    // The order of the branches matters: the combined case must be tested first.
                    // For example, goPageUpButton "1" with active "0" skips the first branch and
                    // lands on pageUpOnly; both "0" gives hide.
                    when {
                        bottomActionButton?.goPageUpButton == "1" && bottomActionButton.actionButton?.active == "1" -> {
                            AppConfig.setBottomActionButtonType(BottomActionButtonType.pageUpAndActionActive)
                        }
                        bottomActionButton?.goPageUpButton == "1" -> {
                            // Sadece Page Up gözükecek demektir.
                            AppConfig.setBottomActionButtonType(BottomActionButtonType.pageUpOnly)
                        }
                        bottomActionButton?.actionButton?.active == "1" -> {
                            // Sadece Action gözükecek demektir.
                            AppConfig.setBottomActionButtonType(BottomActionButtonType.actionOnly)
                        }
                        else -> {
                            AppConfig.setBottomActionButtonType(BottomActionButtonType.hide)
                        }
                    }

                    // Renk ve Arka Plan kısmında yapılan işler
                    ColorsAndBackgrounds.setFilterAlpha(data = color?.md_filter_opacity ?: "")
                    // Every color below goes through addSharp. A missing color section or field
                    // stores an empty string, and the consumers of ColorsAndBackgrounds must
                    // handle that.
                    ColorsAndBackgrounds.setGoToCartTextColor(data = color?.md_go_to_cart_text_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setCategoryScreenBackgroundColor(color?.md_category_accordion_background_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCategoryScreenTextColor(color?.md_category_accordion_text_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCategoryScreenSeparatorColor(color?.md_category_accordion_seperator_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setCartCampaignColor(color?.md_cart_campaign_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCartUseCouponColor(color?.md_cart_use_coupon_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCartBuyButtonColor(color?.md_cart_buy_button_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setFilterButtonColor(color?.md_filter_button_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setFilterButtonTextColor(color?.md_filter_button_text_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setDetailVariantSelectColor(color?.md_detail_variant_select_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setDetailAddtoCartColor(color?.md_detail_add_to_cart_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setListAddToCartColor(color?.md_list_add_to_cart_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setListAddToCartTextColor(color?.md_list_add_to_cart_text_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setDetailDiscountRateColor(color?.md_detail_discount_rate_color?.addSharp() ?: "")

                    // Ürün Listesi değiştir ve filtrele ikonları renk
                    ColorsAndBackgrounds.setListChangeDisplayColor(color?.md_list_change_display_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setListFilterColor(color?.md_list_filter_color?.addSharp() ?: "")

                    // Tagler ve Tag Arka Planları
                    ColorsAndBackgrounds.setCommonStockTagColor(tags?.stock?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonSoldOutColor(tags?.stockOut?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonS1TagColor(tags?.s1?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonOpportunityTagTextColor(tags?.opportunity?.textColor?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonOpportunityTagBackgroundColor(tags?.opportunity?.backgroundColor?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonFreeShippingTagTextColor(tags?.freeShipping?.textColor?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonFreeShippingTagBackgroundColor(tags?.freeShipping?.backgroundColor?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonS2TagColor(tags?.s2?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonS3TagColor(tags?.s3?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonS4TagColor(tags?.s4?.color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommonNewTagAndBackgroundColor(tags?.new?.color?.addSharp() ?: "")


                    // Sosyal medya arka plan rengi
                    ColorsAndBackgrounds.setSocialMediaBackgroundColor(color?.md_home_social_background_color?.addSharp() ?: "")

                    // app main color
                    ColorsAndBackgrounds.setAppMainColor(color?.md_app_main_color?.addSharp() ?: "")

                    // indirim oranı rengi. Örn : %30
                    ColorsAndBackgrounds.setCommonDiscountRateColor(color?.md_common_discount_rate_color?.addSharp() ?: "")

                    // Anasayfa separator rengi ve separator kalınklığı
                    ColorsAndBackgrounds.setIndexBackgroundColor(color?.md_homepage_separator_color?.addSharp() ?: "")
                    // The thickness is parsed strictly. "2" gives 2, while "2px", an empty value
                    // or a missing value all give 0.
                    AppConfig.setHomepageSeparatorThickness(color?.md_homepage_separator_thickness?.toIntOrNull() ?: 0)

                    // Action Bar Rengi
                    ColorsAndBackgrounds.setActionBarColor(color?.md_action_bar_color?.addSharp() ?: "")

                    // Hesabım Sayfaları
                    ColorsAndBackgrounds.setAccountMenuBackgroundColor(color?.md_android_account_menu_background_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setAccountMenuTextColor(color?.md_android_account_menu_text_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setAccountMenuBackColor(color?.md_android_account_menu_back_color?.addSharp() ?: "")

                    // Anasayfa Title
                    ColorsAndBackgrounds.setIndexTitleColor(color?.md_index_title_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setIndexListTextColor(color?.md_index_list_text_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setIndexListBackgroundColor(color?.md_index_list_background_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setIndexBalloonTextColor(color?.md_index_balloon_text_color?.addSharp() ?: "")

                    // Action Bar Icon
                    ColorsAndBackgrounds.setActionBarButtonColor(color?.md_action_bar_button_color?.addSharp() ?: "")

                    // Bottom Menu
                    ColorsAndBackgrounds.setBottomBarBackgroundColor(color?.md_bottom_bar_background_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setAccountBackgroundColor(color?.md_account_background_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setAccountTextFrameColor(color?.md_account_text_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setAccountFrameColor(color?.md_account_frame_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setTextFieldBackgroundColor(color?.md_account_textfield_bg_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setLoginButtonBackgroundColor(color?.md_account_login_button_bg_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setFacebookLoginButtonBackgroundColor(color?.md_account_facebook_login_button_bg_color?.addSharp()
                            ?: "")
                    ColorsAndBackgrounds.setGoogleLoginButtonBackgroundColor(color?.md_account_google_login_button_bg_color?.addSharp()
                            ?: "")
                    ColorsAndBackgrounds.setTextFieldTextColor(color?.md_account_text_field_text_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setDetailVariantBackgroundColor(color?.md_detail_variant_background_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setDetailVariantTextColor(color?.md_detail_variant_text_color?.addSharp() ?: "")

                    ColorsAndBackgrounds.setBottomBarButtonSelectedColor(color?.md_bottom_bar_button_selected_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setBottomBarButtonUnselectedColor(color?.md_bottom_bar_button_unselected_color?.addSharp() ?: "")


                    //Yorumun yıldız rengi
                    ColorsAndBackgrounds.setCommentStarColor(color?.md_comment_star_color?.addSharp() ?: "")
                    ColorsAndBackgrounds.setCommentTitleColor(color?.md_comment_title_color?.addSharp() ?: "")

                    // The category tree typeface defaults to "regular" when the typeface section
                    // is missing.
                    TypeFaceSettings.setCategoryTree(data = typeface?.category_tree ?: "regular")
                    // Contacts default to an empty list.
                    AppConfig.setContacts(contact ?: arrayListOf())

                    // Only entries named productRepetitionInCart are stored; all others are just
                    // logged. If that name appears twice, the last entry wins.
                    messages?.forEach {
                        if (it?.name == "productRepetitionInCart") {
                            AppConfig.setProductRepetitionInCartMessage(messageItem = it)
                            Logger.d(tag, "productRepetitionIncart message -> ${it}")
                        } else {
                            Logger.d(tag, "messages name alanında beklenilen bir değer değil : ${it?.name}")
                        }
                    }

                    // Tag objects are passed as they are, possibly null. Null handling is left to
                    // AppConfig and its readers.
                    AppConfig.setFavoriteTag(tags?.favorite)
                    AppConfig.setNewTag(tags?.new)
                    AppConfig.setStockTag(tags?.stock)
                    AppConfig.setStockOutTag(tags?.stockOut)
                    AppConfig.setShareTag(tags?.share)
                    AppConfig.setStockAlarmTag(tags?.stockAlarm)
                    AppConfig.setPriceAlarmTag(tags?.priceAlarm)
                    AppConfig.setS1Tag(tags?.s1)
                    AppConfig.setS2Tag(tags?.s2)
                    AppConfig.setS3Tag(tags?.s3)
                    AppConfig.setS4Tag(tags?.s4)
                    AppConfig.setOpportunityTag(tags?.opportunity)
                    AppConfig.setFreeShippingTag(tags?.freeShipping)
                    AppConfig.setRelatedProductsTag(tags?.relatedProducts)
                    AppConfig.setAddressAlertMessage(settings?.addressAlertMessage)

                    // Yeni Sipariş Sayfası Aktif mi?
                    UserSession.setNewOrderPageActive(general?.yeniSiparisSayfasiniAktiflestir == "1")

                    // Fiyat ayarları
                    UserSession.setPriceDecimalCount(general?.fiyatVirguldenSonra ?: 2)
                    // Both price decimal counts default to 2 when the general section omits them.
                    UserSession.setOrderPriceDecimalCount(general?.fiyatVirguldenSonraSiparis ?: 2)

                    // Ürün Tür ayarları
                    AppConfig.setDefaultSubProductTypeSelected(general?.onTanimliAltUrunTur1Secili == "1")
                    // Like the android flags, these general flags are true only for the exact
                    // string "1".
                    AppConfig.setMobileBranchOffices(general?.mobileBranchOffices == "1")
                    AppConfig.setShowSubCategoryCounts(general?.altKategoriSayilariGorunsun == "1")
                    AppConfig.setShowBasketUnit(general?.mobilSepetBirimiGoster == "1")

                    // Kullanıcı sürekli giriş yapması zorunlu mu?
                    AppConfig.setForceUserLogin(general?.mobilKullaniciGirisiZorla == "1")

                    // Sadece bayiler giriş yapabilsin
                    AppConfig.setForceDealerLogin(general?.bayiGirisiZorla == "1")

                    // Ürün listesi sepete ekle ve marka gösterimi
                    AppConfig.setAddToCartInList(general?.urunListedeSepeteEkle == "1")
                    AppConfig.setShowBrandInList(general?.urunListedeMarkaGoster == "1")
                    AppConfig.setChangeQuantityInDetail(general?.urunDetayAdetDegistirme == "1")

                    // Ürün detayında yorumlar, açıklamalar, ödeme seçenekleri vs gizle veya göster ayarları
                    ProductDetailOptions.setProductDetailOption(ProductDetailOptions.detailOptions.Comment, general?.urunYorumlariGoruntulemeTipi
                            ?: "clickable")
                    // The comment, description and installment sections default to "clickable".
                    // The technical specifications section defaults to "hide".
                    ProductDetailOptions.setProductDetailOption(ProductDetailOptions.detailOptions.Description, general?.urunAciklamaGoruntulemeTipi
                            ?: "clickable")
                    ProductDetailOptions.setProductDetailOption(ProductDetailOptions.detailOptions.Installment, general?.odemeSecenekleriGoruntulemeTipi
                            ?: "clickable")
                    ProductDetailOptions.setProductDetailOption(ProductDetailOptions.detailOptions.Technicial, general?.urunTeknikOzellikleriGoruntelemeTipi
                            ?: "hide")


                    // Ana sayfa banner oto geçiş süresi hesaplanıyor
                    val autoSwitchTime = general?.mobilAnasayfaBannerOtomatikGecisSuresi?.let { it.toIntOrNull() ?: 6 } ?: 6
                    // The banner seconds above fall back to 6 whether the field is missing or not
                    // a number. For example, "4" gives 4, while "abc" and null both give 6.
                    UserSession.setBannerAutoSwitchSeconds(autoSwitchTime)
                    // Özel kredi kartı fiyatı için gösterilecek indirim
                    AppConfig.setCreditCardSpecialDiscount(general?.creditCardSpecialDiscount ?: 0.0)
                    // toBooleanVelvaNia is called on the nullable field directly, so a missing
                    // general section or field is passed to it as null.
                    AppConfig.setPriceRequiresLogin(general?.fiyatBilgisiLoginGerektirsin.toBooleanVelvaNia())
                    // Stoksuz ürünlerin fiyatlarını gizleme ayarı
                    val defaultHidePriceWhenOutOfStock = "1"
                    // A missing out-of-stock price setting falls back to "1", run through the same
                    // conversion as a real value.
                    AppConfig.setHidePriceWhenOutOfStock(general?.stokYoksaFiyatGizle?.toBooleanVelvaNia()
                            ?: defaultHidePriceWhenOutOfStock.toBooleanVelvaNia())
                    AppConfig.setHideOutOfStockProducts(general?.stoktaOlmayanUrunuGizle.toBooleanVelvaNia())
                    // Sepette tekrarlayan ürünleri kontrol et
                    AppConfig.setWarnRepeatedProductInBasket(general?.sepetteTekrarEdenUrunUyar == "1")
                    // Minimum karakter uzunluğu login için
                    val loginMinimumKarakter = 6
                    // The minimum login length defaults to 6 characters.
                    AppConfig.setLoginMinimumCharacters(general?.loginMinimumKarakter ?: loginMinimumKarakter)
                    AppConfig.setShowVariantAsPhoto(general?.varyantiFotografOlarakGoster == "1")
                    // Ürün detayında marka gösterimi
                    AppConfig.setShowBrandInDetail(general?.urunDetayMarkaGosterimi == "1")
                    //Ürünlerde adet değiştirme
                    AppConfig.setChangeQuantityInList(general?.urunListeAdetDegistirme == "1")
                    //Stok uyarı sayısı
                    AppConfig.setStockWarningCount(general?.stokUyariSayisi ?: 0.0)
                    //Sipariş İade URL'si
                    AppConfig.setOrderReturnUrl(general?.siparisIadeUrl ?: "")
                    // Ücretsiz Kargo Limiti
                    AppConfig.setFreeShippingLimit(general?.ucretsizKargoLimiti ?: "")
                    // Ürün Detayında Teslimat Zamanını Göster
                    AppConfig.setShowDeliveryTimeInDetail(general?.urunDetayTeslimatZamaniGoster.toBooleanVelvaNia())
                    // Sepet webview göster
                    AppConfig.setBasketWebView(general?.sepetiWebviewGoster.toBooleanVelvaNia() && !UserSession.basketPage().isBlank())
                    // The basket web view is enabled only when the flag is set and the basket page
                    // stored earlier in this callback is non-blank. The basket page must therefore
                    // be saved before this line.
                    if (AppConfig.isBasketWebView()) {
                        Logger.d(tag, "Sepeti webview açma ayarı aktif")
                    } else {
                        Logger.d(tag, "Sepet webview ayarı pasif.")
                    }
                    // Hesabım menüsünde favori ikonu şekil ayarı
                    AppConfig.setFavoriteIconShape(general?.hesabimMenusuFavoriIkonSekli ?: "heart")
                    // Ürün detayında filtre gizle
                    AppConfig.setHideDetailFilter((general?.urunDetayFiltreGizle ?: "0").toBooleanVelvaNia())
                    //indirim oranı gizle
                    AppConfig.setHideDiscountRate((general?.indirimOraniGizle ?: "0").toBooleanVelvaNia())
                    //KVKK onaylama zorla
                    AppConfig.setForceKvkkApproval((general?.kvkkOnaylamayaZorla ?: "0").toBooleanVelvaNia())
                    //minimum sepet tutarı
                    AppConfig.setMinimumBasketPrice(general?.sepetMinimumFiyat ?: 0.0)
                    //sipariş detay url
                    AppConfig.setOrderDetailUrl(general?.siparisDetayUrl ?: "")
                    //Minimum resim oranı
                    AppConfig.setMinimumImageRatio(general?.minimumResimOrani ?: 0.6f)
                    //Hediye Çeki Aktif
                    AppConfig.setGiftCertificateActive((general?.hediyeCekiAktif ?: "1").toBooleanVelvaNia())
                    //Varyant uyarı mesajında varyant başlığı yazsın mı
                    AppConfig.setShowVariantTitleInWarning((general?.varyantUyariMesajindaVaryantBasligiYazsin ?: "0").toBooleanVelvaNia())
                    //Adres sayfasını webviewde göster
                    AppConfig.setAddressPageWebView(general?.adressayfasiniwebviewgoster ?: "")
                    //Anasayfada ürün değerlendirme tipi
                    AppConfig.setHomeProductRatingVisible(general?.anasayfadaurundegerlendirmegoster ?: "")
                    //Fırsat ürünü sayacını gizle. Görünürlük ayarı
                    AppConfig.setShowOpportunityCounter((general?.firsatUrunuSayaciniGoster ?: "1").toBooleanVelvaNia())
                    // Bakım modu ayarı
                    AppConfig.setMaintenanceMode(general?.bakimModu.toBooleanVelvaNia())
                    // Google login active
                    UserSession.setGoogleLoginActive((settings?.login?.googleLoginActive ?: "0").toBooleanVelvaNia())
                    // Facebook login active
                    UserSession.setFacebookLoginActive((settings?.login?.facebookLoginActive ?: "0").toBooleanVelvaNia())
                    // Üye ve bayi kaydolma işlemleri
                    UserSession.setRegisterActive((settings?.login?.uyeKayitAktif ?: "1").toBooleanVelvaNia())
                    // Member registration defaults to enabled ("1"), while dealer registration
                    // defaults to disabled ("0").
                    UserSession.setDealerRegisterActive((settings?.login?.bayiKayitAktif ?: "0").toBooleanVelvaNia())
                    UserSession.setRegisterKey(settings?.login?.uyeKayitKey ?: "")
                    UserSession.setRegisterValue(settings?.login?.uyeKayitValue ?: "")
                    UserSession.setDealerRegisterKey(settings?.login?.bayiKayitKey ?: "")
                    UserSession.setDealerRegisterValue(settings?.login?.bayiKayitValue ?: "")
                    // personal_information is kept as the raw string and defaults to "0".
                    UserSession.setPersonalInformation(settings?.login?.personal_information ?: "0")
                    AppConfig.setLoginSettings(settings?.login)

                    // Kullanıcı ip'sinin ülke bilgisi baz alınarak seçim için (currency veya language)
                    UserSession.setIpBasedLanguageAutoSelect(general?.ipBazliDilOtomatikSec == "1")
                    // Language and currency auto-selection need an explicit "1". Country
                    // auto-selection defaults to "1", so a missing field turns on IP-based country
                    // detection.
                    UserSession.setIpBasedCurrencyAutoSelect(general?.ipBazliParaBirimiOtomatikSec == "1")
                    UserSession.setIpBasedCountryAutoSelect((general?.ipBazliUlkeOtomatikSec ?: "1").toBooleanVelvaNia())

                    // Init servisinden gelen ülke - dil - currency eşleştirmeleri
                    val countryDefaults = arrayListOf<InitModel.CountryDefault>()
                    // The list is copied into a fresh ArrayList, so the session does not hold the
                    // response's own list.
                    countryDefaults.addAll(response.body()?.data?.country_defaults ?: arrayListOf())
                    UserSession.setCountryDefaults(countryDefaults)

                    // Account deletion active
                    UserSession.setAccountDeletionActive(general?.hesapSilmeAktif == "1")

                    //Adreslerimde Konum kullan butonu
                    AppConfig.setUseLocationInAddresses(general?.adreslerimkonumkullan.toString())

                    // Kategori banner
                    AppConfig.setCategoryBanner(general?.category_banner.toString())

                    // Yeni ürün listesi aktifleştir özelliği.
                    AppConfig.setNewListFeature(general?.yeniListeOzelligiGoster.toString())

                    // Ürün etiketleri listelemede gösterimi veya gizli olması
                    AppConfig.setProductTagSupport(general?.urunDetayEtiketDestegi.toString())

                    // Puan Sistem Aktiflik
                    AppConfig.setPointSystem(general?.puanSistemi.toString())

                    // For this store type the language is fixed to "tr", and the language list
                    // from the response is not stored.
                    if (StoreFlavor.get().getType() == StoreFlavor.StoreType.BkmKitap) {
                        Logger.d(tag, "Mağaza X dil default Türkçe olacak ve değiştirilemeyecek.")
                        UserSession.setLanguage("tr")
                    } else {
                        AppConfig.setLanguages(response.body()?.data?.language_list ?: arrayListOf())
                        // The stored language list is derived from the current session language
                        // through RequestParams.languageOrDefault.
                        UserSession.setLanguageList(RequestParams.languageOrDefault(UserSession.language()))
                    }

                    // For these two store types the currency is fixed to "TL", and the currency
                    // list is not stored. manualCurrencySelection then checks against whatever
                    // AppConfig.currencies() already holds.
                    if (StoreFlavor.get().getType() == StoreFlavor.StoreType.Arzum || StoreFlavor.get().getType() == StoreFlavor.StoreType.BkmKitap) {
                        Logger.d(tag, "Mağaza X veya Mağaza Y'de para birimi default TL olacak ve değiştirilemeyecek.")
                        UserSession.setCurrency("TL")
                    } else {
                        AppConfig.setCurrencies(response.body()?.data?.currency_list ?: arrayListOf())
                    }

                    // Search bar barkod veya mikrofon gizleme
                    AppConfig.setHideBarcodeIcon(searchBar?.hideBarcodeIcon.toBooleanVelvaNia())
                    // The search bar flags go through the same nullable conversion as the general
                    // flags.
                    AppConfig.setHideMicrophoneIcon(searchBar?.hideMicrophoneIcon.toBooleanVelvaNia())

                    // Search bar sağ eklenti
                    AppConfig.setHomeExtraAction(searchBar?.homeExtraAction)

                    // Segmentify
                    UserSession.setSegmentifyEnabled(segmentify?.enabled.toBooleanVelvaNia())
                    // Each widget flag is stored on its own, apart from the master enabled flag
                    // above.
                    UserSession.setSegmentifyProductDetailEnabled(segmentify?.productDetailWidgetEnabled.toBooleanVelvaNia())
                    UserSession.setSegmentifyBasketEnabled(segmentify?.basketWidgetEnabled.toBooleanVelvaNia())
                    UserSession.setSegmentifyNotFoundEnabled(segmentify?.notFoundWidgetEnabled.toBooleanVelvaNia())
                    UserSession.setSegmentifyShowcaseEnabled(segmentify?.showcaseWidgetEnabled.toBooleanVelvaNia())
                    UserSession.setSegmentifyGalleryEnabled(segmentify?.productGalleryWidgetEnabled.toBooleanVelvaNia())

                    // Visilabs
                    UserSession.setVisilabsEnabled(settings?.visilabs?.enabled.toBooleanVelvaNia())

                    // The init event is sent only when the settings were applied.
                    Logger.d(tag, "init ayarları başarılı bir şekilde çekildi")
                    AppEvents.sendInitEvent()
                } else {
                    // Falls back to a fixed message when the body or its message is missing. The
                    // sequence then still continues with the shared tail below.
                    val message: String = response.body()?.message?.getApiMessage() ?: "Ayarlar çekilmedi"

                    Logger.c(tag, "init ayarları çekilemedi sebebi : " + message)
                }

                // Bakım modu
                if (AppConfig.isMaintenanceMode()) {
                    // This check runs after a rejected response too. In that case it reads
                    // whatever maintenance flag AppConfig held before, and when set it stops the
                    // opening flow.
                    view.showMaintenance(true)
                    return
                }

                // Single-store builds go through country, language and currency selection.
                // Multi-store builds skip all of that and only check the stored login.
                if (!StoreFlavor.get().isMultiStore()) {
                    if (UserSession.isIpBasedCountryAutoSelect()) {
                        // The SIM country is stored first, so each lookup failure path still
                        // leaves a usable code.
                        UserSession.setCountryCode(Tool.getCountryIso())

                        // Maxmind veya 3. parti servislere göre kullanıcı ip'sine göre ülke bilgisi çekme seçimi
                        val service = response.body()?.data?.ip_location?.service
                        // Only the exact value "MAXMINDDB" uses that lookup. Everything else,
                        // including null, goes to the free services, whose own when statement
                        // picks the URL.
                        if (service == "MAXMINDDB") {
                            findIpLocationMaxmind(service)
                        } else {
                            findIpLocationFree(service)
                        }
                    } else {
                        Logger.d(tag, "Ülke bilgisi kullanıcıdan istenecek.")
                        // Auto detection is off here, so the view is asked for a country, and the
                        // config records that the choice is still pending.
                        AppConfig.setCountrySelectionNeeded(true)
                        view.askCountry()
                    }
                } else {
                    // Multistore uygulamalarda giriş durumu kontrol ediliyor.
                    checkLoginState()
                }
            }
        })
    }

    /**
     * The second step of the opening choice, reached from autoSelectLanguage. It is not private,
     * so it can be started from outside the presenter.
     */
    fun startCurrencySelection() {

        if (UserSession.isIpBasedCurrencyAutoSelect()) {
            autoSelectCurrency()
        } else {
            manualCurrencySelection()
        }
    }

    /**
     * The first step after the country is known. It is reached from every IP lookup outcome and,
     * being public, can also be called from outside.
     */
    fun startLanguageSelection() {

        if (UserSession.isIpBasedLanguageAutoSelect()) {
            autoSelectLanguage()
        } else {
            view.askLanguage()
        }
    }

    /**
     * Picks the currency from the country defaults that match the stored country code. When that
     * fails it hands over to manualCurrencySelection.
     */
    private fun autoSelectCurrency() {
        Logger.d(tag, "Otomatik Para birimi seçimi fonksiyonuna girildi.")
        // Matching ignores case, so countryCode "TR" matches a default whose code is "tr". The
        // first match wins, and a null list gives null.
        val geoCurrency = UserSession.countryDefaults()?.find { it.code?.lowercase(Locale.ROOT) == UserSession.countryCode().lowercase(Locale.ROOT) }
        val currency = geoCurrency?.currency

        // A null, empty or blank currency in the matched entry counts as no match.
        if (!currency.isNullOrBlank()) {
            UserSession.setCurrency(currency)

            // The currency choice is marked as done. Language was done before this step, so the
            // main screen can open right after.
            AppConfig.setCurrencySelectionNeeded(false)

            // Otomatik seçim yapılıyor demektir.. dil seçim bitmiş demek para seçimini de yaptıktan sonra
            Logger.d(tag, "para birimi seçimi otomatik yapıldı. dil ve para birimi seçimi bitirilmiş oldu. dil : ${UserSession.language()} para birimi : ${UserSession.currency()}")
            AppEvents.sendCurrencyEvent(AppEvents.CurrencyEvent(currency, "uygulama_acilisi", "ip Bazlı Otomatik Seçim -> ${currency.uppercase(Locale.ROOT)}"))

            // select işlemi bittiğinde ve para birimi de bittiğinde artık activity'e geçebiliriz
            view.openMain()
        } else {
            Logger.d(tag, "Geo para birimi country defaults içerisinde bulunamadı bu yüzden manuel para birimi seçimine.")
            manualCurrencySelection()
        }
    }

    /**
     * Picks the language from the country defaults the same way autoSelectCurrency picks the
     * currency. On success it chains into currency selection.
     */
    private fun autoSelectLanguage() {
        Logger.d(tag, "Otomatik dil seçimi fonksiyonuna girildi.")
        val geoLanguage = UserSession.countryDefaults()?.find { it.code?.lowercase(Locale.ROOT) == UserSession.countryCode().lowercase(Locale.ROOT) }
        val lang = geoLanguage?.lang

        if (!lang.isNullOrBlank()) {
            UserSession.setLanguage(lang)

            // The view is given the value read back from the session rather than the local lang.
            view.setLanguage(UserSession.language())

            // Otomatik seçim yapılıyor demektir.. para seçime geçebiliriz
            AppConfig.setLanguageSelectionNeeded(false)
            Logger.d(tag, "dil seçimi otomatik yapıldı. Para birimi seçimine geçiliyor. dil -> ${UserSession.language()}")
            AppEvents.sendLanguageEvent(AppEvents.LanguageEvent(lang, "uygulama_acilisi", "ip Bazlı Otomatik Seçim -> ${lang.uppercase(Locale.ROOT)}"))

            // Currency selection is entered only after the language has been set.
            startCurrencySelection()
        } else {
            Logger.d(tag, "geo dil country defaults içerisinde bulunamadı bu yüzden manuel dil seçimine geçiliyor.")
            view.askLanguage()
        }
    }

    /**
     * Opens the main screen when a previously chosen currency is still offered, and asks the view
     * otherwise.
     */
    private fun manualCurrencySelection() {
        Logger.d(tag, "Manuel Para birimi seçimi fonksiyonuna girildi.")
        var isExistCurrency = false

        // Selection is marked as needed only when more than one currency is offered. With 0 or 1
        // currencies the flag keeps its earlier value.
        if (AppConfig.currencies().size > 1) {
            AppConfig.setCurrencySelectionNeeded(true)
        }
        // Matching ignores case. For example, a stored "usd" matches an offered id "USD".
        for (s in AppConfig.currencies()) {
            if (s.id.lowercase(Locale.ROOT) == UserSession.currency().lowercase(Locale.ROOT)) {
                isExistCurrency = true
            }
        }

        // A stored currency that is no longer in the offered list forces the currency prompt, even
        // if the user chose it before.
        if (UserSession.hasCurrencySelected() && isExistCurrency) {
            Logger.d(tag, "Para birimi öncesen seçilmiş Para birimi : ${UserSession.currency()}")

            view.openMain()
        } else {
            view.askCurrency()
        }
    }

    /**
     * The public entry point of the opening sequence. Every later step follows from its callbacks.
     */
    fun loadInitSettings() {
        fetchInitSettings()
    }

    /**
     * A null appLinkData means there is no deferred link, and nothing is stored.
     */
    private fun handleDeferredDeepLink(appLinkData: AppLinkData?) {
        if (appLinkData != null) {
            // Kullanıcı deferred deep link ile geldi.
            // Bu deeplink session olarak tutulacak.
            val urlString = appLinkData.targetUri.toString().replace("shopapp://", "https://")
            Logger.d("Facebook deferred url = ", urlString)
            // The link is only stored here, in the session. Nothing in this class opens it.
            UserSession.setDeferredDeepLink(urlString)
        }
    }
}

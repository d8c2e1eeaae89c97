/*
 * Gson fills this tree from the init call's JSON by matching each property to the key with exactly
 * its spelling, so the properties keep the server's mixed snake_case, camelCase and run-together
 * names. Renaming one silently leaves it null unless @SerializedName keeps the old key. Every
 * property keeps its start value when its key is missing: null for all but the two id fields,
 * which start non-null. Readers must therefore null-check each level from data down. The nested
 * classes hold no logic and only mirror the answer's shape.
 */
package com.velvania.shopper.model

import com.google.gson.JsonElement

/**
 * The answer of the shop's init call: the app's settings, under the keys that the server sends. Parts that
 * the app keeps without reading inside are JsonElement.
 */
class InitModel {
    /**
     * Gson also reads a quoted value here: "true" becomes true and any other quoted text false. An
     * absent key leaves null, which callers must tell apart from false.
     */
    var success: Boolean? = null
    var message: String? = null
    /**
     * Null when the answer carries no data object; in that case no setting below is reachable.
     */
    var data: Data? = null

    /**
     * List properties become ArrayList instances: an empty JSON array gives an empty list, while
     * an absent key gives null, so both cases need handling.
     */
    class Data {
        var basket_page: String? = null
        var country_defaults: ArrayList<CountryDefault>? = null
        var currency_list: ArrayList<Currency>? = null
        var ip_location: IpLocation? = null
        /**
         * Read as a Long. A fractional number such as 1.5 makes Gson throw, so the whole answer
         * fails to parse and the call ends in failure rather than with partial settings.
         */
        var kvkk_last_change: Long? = null
        var language_list: ArrayList<Language>? = null
        var login_by_phone: Boolean? = null
        var member_order_cancellation: Boolean? = null
        var member_order_return: Boolean? = null
        var returnable_time: Int? = null
        var revision: Int? = null
        var settings: Settings? = null
        var show_count_on_filters: Boolean? = null
        var store_cargo_service: Boolean? = null
    }

    /**
     * Typed sub-objects sit beside JsonElement properties. A JsonElement keeps whatever shape
     * arrives, whether object, array or plain value, so its reader must check the kind before
     * asking for an object or array, or the conversion throws.
     */
    class Settings {
        var addressAlertMessage: JsonElement? = null
        var android: Android? = null
        var basket_page: BasketPage? = null
        var bottomActionButton: BottomActionButton? = null
        var color: Color? = null
        /**
         * Entries stay unparsed, so one list can hold entries of different shapes.
         */
        var contact: ArrayList<JsonElement>? = null
        var detailHtmlArea: DetailHtmlArea? = null
        var detailShowcase: JsonElement? = null
        var general: General? = null
        var kuponYagmuru: KuponYagmuru? = null
        var login: Login? = null
        /**
         * Elements are nullable: a null inside the JSON array becomes a null entry that loops must
         * skip.
         */
        var messages: ArrayList<Message?>? = null
        var product: Product? = null
        var productList: ProductList? = null
        var searchBar: SearchBar? = null
        var segmentify: Segmentify? = null
        var tags: Tags? = null
        var typeface: Typeface? = null
        var variables: JsonElement? = null
        var visilabs: Visilabs? = null
    }

    /**
     * Most flags here are String?, not Boolean. Gson fills a String from a string, number or
     * boolean token, so a JSON true reads as "true" and 1 as "1", and code must compare the text
     * it expects.
     */
    class General {
        var adreslerimkonumkullan: String? = null
        var adressayfasiniwebviewgoster: String? = null
        var altKategoriSayilariGorunsun: String? = null
        var anasayfadaurundegerlendirmegoster: String? = null
        var bakimModu: String? = null
        var bayiGirisiZorla: String? = null
        var category_banner: String? = null
        /**
         * Numeric settings use number types. Gson also accepts a quoted number, so "2.5" reads as
         * 2.5, while text that is not a number fails the parse.
         */
        var creditCardSpecialDiscount: Double? = null
        var firsatUrunuSayaciniGoster: String? = null
        var fiyatBilgisiLoginGerektirsin: String? = null
        /**
         * Int fields accept whole numbers only: 2 or "2" reads as 2, but 2.5 makes Gson throw and
         * the init answer fails to parse.
         */
        var fiyatVirguldenSonra: Int? = null
        var fiyatVirguldenSonraSiparis: Int? = null
        var hediyeCekiAktif: String? = null
        var hesabimMenusuFavoriIkonSekli: String? = null
        var hesapSilmeAktif: String? = null
        var indirimOraniGizle: String? = null
        var ipBazliDilOtomatikSec: String? = null
        var ipBazliParaBirimiOtomatikSec: String? = null
        var ipBazliUlkeOtomatikSec: String? = null
        var kvkkOnaylamayaZorla: String? = null
        var loginMinimumKarakter: Int? = null
        var minimumResimOrani: Float? = null
        var mobilAnasayfaBannerOtomatikGecisSuresi: String? = null
        var mobileBranchOffices: String? = null
        var mobilKullaniciGirisiZorla: String? = null
        var mobilSepetBirimiGoster: String? = null
        var odemeSecenekleriGoruntulemeTipi: String? = null
        var onTanimliAltUrunTur1Secili: String? = null
        var puanSistemi: String? = null
        var sepetiWebviewGoster: String? = null
        var sepetMinimumFiyat: Double? = null
        var sepetteTekrarEdenUrunUyar: String? = null
        var siparisDetayUrl: String? = null
        var siparisIadeUrl: String? = null
        var stoktaOlmayanUrunuGizle: String? = null
        var stokUyariSayisi: Double? = null
        var stokYoksaFiyatGizle: String? = null
        var ucretsizKargoLimiti: String? = null
        var urunAciklamaGoruntulemeTipi: String? = null
        var urunDetayAdetDegistirme: String? = null
        var urunDetayEtiketDestegi: String? = null
        var urunDetayFiltreGizle: String? = null
        var urunDetayMarkaGosterimi: String? = null
        var urunDetayTeslimatZamaniGoster: String? = null
        var urunListeAdetDegistirme: String? = null
        var urunListedeMarkaGoster: String? = null
        var urunListedeSepeteEkle: String? = null
        var urunTeknikOzellikleriGoruntelemeTipi: String? = null
        var urunYorumlariGoruntulemeTipi: String? = null
        var varyantiFotografOlarakGoster: String? = null
        var varyantUyariMesajindaVaryantBasligiYazsin: String? = null
        var yeniListeOzelligiGoster: String? = null
        var yeniSiparisSayfasiniAktiflestir: String? = null
    }

    class Android {
        var mobilUygulamadaWebGorunumuneZorla: String? = null
        var urunDetayResimBoyutu: String? = null
        var urunListeResimBoyutu: String? = null
        var uygulamayiGuncellemeMesajiGizle: String? = null
        var uygulamayiGuncellemeyeZorla: String? = null
    }

    /**
     * Every entry is kept as text, md_filter_opacity and md_homepage_separator_thickness included,
     * so each reader converts it itself; a missing key leaves null.
     */
    class Color {
        var md_account_background_color: String? = null
        var md_account_facebook_login_button_bg_color: String? = null
        var md_account_frame_color: String? = null
        var md_account_google_login_button_bg_color: String? = null
        var md_account_login_button_bg_color: String? = null
        var md_account_text_color: String? = null
        var md_account_text_field_text_color: String? = null
        var md_account_textfield_bg_color: String? = null
        var md_action_bar_button_color: String? = null
        var md_action_bar_color: String? = null
        var md_android_account_menu_back_color: String? = null
        var md_android_account_menu_background_color: String? = null
        var md_android_account_menu_text_color: String? = null
        var md_app_main_color: String? = null
        var md_bottom_bar_background_color: String? = null
        var md_bottom_bar_button_selected_color: String? = null
        var md_bottom_bar_button_unselected_color: String? = null
        var md_cart_buy_button_color: String? = null
        var md_cart_campaign_color: String? = null
        var md_cart_use_coupon_color: String? = null
        var md_category_accordion_background_color: String? = null
        var md_category_accordion_seperator_color: String? = null
        var md_category_accordion_text_color: String? = null
        var md_comment_star_color: String? = null
        var md_comment_title_color: String? = null
        var md_common_discount_rate_color: String? = null
        var md_detail_add_to_cart_color: String? = null
        var md_detail_discount_rate_color: String? = null
        var md_detail_variant_background_color: String? = null
        var md_detail_variant_select_color: String? = null
        var md_detail_variant_text_color: String? = null
        var md_filter_button_color: String? = null
        var md_filter_button_text_color: String? = null
        var md_filter_opacity: String? = null
        var md_go_to_cart_text_color: String? = null
        var md_home_social_background_color: String? = null
        var md_homepage_separator_color: String? = null
        var md_homepage_separator_thickness: String? = null
        var md_index_balloon_text_color: String? = null
        var md_index_list_background_color: String? = null
        var md_index_list_text_color: String? = null
        var md_index_title_color: String? = null
        var md_list_add_to_cart_color: String? = null
        var md_list_add_to_cart_text_color: String? = null
        var md_list_change_display_color: String? = null
        var md_list_filter_color: String? = null
    }

    /**
     * All fourteen entries share the Tag shape. new is an ordinary identifier in Kotlin, so that
     * property matches the JSON key new as it stands.
     */
    class Tags {
        var favorite: Tag? = null
        var freeShipping: Tag? = null
        var new: Tag? = null
        var opportunity: Tag? = null
        var priceAlarm: Tag? = null
        var relatedProducts: Tag? = null
        var s1: Tag? = null
        var s2: Tag? = null
        var s3: Tag? = null
        var s4: Tag? = null
        var share: Tag? = null
        var stock: Tag? = null
        var stockAlarm: Tag? = null
        var stockOut: Tag? = null
    }

    class Tag {
        var backgroundColor: String? = null
        var color: String? = null
        var text: String? = null
        var textColor: String? = null
    }

    /**
     * goPageUpButton is text on this level, while the other flag sits one level down in
     * ActionButton.active, so reading both needs a null check on actionButton first.
     */
    class BottomActionButton {
        var actionButton: ActionButton? = null
        var goPageUpButton: String? = null
    }

    class ActionButton {
        var active: String? = null
    }

    class Message {
        var name: String? = null
    }

    class Typeface {
        var category_tree: String? = null
    }

    class SearchBar {
        var hideBarcodeIcon: String? = null
        var hideMicrophoneIcon: String? = null
        var homeExtraAction: JsonElement? = null
    }

    class Segmentify {
        var basketWidgetEnabled: String? = null
        var enabled: String? = null
        var notFoundWidgetEnabled: String? = null
        var productDetailWidgetEnabled: String? = null
        var productGalleryWidgetEnabled: String? = null
        var showcaseWidgetEnabled: String? = null
    }

    /**
     * minOrderCount and titleBar stay JsonElement lists. variantColumnSize is the one typed number
     * here and fails the parse on a fractional value.
     */
    class Product {
        var descriptionHtmlHeader: String? = null
        var minOrderCount: ArrayList<JsonElement>? = null
        var titleBar: ArrayList<JsonElement>? = null
        var variantColumnSize: Int? = null
    }

    class ProductList {
        var specialPriceBar: ArrayList<SpecialPriceBar>? = null
    }

    class SpecialPriceBar {
        var backgroundColor: String? = null
        var frameColor: String? = null
    }

    class DetailHtmlArea {
        var html: String? = null
    }

    /**
     * Data.basket_page is a String while Settings.basket_page is this object, so the same key has
     * a different shape at each level; a string sent where this object is expected makes Gson
     * throw.
     */
    class BasketPage {
        var list: ArrayList<JsonElement>? = null
    }

    /**
     * couponCodes is a typed String list, unlike the JsonElement lists elsewhere; enabled is text
     * like the other flags.
     */
    class KuponYagmuru {
        var couponCodes: ArrayList<String>? = null
        var enabled: String? = null
    }

    class Login {
        var bayiKayitAktif: String? = null
        var bayiKayitKey: String? = null
        var bayiKayitValue: String? = null
        var facebookLoginActive: String? = null
        var googleLoginActive: String? = null
        var personal_information: String? = null
        var uyeKayitAktif: String? = null
        var uyeKayitKey: String? = null
        var uyeKayitValue: String? = null
    }

    class Visilabs {
        var enabled: String? = null
    }

    class IpLocation {
        var service: String? = null
    }

    /**
     * Each entry of Data.country_defaults has three text fields. Duplicates or gaps are kept as
     * sent, since Gson builds the list without checks.
     */
    class CountryDefault {
        var code: String? = null
        var currency: String? = null
        var lang: String? = null
    }

    class Language {
        /**
         * id has a non-null start value that stays when the key is absent, unlike name;
         * Currency.id follows the same rule.
         */
        var id: String = ""
        var name: String? = null
    }

    class Currency {
        var id: String = ""
        var name: String? = null
    }
}

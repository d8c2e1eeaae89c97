/*
 * Every POST method form-encodes its map, turning each value into text with toString, and a null
 * key or value makes Retrofit throw while building the request. @JvmSuppressWildcards keeps the
 * map's Java type free of wildcards, which Retrofit requires for the parameter. Gson fills each
 * answer class.
 */
package com.velvania.shopper.network.api

import com.velvania.shopper.model.GeoIpItem
import com.velvania.shopper.model.InitModel
import com.velvania.shopper.model.data.GeoIpMaxmindModel
import com.velvania.shopper.model.response.CategoriesResponse
import com.velvania.shopper.model.response.ContentResponse
import com.velvania.shopper.model.response.CustomerCheckResponseItem
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The calls to the shop's API (form fields from RequestParams) and to the geo-IP services (full URLs). */
interface ApiService {

    @FormUrlEncoded
    @POST("mobile/init")
    fun getInit(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<InitModel>

    @FormUrlEncoded
    @POST("mobile/login/google")
    fun loginGoogle(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<CustomerCheckResponseItem>

    @FormUrlEncoded
    @POST("mobile/login/facebook")
    fun loginFacebook(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<CustomerCheckResponseItem>

    @FormUrlEncoded
    @POST("mobile/categories")
    fun getCategories(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<CategoriesResponse>

    @FormUrlEncoded
    @POST("mobile/content")
    fun getContent(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<ContentResponse>

    /**
     * An absolute url given here replaces the app host for this request alone, so geo-IP lookups
     * reach their own service while the POST paths above stay relative to the host.
     */
    @GET
    fun getGeoIpFree(@Url url: String): Call<GeoIpItem>

    /** Maxmind's lookup; host tells it which shop asks. */
    @GET
    fun getGeoIpMaxmind(@Url url: String, @Query("host") host: String): Call<GeoIpMaxmindModel>
}

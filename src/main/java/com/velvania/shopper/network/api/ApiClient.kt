/*
 * Builds the Retrofit service on the first service() call only, since by lazy runs its block once
 * even across threads. The appended slash meets Retrofit's rule for baseUrl and lets paths like
 * mobile/init resolve under the host.
 */
package com.velvania.shopper.network.api

import androidx.core.content.ContextCompat
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.VelvaniaApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The shop's API, at the app host; its answers arrive on the main thread. */
object ApiClient {

    private val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(VelvaniaApplication.getContext().getString(R.string.app_host) + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(VelvaniaApplication.getContext()))
            .build()
            .create(ApiService::class.java)
    }

    fun service() = service
}

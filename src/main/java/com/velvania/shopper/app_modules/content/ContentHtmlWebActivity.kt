/*
 * Loads one content page from the API and shows its HTML in a WebView that fills the screen, using
 * the page title as the activity title.
 */
package com.velvania.shopper.app_modules.content

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.RequestParams
import com.velvania.shopper.model.response.ContentResponse
import com.velvania.shopper.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Shows a content page of the shop (extra content_id), fetched from the shop's API. */
class ContentHtmlWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        val params = RequestParams.createParams()
        // A missing extra is sent as an empty content_id.
        params["content_id"] = intent.getStringExtra("content_id") ?: ""
        ApiClient.service().getContent(params).enqueue(object : Callback<ContentResponse> {
            override fun onResponse(call: Call<ContentResponse>, response: Response<ContentResponse>) {
                val content = response.body()?.data
                // With no body or data, the title becomes null.
                title = content?.title
                // With the shop's host as base URL, relative links and images in the HTML resolve
                // against it. Missing HTML shows a blank page.
                web.loadDataWithBaseURL(getString(R.string.app_host), content?.html ?: "", "text/html", "utf-8", null)
            }

            override fun onFailure(call: Call<ContentResponse>, t: Throwable) {
                // On a network failure, the page shows the check-connection message as plain text.
                web.loadDataWithBaseURL(null, getString(R.string.check_connection_try_again), "text/plain", "utf-8", null)
            }
        })
    }
}

/*
 * Holds the categories screen's state across view rebuilds. fetchCategories posts each answer to
 * categoriesResponse, tagged with the parent id it was asked for. The screen is expected to store
 * the answer's list in categoriesMap through putCategories, which also republishes the map through
 * categoryMapLive. The markers and childCategories fields are plain containers the screen fills.
 */
package com.velvania.shopper.app_modules.categories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.velvania.shopper.RequestParams
import com.velvania.shopper.model.ResponseStates
import com.velvania.shopper.model.data.CategoryMarkerModel
import com.velvania.shopper.model.data.CategoryModel
import com.velvania.shopper.model.response.CategoriesResponse
import com.velvania.shopper.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The categories screen's state: the shown category ("0" is the root), the lists fetched so far by id, and the opened categories' markers. */
class CategoriesViewModel : ViewModel() {

    /**
     * "0" asks for the top-level categories.
     */
    val selectedCategoryId = MutableLiveData("0")
    /** Each answer reaches one observer once: a view built again later (back from another screen) gets no old answer. */
    val categoriesResponse = object : MutableLiveData<CategoriesResponse>() {
        // One flag is shared by all observers: the first one to receive a value clears it, so a
        // second observer does not see that value.
        private var pending = false

        override fun setValue(value: CategoriesResponse?) {
            // Set before super.setValue, which delivers to active observers right away, so the
            // flag is already true when they check it.
            pending = true
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in CategoriesResponse>) =
            super.observe(owner) { if (pending) { pending = false; observer.onChanged(it) } }
    }
    /**
     * Lists already fetched, keyed by parent id, so a category opened again can be shown without a
     * new call.
     */
    val categoriesMap = HashMap<String, ArrayList<CategoryModel>>()
    val categoryMapLive = MutableLiveData<HashMap<String, ArrayList<CategoryModel>>>()
    val markers = HashMap<String, CategoryMarkerModel>()
    val childCategories = ArrayList<CategoryModel>()

    /** Fetches the children of the category; the answer arrives in categoriesResponse, a failed call as an error state. */
    fun fetchCategories(categoryId: String) {
        val params = RequestParams.createParams()
        // The parent whose children are asked for, added to the common language and currency
        // fields.
        params["parent_id"] = categoryId
        ApiClient.service().getCategories(params).enqueue(object : Callback<CategoriesResponse> {
            override fun onResponse(call: Call<CategoriesResponse>, response: Response<CategoriesResponse>) {
                val body = response.body()
                // A body whose success is not true is marked as an error. A null body is left for
                // the next line.
                body?.responseState = if (body?.success == true) ResponseStates.success else ResponseStates.error
                // A null body, for example from an HTTP error, becomes an error response. Either
                // way the answer carries the parent id it was asked for.
                categoriesResponse.value = (body ?: failed()).also { it.categoryId = categoryId }
            }

            override fun onFailure(call: Call<CategoriesResponse>, t: Throwable) {
                // A network failure carries no categoryId, only the error state. Retrofit delivers
                // both callbacks on the main thread on Android, so setValue is allowed.
                categoriesResponse.value = failed()
            }
        })
    }

    private fun failed() = CategoriesResponse().apply { responseState = ResponseStates.error }

    fun putCategories(categoryId: String, categories: ArrayList<CategoryModel>) {
        categoriesMap[categoryId] = categories
        // The same map instance is set again, and LiveData still notifies its observers.
        categoryMapLive.value = categoriesMap
    }
}

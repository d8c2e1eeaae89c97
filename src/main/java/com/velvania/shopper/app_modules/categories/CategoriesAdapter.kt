/*
 * Binds each category row: it sets the name and applies the category tree's text colour and
 * typeface.
 */
package com.velvania.shopper.app_modules.categories

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.model.data.CategoryModel
import com.velvania.shopper.util.ColorsAndBackgrounds
import com.velvania.shopper.util.DataBindingAdapters
import com.velvania.shopper.util.TypeFaceSettings

/** The rows of the categories screen: each category's name in the category tree's colour and weight. */
class CategoriesAdapter(data: ArrayList<CategoryModel>) : BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.item_category, data) {

    /**
     * Runs each time a row is bound. All three values are set every time because a recycled row
     * still holds the previous category's text and style.
     */
    override fun convert(holder: BaseViewHolder, item: CategoryModel) {
        val name = holder.getView<TextView>(R.id.category_name)
        name.text = item.name
        name.setTextColor(ColorsAndBackgrounds.categoryScreenTextColor)
        // The typeface comes from the shared settings, so every row looks the same.
        DataBindingAdapters.setTypeFace(name, TypeFaceSettings.categoryTree)
    }
}

/*
 * Six boolean flags for data binding. Reading one is a plain field read, while writing stores the
 * value first and then notifies observers, so a view that rebinds already sees the new value.
 */
package com.velvania.shopper.model

import androidx.databinding.BaseObservable
import com.velvania.kirtasiyedunyasi.BR

/**
 * A product as the detail screen binds it. Each flag tells its own BR id, so a change updates only its view.
 */
class ProductItem : BaseObservable() {

    /**
     * The setter has no equality check, so setting favoriteActive to true twice sends two
     * notifications.
     */
    var favoriteActive = false
        set(value) { field = value; notifyPropertyChanged(BR.favoriteActive) }
    var featuresContainerActive = false
        set(value) { field = value; notifyPropertyChanged(BR.featuresContainerActive) }
    var openCommentsButtonActive = false
        set(value) { field = value; notifyPropertyChanged(BR.openCommentsButtonActive) }
    var openPaymentMethodsButtonActive = false
        set(value) { field = value; notifyPropertyChanged(BR.openPaymentMethodsButtonActive) }
    var openProductDescriptionButtonActive = false
        set(value) { field = value; notifyPropertyChanged(BR.openProductDescriptionButtonActive) }
    var openProductDocumentButtonActive = false
        set(value) { field = value; notifyPropertyChanged(BR.openProductDocumentButtonActive) }
}

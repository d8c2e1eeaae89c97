/*
 * Integer ids that name bindable properties; a binding gets one of them as the fieldId of a
 * change.
 */
package com.velvania.kirtasiyedunyasi;

/** The ids of the bindable properties, as the bindings read them in onFieldChange. */
public class BR {
    /**
     * Zero stands for every property changing at once, not for one property.
     */
    public static final int _all = 0;
    public static final int item = 7;
    public static final int favoriteActive = 12;
    public static final int featuresContainerActive = 14;
    public static final int openCommentsButtonActive = 18;
    public static final int openPaymentMethodsButtonActive = 19;
    public static final int openProductDescriptionButtonActive = 20;
    public static final int openProductDocumentButtonActive = 21;
}

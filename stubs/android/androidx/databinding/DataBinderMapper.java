package androidx.databinding;

import android.view.View;

/** Stand-in for the data-binding runtime's DataBinderMapper: gives the binding class of a layout. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

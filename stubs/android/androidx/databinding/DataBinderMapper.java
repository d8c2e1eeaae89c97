/* Stand-in for the data-binding runtime's DataBinderMapper: gives the binding class of a layout. */
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library's class, it has only the single-view getDataBinder, with no View[] overload
 * or getLayoutId.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

/*
 * Base class for bindings of layouts with no bound expressions; its subclasses only hold views
 * found by id.
 */
package com.velvania.shopper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds a layout that holds no bound values: its views are only found, so a pass sets nothing. */
public abstract class StaticLayoutBinding extends ViewDataBinding {

    protected StaticLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange is never asked to track anything.
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings does no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Holds the toolbar layout's views as public final fields, each set once from the constructor
 * argument in the same position. The subclass finds the views and does any binding. This base only
 * forwards the component, root and local field count to ViewDataBinding and exposes the views to
 * callers.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** The views of the product detail toolbar layout, as fields in the order of ProductDetailToolbarBinding's super call. */
public abstract class ProductDetailToolbarBindingBase extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final MaterialButton backButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;
    public final TextView toolbarTitle;

    protected ProductDetailToolbarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CoordinatorLayout rootLayout
        , AppBarLayout appBarLayout
        , MaterialButton backButton
        , RecyclerView recyclerView
        , Toolbar toolBar
        , TextView toolbarTitle
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.toolbarTitle = toolbarTitle;
    }
}

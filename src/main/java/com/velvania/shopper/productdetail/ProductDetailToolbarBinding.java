/*
 * Binds a toolbar layout that has no variables: the constructor resolves six view slots, clears
 * two tags and marks a rebind, and executeBindings only sets the title's semi-bold typeface when
 * bit 0x1 is pending.
 */
package com.velvania.shopper.productdetail;

import android.view.View;

public class ProductDetailToolbarBinding extends ProductDetailToolbarBindingBase
    {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; invalidateAll sets exactly 1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 5, while slots 0 and 1 (root and title) come from tags.
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.tool_bar, 3);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.back_button, 4);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.recycler_view, 5);
    }

    public ProductDetailToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductDetailToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so no registration ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is ignored and false is returned.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction or any invalidateAll, since nothing else sets this bit.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.toolbarTitle, "semi_bold");
        }
    }
}

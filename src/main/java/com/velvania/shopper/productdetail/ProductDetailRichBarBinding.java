/*
 * Carries one bound flag through the data binding cycle. setFavoriteActive stores the flag, marks
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags and, when
 * the bit is set, passes the icon and flag to DataBindingAdapters.setToolbarFavoriteIcon. The
 * constructor ends with invalidateAll, so the first pass draws the icon even if the flag is never
 * set.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds product_detail_rich_bar: its favourite icon shows the state that ProductDetailBinding sets. Dirty bit 0x1: favoriteActive. */
public class ProductDetailRichBarBinding extends ViewDataBinding {

    public final ImageView favoriteIcon;
    private boolean favoriteActive;
    private long mDirtyFlags = -1L;

    public ProductDetailRichBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's tagged views into an array of 2 slots, and slot 1
        // holds the favourite icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductDetailRichBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.favoriteIcon = (ImageView) bindings[1];
        this.favoriteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFavoriteActive(boolean favoriteActive) {
        this.favoriteActive = favoriteActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs meanwhile
            // marks a fresh bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvania.shopper.util.DataBindingAdapters.setToolbarFavoriteIcon(this.favoriteIcon, favoriteActive);
        }
    }
}

/*
 * Binds search_bar. mapBindings finds three views by id and fills a four-slot array, and the
 * private constructor casts each slot into its field.
 */
package com.velvania.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds search_bar: its views are found by id. */
public class SearchBarBinding extends StaticLayoutBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the views start at slot 1.
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.search_title, 1);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.search_input, 2);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.search_shortcut, 3);
    }

    public final TextView searchTitle;
    public final TextView searchInput;
    public final ImageView searchShortcut;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.searchTitle = (TextView) bindings[1];
        this.searchInput = (TextView) bindings[2];
        this.searchShortcut = (ImageView) bindings[3];
    }
}

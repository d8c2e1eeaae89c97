/*
 * Binds fragment_categories. A static block builds the tables of the included search bar and of
 * the ids of five views. The public constructor lets mapBindings walk the root view and fill a
 * seven-slot array from those tables. The private constructor then casts each slot into its field
 * and registers the search bar's binding as a contained one.
 */
package com.velvania.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Binds fragment_categories: slot 0 is the root, 1 the included search bar, 2 to 6 views found by id. */
public class FragmentCategoriesBinding extends StaticLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root, the search bar, and the five views with ids.
        sIncludes = new IncludedLayouts(7);
        // The root (slot 0) includes search_bar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"search_bar"}, new int[]{1}, new int[]{com.velvania.kirtasiyedunyasi.R.layout.search_bar});
        sViewsWithIds = new SparseIntArray();
        // Each view id is paired with its slot, so mapBindings puts the view found for that id
        // into that slot.
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.header_layout, 2);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.back_button, 3);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.back_arrow, 4);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.title_text, 5);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.categories_recycler, 6);
    }

    public final SearchBarBinding searchBar;
    public final LinearLayout headerLayout;
    public final LinearLayout backButton;
    public final ImageView backArrow;
    public final TextView titleText;
    public final RecyclerView categoriesRecycler;

    public FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // The count must match the table sizes above, or the private constructor reads slots that
        // hold nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.searchBar = (SearchBarBinding) bindings[1];
        // Registering the search bar's binding lets this binding pass its lifecycle owner and
        // pending bindings on to the contained one.
        setContainedBinding(this.searchBar);
        this.headerLayout = (LinearLayout) bindings[2];
        this.backButton = (LinearLayout) bindings[3];
        this.backArrow = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.categoriesRecycler = (RecyclerView) bindings[6];
    }
}

/*
 * Binds the product detail screen's views to one ProductItem and to four included sub-bindings:
 * rich bar, comment view, price bar and price bar with count. The constructor resolves 92 view
 * slots from the inflated root, clears the binding tags and calls invalidateAll, which marks a
 * full rebind. setItem and the onChange handlers do not touch views: they set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and reads only the item properties
 * whose bits are set. It then applies visibilities and the favorite state, plus fonts and end
 * drawables on a full rebind, and finally runs the included bindings so they pick up values pushed
 * into them.
 */
package com.velvania.shopper.productdetail;

import android.view.View;

public class ProductDetailBinding extends ProductDetailBindingBase  {

    /**
     * Tells mapBindings which container slots receive included layouts in the 92-slot array: slot
     * 28 gets the rich bar, 29 the comment view and 36 both price bars, with the child bindings
     * landing in slots 37 to 40.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 41 to 91 so mapBindings finds those views by id; they go straight to
     * the base constructor and, unlike the tagged views, get no setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 price bar with count, 0x2 rich bar, 0x4 price bar, 0x8 whole
     * item, 0x10 comment view, 0x20 to 0x400 single item properties, 0x800 full rebind. It starts
     * at -1 (all bits), and the constructor's invalidateAll replaces that with 0x800; every later
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views the base constructor does not receive, assigned once in the private constructor from
     * slots 0, 13, 15, 17, 19 and 29.
     */
    private final android.widget.LinearLayout rootContainer;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView discountText;
    private final android.widget.LinearLayout commentContainer;

    static {
        // Sized to the same 92 slots that the public constructor passes to mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(92);
        sIncludes = _sIncludes;
        // The name, slot and layout arrays of an include are parallel: the rich bar included in
        // container slot 28 puts its binding in slot 37, which the constructor casts to
        // ProductDetailRichBarBinding.
        _sIncludes.setIncludes(28, new String[]{"product_detail_rich_bar"}, new int[]{37}, new int[]{com.velvania.kirtasiyedunyasi.R.layout.product_detail_rich_bar});
        _sIncludes.setIncludes(29, new String[]{"product_detail_comment_view"}, new int[]{38}, new int[]{com.velvania.kirtasiyedunyasi.R.layout.product_detail_comment_view});
        // Container slot 36 hosts two includes, and their order fixes slots 39 and 40, later cast
        // to PriceBarBinding and PriceBarWithCountBinding, so reordering these arrays breaks those
        // casts.
        _sIncludes.setIncludes(36, new String[]{"price_bar", "price_bar_with_count"}, new int[]{39, 40}, new int[]{com.velvania.kirtasiyedunyasi.R.layout.price_bar, com.velvania.kirtasiyedunyasi.R.layout.price_bar_with_count});
        // Id-mapped slots start at 41, after the tagged views (0 to 36) and the include bindings
        // (37 to 40), so no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.product_content_layout, 41);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.all_screen, 42);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.container_linear, 43);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.picture_container, 44);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.view_pager, 45);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.pagerIndicator, 46);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.rv_product_artist_title, 47);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.product_title_bar, 48);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.product_running_out_linear_layout, 49);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.delivery_time_textview, 50);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.extra_webview_container, 51);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.extra_webview_row, 52);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.hide_price_description_container, 53);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.recycler_view_product_filter, 54);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.opportunity_counter_parent_layout, 55);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.opportunity_counter_layout, 56);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.missed_the_opportunity_layout, 57);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.showcase_variant_container, 58);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.showcase_variant_count, 59);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.showcase_variant_color_line, 60);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.showcase_variant_recyclerview, 61);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature1_container, 62);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature1_line, 63);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_size_layout, 64);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_size_arrow, 65);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature1_recyclerview, 66);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature2_container, 67);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature2_line, 68);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_size_layout2, 69);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_size2_arrow, 70);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.feature2_recyclerview, 71);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_product_quantity_customization_container, 72);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.product_unit_view, 73);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.select_product_quantity_linear_layout, 74);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.product_quantity_arrow_image_view, 75);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.personalization_layout, 76);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.ll_container, 77);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.tv_click_view, 78);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.iv_click_view, 79);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.rv_personalization, 80);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.view_personalization, 81);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.tv_personalization, 82);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.personalization_recyclerview, 83);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.showcase_recycler_view, 84);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.empty_layout, 85);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.sad_icon, 86);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.tool_bar_detail, 87);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.back_button, 88);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.try_in_room_container, 89);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.try_in_your_room, 90);
        sViewsWithIds.put(com.velvania.kirtasiyedunyasi.R.id.price_bar_container_line, 91);
    }

    /**
     * mapBindings walks the root view, fills a 92-element array from view tags, the include table
     * and the id table, and hands that array to the private constructor.
     */
    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 5 as the number of observable local fields, matching ids 0 to 4 in onFieldChange; the
     * casts below follow the base constructor's parameter order, so a slot holding another view
     * type fails with ClassCastException.
     */
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[32]
            , (com.velvania.shopper.productdetail.ProductDetailCommentBinding) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[51]
            , (android.webkit.WebView) bindings[52]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.view.View) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.view.View) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[46]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.velvania.shopper.productdetail.PriceBarBinding) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[91]
            , (com.velvania.shopper.productdetail.PriceBarWithCountBinding) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.velvania.shopper.productdetail.ProductDetailRichBarBinding) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[89]
            , (com.google.android.material.button.MaterialButton) bindings[90]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            , (android.view.View) bindings[81]
            );
        // Tagged views have their binding tags cleared once resolved; the id-mapped views from
        // slot 41 up are not touched here.
        this.productDescriptionButton.setTag(null);
        this.productDocumentButton.setTag(null);
        this.chevronText.setTag(null);
        this.paymentMethodsButton.setTag(null);
        // Registers the included comment binding as a child of this one; the other three includes
        // are registered the same way further down.
        setContainedBinding(this.commentView);
        this.deliveryText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.feature1Title.setTag(null);
        this.feature2Title.setTag(null);
        this.featuresContainer.setTag(null);
        this.headerText.setTag(null);
        this.hidePriceDescriptionText.setTag(null);
        this.commentsButton.setTag(null);
        // Slot 0 is the layout root, read from the array like the other private views because the
        // base class does not receive it.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[13];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[15];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[17];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[19];
        this.discountText.setTag(null);
        this.commentContainer = (android.widget.LinearLayout) bindings[29];
        this.commentContainer.setTag(null);
        this.messageText.setTag(null);
        this.missedTheOpportunityText.setTag(null);
        this.newTagText.setTag(null);
        this.opportunityText.setTag(null);
        setContainedBinding(this.priceBar);
        this.priceBarContainer.setTag(null);
        setContainedBinding(this.priceBarWithCount);
        this.productQuantityLabel.setTag(null);
        this.productQuantityValue.setTag(null);
        this.productRunningOutText.setTag(null);
        setContainedBinding(this.richBar);
        this.richBarContainer.setTag(null);
        this.s1Text.setTag(null);
        this.s2Text.setTag(null);
        this.s3Text.setTag(null);
        this.s4Text.setTag(null);
        this.sectionText.setTag(null);
        this.selectedFeature1Text.setTag(null);
        this.selectedFeature2Text.setTag(null);
        this.shareIcon.setTag(null);
        this.showcaseVariantTitle.setTag(null);
        this.summaryText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings,
        // which needs every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so partial bits are replaced; 0x800 lies in every mask that
        // executeBindings tests for this binding's own views, so the next pass recomputes
        // everything.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // Each include is marked dirty as well, but its views only change when executeBindings
        // reaches executeBindingsOn for it.
        richBar.invalidateAll();
        commentView.invalidateAll();
        priceBar.invalidateAll();
        priceBarWithCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any include does; the own flags
        // are checked under the lock, and the includes are checked after it is released, returning
        // on the first dirty one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (richBar.hasPendingBindings()) {
            return true;
        }
        if (commentView.hasPendingBindings()) {
            return true;
        }
        if (priceBar.hasPendingBindings()) {
            return true;
        }
        if (priceBarWithCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceBarWithCountBinding((com.velvania.shopper.productdetail.PriceBarWithCountBinding) object, fieldId);
            case 1 :
                return onChangeRichBarBinding((com.velvania.shopper.productdetail.ProductDetailRichBarBinding) object, fieldId);
            case 2 :
                return onChangePriceBarBinding((com.velvania.shopper.productdetail.PriceBarBinding) object, fieldId);
            case 3 :
                return onChangeItem((com.velvania.shopper.model.ProductItem) object, fieldId);
            case 4 :
                return onChangeCommentBinding((com.velvania.shopper.productdetail.ProductDetailCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts: it sets 0x1 and returns true, while any other property id
     * returns false.
     */
    private boolean onChangePriceBarWithCountBinding(PriceBarWithCountBinding binding, int fieldId) {
        if (fieldId == com.velvania.kirtasiyedunyasi.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichBarBinding(ProductDetailRichBarBinding binding, int fieldId) {
        if (fieldId == com.velvania.kirtasiyedunyasi.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceBarBinding(PriceBarBinding binding, int fieldId) {
        if (fieldId == com.velvania.kirtasiyedunyasi.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks the whole item dirty (0x8), which every item-driven mask includes. Each
     * named property sets only its own bit, so only its view updates. Any other id is ignored and
     * returns false.
     */
    private boolean onChangeItem(com.velvania.shopper.model.ProductItem Item, int fieldId) {
        if (fieldId == com.velvania.kirtasiyedunyasi.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.featuresContainerActive) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.favoriteActive) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.openProductDescriptionButtonActive) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.openProductDocumentButtonActive) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.openPaymentMethodsButtonActive) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.velvania.kirtasiyedunyasi.BR.openCommentsButtonActive) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all on the comment binding sets 0x10; other ids are ignored and return false.
     */
    private boolean onChangeCommentBinding(ProductDetailCommentBinding binding, int fieldId) {
        if (fieldId == com.velvania.kirtasiyedunyasi.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(com.velvania.shopper.model.ProductItem Item) {
        updateRegistration(3, Item);
        this.item = Item;
        synchronized(this) {
            // 0x8 is part of every item mask, so all item-driven views refresh on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's item property; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(com.velvania.kirtasiyedunyasi.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set while this pass runs
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every property read in this pass comes from the same object.
        com.velvania.shopper.model.ProductItem Item = this.item;
        int paymentMethodsVisibility;
        int featuresContainerVisibility;
        int commentsVisibility;
        int productDescriptionVisibility;
        int productDocumentVisibility;
        boolean favoriteActive;

        // 0xfe8 is the union of 0x8, the property bits 0x20 to 0x400 and 0x800; when none of them
        // is set, no item value is read at all.
        if ((dirtyFlags & 0xfe8L) != 0) {
            // Stays GONE unless the payment methods flag below turns out true.
            paymentMethodsVisibility = android.view.View.GONE;

            // 0x828 combines the full-rebind bit, the whole-item bit and the
            // featuresContainerActive bit 0x20.
            if ((dirtyFlags & 0x828L) != 0) {
                boolean featuresContainerActive = false;
                if (Item != null) {
                    featuresContainerActive = Item.getFeaturesContainerActive();
                }
                if (featuresContainerActive) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // True gives VISIBLE; false, or a null item, gives GONE.
                featuresContainerVisibility = ((featuresContainerActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // The 0 is a placeholder and is never applied, because the setVisibility for this
                // view is guarded by the same mask.
                featuresContainerVisibility = 0;
            }

            // 0xc08 pairs the comments property bit 0x400 with 0x8 and 0x800; a null item leaves
            // the comments button GONE.
            if ((dirtyFlags & 0xc08L) != 0) {
                boolean openCommentsButtonActive = false;
                if (Item != null) {
                    openCommentsButtonActive = Item.getOpenCommentsButtonActive();
                }
                if (openCommentsButtonActive) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                commentsVisibility = ((openCommentsButtonActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                commentsVisibility = 0;
            }

            // 0x888 uses property bit 0x80 for the description button, combined with the item and
            // full-rebind bits.
            if ((dirtyFlags & 0x888L) != 0) {
                boolean openProductDescriptionButtonActive = false;
                if (Item != null) {
                    openProductDescriptionButtonActive = Item.getOpenProductDescriptionButtonActive();
                }
                if (openProductDescriptionButtonActive) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                productDescriptionVisibility = ((openProductDescriptionButtonActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                productDescriptionVisibility = 0;
            }

            // 0x908 uses property bit 0x100 for the document button.
            if ((dirtyFlags & 0x908L) != 0) {
                boolean openProductDocumentButtonActive = false;
                if (Item != null) {
                    openProductDocumentButtonActive = Item.getOpenProductDocumentButtonActive();
                }
                if (openProductDocumentButtonActive) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                productDocumentVisibility = ((openProductDocumentButtonActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                productDocumentVisibility = 0;
            }

            // With a null item, favoriteActive stays false even when its bits are set, so the icon
            // and rich bar get the inactive state.
            if ((dirtyFlags & 0x848L) != 0 && Item != null) {
                favoriteActive = Item.getFavoriteActive();
            }
            else {
                favoriteActive = false;
            }

            // 0xa08 uses property bit 0x200; paymentMethodsVisibility keeps its GONE default
            // unless the item reports true.
            if ((dirtyFlags & 0xa08L) != 0) {
                boolean openPaymentMethodsButtonActive = false;
                if (Item != null) {
                    openPaymentMethodsButtonActive = Item.getOpenPaymentMethodsButtonActive();
                }
                if (openPaymentMethodsButtonActive) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                if (openPaymentMethodsButtonActive) {
                    paymentMethodsVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // Not applied: the setVisibility below checks the same mask.
                paymentMethodsVisibility = 0;
            }
        }
        else {
            // None of these values is used, because every setter below is guarded by a mask
            // contained in 0xfe8.
            productDescriptionVisibility = 0;
            featuresContainerVisibility = 0;
            commentsVisibility = 0;
            paymentMethodsVisibility = 0;
            productDocumentVisibility = 0;
            favoriteActive = false;
        }

        // static attributes, applied only on a full rebind
        if ((dirtyFlags & 0x800L) != 0) {
            // Each end drawable is resolved against the view's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.productDescriptionButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productDescriptionButton.getContext(), com.velvania.kirtasiyedunyasi.R.drawable.ic_arrow_right_24));
            // No item value feeds these calls, so a change to a single property never repeats
            // them.
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.productDescriptionButton, "semi_bold");
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.productDocumentButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productDocumentButton.getContext(), com.velvania.kirtasiyedunyasi.R.drawable.ic_arrow_right_24));
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.productDocumentButton, "semi_bold");
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.chevronText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chevronText.getContext(), com.velvania.kirtasiyedunyasi.R.drawable.ic_chevron_right_grey_24));
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.chevronText, "bold");
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.paymentMethodsButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.paymentMethodsButton.getContext(), com.velvania.kirtasiyedunyasi.R.drawable.ic_arrow_right_24));
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.paymentMethodsButton, "semi_bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.deliveryText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.feature1Title, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.feature2Title, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.headerText, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.hidePriceDescriptionText, "medium");
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.commentsButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.commentsButton.getContext(), com.velvania.kirtasiyedunyasi.R.drawable.ic_arrow_right_24));
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.commentsButton, "semi_bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.titleText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.subtitleText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.priceText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.discountText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.messageText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.missedTheOpportunityText, "medium");
            // setNewTag and the setS1Tag to setS4Tag adapters receive a fixed 0 here, so their
            // effect does not depend on the item.
            com.velvania.shopper.util.DataBindingAdapters.setNewTag(this.newTagText, 0);
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.newTagText, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.opportunityText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.productQuantityLabel, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.productQuantityValue, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.productRunningOutText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setS1Tag(this.s1Text, 0);
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.s1Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setS2Tag(this.s2Text, 0);
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.s2Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setS3Tag(this.s3Text, 0);
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.s3Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setS4Tag(this.s4Text, 0);
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.s4Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.sectionText, "medium");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.selectedFeature1Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.selectedFeature2Text, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTagCustomIcon(this.shareIcon, "share");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.showcaseVariantTitle, "bold");
            com.velvania.shopper.util.DataBindingAdapters.setTypeFace(this.summaryText, "bold");
        }
        // Each setter below uses the same mask as the block that computed its value, so a
        // placeholder value is never applied.
        if ((dirtyFlags & 0x888L) != 0) {
            this.productDescriptionButton.setVisibility(productDescriptionVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.productDocumentButton.setVisibility(productDocumentVisibility);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.paymentMethodsButton.setVisibility(paymentMethodsVisibility);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // The same flag goes to the toolbar icon and into the rich bar binding; setting it
            // before executeBindingsOn(richBar) lets the rich bar show it in this same pass.
            com.velvania.shopper.util.DataBindingAdapters.setToolbarFavoriteIcon(this.favoriteIcon, favoriteActive);
            this.richBar.setFavoriteActive(favoriteActive);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            this.featuresContainer.setVisibility(featuresContainerVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.commentsButton.setVisibility(commentsVisibility);
        }
        // Included bindings run last, after this pass has pushed values such as favoriteActive
        // into them.
        executeBindingsOn(richBar);
        executeBindingsOn(commentView);
        executeBindingsOn(priceBar);
        executeBindingsOn(priceBarWithCount);
    }
}

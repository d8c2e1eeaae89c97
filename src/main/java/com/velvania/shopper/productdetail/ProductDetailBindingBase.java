/*
 * Stores each view handed to its protected constructor in a public final field of the same name,
 * after passing the binding component, root and localFieldCount to ViewDataBinding. Many
 * parameters share a type, so argument order is all that ties a view to its field. Two TextViews
 * swapped in the call still compile, and each field then holds the other's view. A concrete
 * subclass must supply setItem and produce every constructor argument.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.velvania.shopper.model.ProductItem;

/**
 * The views of the product detail layout that ProductDetailBinding finds, as fields in the order of its
 * super call, and the bound item.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {

    /**
     * Every field is public final and assigned exactly once, in the constructor, so a binding
     * never swaps its views after creation. A field that receives null from the constructor stays
     * null.
     */
    public final NestedScrollView allScreen;
    public final ImageView backButton;
    /**
     * productDescriptionButton, productDocumentButton, paymentMethodsButton and commentsButton
     * each share a name stem with one of ProductItem's open...ButtonActive flags. Nothing in this
     * class reads those flags, though; it only holds the buttons and the item.
     */
    public final Button productDescriptionButton;
    public final Button productDocumentButton;
    public final TextView chevronText;
    public final Button paymentMethodsButton;
    /**
     * commentView, priceBar, priceBarWithCount and richBar are bindings of their own, not views,
     * so code reaches the widgets inside them through those binding objects.
     */
    public final ProductDetailCommentBinding commentView;
    public final LinearLayout containerLinear;
    public final TextView deliveryText;
    /**
     * deliveryTimeTextview is a MaterialTextView, a TextView subclass from the Material library,
     * so TextView code works on it just as on deliveryText.
     */
    public final MaterialTextView deliveryTimeTextview;
    public final RelativeLayout emptyLayout;
    public final LinearLayout extraWebviewContainer;
    /**
     * The only WebView field; it shows nothing until code loads content into it.
     */
    public final WebView extraWebviewRow;
    public final ImageView favoriteIcon;
    /**
     * feature1 and feature2 each have a container, a line, a list and a title of the same four
     * types, so a feature2 view passed in a feature1 slot of the constructor compiles without
     * warning.
     */
    public final RelativeLayout feature1Container;
    /**
     * feature1Line is typed as plain View, as are feature2Line, priceBarContainerLine,
     * productUnitView, showcaseVariantColorLine and viewPersonalization, so only View methods such
     * as visibility or background apply without a cast.
     */
    public final View feature1Line;
    /**
     * This is one of seven RecyclerView fields. This class sets no adapter on any of them, so each
     * shows no items until code gives it an adapter.
     */
    public final RecyclerView feature1Recyclerview;
    public final TextView feature1Title;
    public final RelativeLayout feature2Container;
    public final View feature2Line;
    public final RecyclerView feature2Recyclerview;
    public final TextView feature2Title;
    public final LinearLayout featuresContainer;
    public final TextView headerText;
    public final LinearLayout hidePriceDescriptionContainer;
    public final TextView hidePriceDescriptionText;
    public final ImageView ivClickView;
    public final LinearLayout llContainer;
    public final Button commentsButton;
    public final TextView messageText;
    public final LinearLayout missedTheOpportunityLayout;
    public final TextView missedTheOpportunityText;
    public final TextView newTagText;
    public final LinearLayout opportunityCounterLayout;
    public final LinearLayout opportunityCounterParentLayout;
    public final TextView opportunityText;
    /**
     * A WormDotsIndicator draws dots only for a pager it is attached to, so pagerIndicator stays
     * empty until code links it to a pager such as viewPager.
     */
    public final WormDotsIndicator pagerIndicator;
    public final LinearLayout personalizationLayout;
    public final RecyclerView personalizationRecyclerview;
    public final ConstraintLayout pictureContainer;
    /**
     * priceBar and priceBarWithCount are separate final fields of distinct types, so both are held
     * at once; which one is visible is not decided here.
     */
    public final PriceBarBinding priceBar;
    public final LinearLayout priceBarContainer;
    public final View priceBarContainerLine;
    public final PriceBarWithCountBinding priceBarWithCount;
    public final RelativeLayout productContentLayout;
    public final ImageView productQuantityArrowImageView;
    public final TextView productQuantityLabel;
    public final TextView productQuantityValue;
    public final LinearLayout productRunningOutLinearLayout;
    public final TextView productRunningOutText;
    public final LinearLayout productTitleBar;
    public final View productUnitView;
    public final RecyclerView recyclerViewProductFilter;
    public final ProductDetailRichBarBinding richBar;
    public final LinearLayout richBarContainer;
    /**
     * rvPersonalization is a LinearLayout, not a RecyclerView. The RecyclerView of that name stem
     * is personalizationRecyclerview, and rvProductArtistTitle is a RecyclerView even though its
     * name ends in Title.
     */
    public final LinearLayout rvPersonalization;
    public final RecyclerView rvProductArtistTitle;
    /**
     * s1Text to s4Text are four TextViews in a row, so only their constructor order keeps each
     * paired with the right view. InitModel.Tags has entries s1 to s4 with the same stems.
     */
    public final TextView s1Text;
    public final TextView s2Text;
    public final TextView s3Text;
    public final TextView s4Text;
    public final ImageView sadIcon;
    public final TextView sectionText;
    public final RelativeLayout selectProductQuantityCustomizationContainer;
    public final LinearLayout selectProductQuantityLinearLayout;
    public final TextView selectedFeature1Text;
    public final TextView selectedFeature2Text;
    public final ImageView selectSize2Arrow;
    public final ImageView selectSizeArrow;
    public final LinearLayout selectSizeLayout;
    public final LinearLayout selectSizeLayout2;
    public final ImageView shareIcon;
    public final RecyclerView showcaseRecyclerView;
    public final View showcaseVariantColorLine;
    public final LinearLayout showcaseVariantContainer;
    public final TextView showcaseVariantCount;
    public final RecyclerView showcaseVariantRecyclerview;
    public final TextView showcaseVariantTitle;
    public final TextView summaryText;
    public final RelativeLayout toolBarDetail;
    public final LinearLayout tryInRoomContainer;
    public final MaterialButton tryInYourRoom;
    public final TextView tvClickView;
    public final TextView tvPersonalization;
    /**
     * A ViewPager2 shows no pages until code gives it an adapter; this class only holds the
     * reference.
     */
    public final ViewPager2 viewPager;
    public final View viewPersonalization;

    /**
     * Protected, so only subclasses and this package can write it. Nothing here assigns it, so it
     * stays null until a subclass stores one.
     */
    protected ProductItem item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
     * values it can watch. The remaining parameters are the views in field order, each stored
     * unchanged.
     */
    protected ProductDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NestedScrollView allScreen
        , ImageView backButton
        , Button productDescriptionButton
        , Button productDocumentButton
        , TextView chevronText
        , Button paymentMethodsButton
        , ProductDetailCommentBinding commentView
        , LinearLayout containerLinear
        , TextView deliveryText
        , MaterialTextView deliveryTimeTextview
        , RelativeLayout emptyLayout
        , LinearLayout extraWebviewContainer
        , WebView extraWebviewRow
        , ImageView favoriteIcon
        , RelativeLayout feature1Container
        , View feature1Line
        , RecyclerView feature1Recyclerview
        , TextView feature1Title
        , RelativeLayout feature2Container
        , View feature2Line
        , RecyclerView feature2Recyclerview
        , TextView feature2Title
        , LinearLayout featuresContainer
        , TextView headerText
        , LinearLayout hidePriceDescriptionContainer
        , TextView hidePriceDescriptionText
        , ImageView ivClickView
        , LinearLayout llContainer
        , Button commentsButton
        , TextView messageText
        , LinearLayout missedTheOpportunityLayout
        , TextView missedTheOpportunityText
        , TextView newTagText
        , LinearLayout opportunityCounterLayout
        , LinearLayout opportunityCounterParentLayout
        , TextView opportunityText
        , WormDotsIndicator pagerIndicator
        , LinearLayout personalizationLayout
        , RecyclerView personalizationRecyclerview
        , ConstraintLayout pictureContainer
        , PriceBarBinding priceBar
        , LinearLayout priceBarContainer
        , View priceBarContainerLine
        , PriceBarWithCountBinding priceBarWithCount
        , RelativeLayout productContentLayout
        , ImageView productQuantityArrowImageView
        , TextView productQuantityLabel
        , TextView productQuantityValue
        , LinearLayout productRunningOutLinearLayout
        , TextView productRunningOutText
        , LinearLayout productTitleBar
        , View productUnitView
        , RecyclerView recyclerViewProductFilter
        , ProductDetailRichBarBinding richBar
        , LinearLayout richBarContainer
        , LinearLayout rvPersonalization
        , RecyclerView rvProductArtistTitle
        , TextView s1Text
        , TextView s2Text
        , TextView s3Text
        , TextView s4Text
        , ImageView sadIcon
        , TextView sectionText
        , RelativeLayout selectProductQuantityCustomizationContainer
        , LinearLayout selectProductQuantityLinearLayout
        , TextView selectedFeature1Text
        , TextView selectedFeature2Text
        , ImageView selectSize2Arrow
        , ImageView selectSizeArrow
        , LinearLayout selectSizeLayout
        , LinearLayout selectSizeLayout2
        , ImageView shareIcon
        , RecyclerView showcaseRecyclerView
        , View showcaseVariantColorLine
        , LinearLayout showcaseVariantContainer
        , TextView showcaseVariantCount
        , RecyclerView showcaseVariantRecyclerview
        , TextView showcaseVariantTitle
        , TextView summaryText
        , RelativeLayout toolBarDetail
        , LinearLayout tryInRoomContainer
        , MaterialButton tryInYourRoom
        , TextView tvClickView
        , TextView tvPersonalization
        , ViewPager2 viewPager
        , View viewPersonalization
        ) {
        // Java requires the super call first, so ViewDataBinding is set up before any view is
        // stored. Each final field must then be assigned on this path or the class will not
        // compile, which catches a field added without its assignment.
        super(bindingComponent, root, localFieldCount);
        this.allScreen = allScreen;
        this.backButton = backButton;
        this.productDescriptionButton = productDescriptionButton;
        this.productDocumentButton = productDocumentButton;
        this.chevronText = chevronText;
        this.paymentMethodsButton = paymentMethodsButton;
        this.commentView = commentView;
        this.containerLinear = containerLinear;
        this.deliveryText = deliveryText;
        this.deliveryTimeTextview = deliveryTimeTextview;
        this.emptyLayout = emptyLayout;
        this.extraWebviewContainer = extraWebviewContainer;
        this.extraWebviewRow = extraWebviewRow;
        this.favoriteIcon = favoriteIcon;
        this.feature1Container = feature1Container;
        this.feature1Line = feature1Line;
        this.feature1Recyclerview = feature1Recyclerview;
        this.feature1Title = feature1Title;
        this.feature2Container = feature2Container;
        this.feature2Line = feature2Line;
        this.feature2Recyclerview = feature2Recyclerview;
        this.feature2Title = feature2Title;
        this.featuresContainer = featuresContainer;
        this.headerText = headerText;
        this.hidePriceDescriptionContainer = hidePriceDescriptionContainer;
        this.hidePriceDescriptionText = hidePriceDescriptionText;
        this.ivClickView = ivClickView;
        this.llContainer = llContainer;
        this.commentsButton = commentsButton;
        this.messageText = messageText;
        this.missedTheOpportunityLayout = missedTheOpportunityLayout;
        this.missedTheOpportunityText = missedTheOpportunityText;
        this.newTagText = newTagText;
        this.opportunityCounterLayout = opportunityCounterLayout;
        this.opportunityCounterParentLayout = opportunityCounterParentLayout;
        this.opportunityText = opportunityText;
        this.pagerIndicator = pagerIndicator;
        this.personalizationLayout = personalizationLayout;
        this.personalizationRecyclerview = personalizationRecyclerview;
        this.pictureContainer = pictureContainer;
        this.priceBar = priceBar;
        this.priceBarContainer = priceBarContainer;
        this.priceBarContainerLine = priceBarContainerLine;
        this.priceBarWithCount = priceBarWithCount;
        this.productContentLayout = productContentLayout;
        this.productQuantityArrowImageView = productQuantityArrowImageView;
        this.productQuantityLabel = productQuantityLabel;
        this.productQuantityValue = productQuantityValue;
        this.productRunningOutLinearLayout = productRunningOutLinearLayout;
        this.productRunningOutText = productRunningOutText;
        this.productTitleBar = productTitleBar;
        this.productUnitView = productUnitView;
        this.recyclerViewProductFilter = recyclerViewProductFilter;
        this.richBar = richBar;
        this.richBarContainer = richBarContainer;
        this.rvPersonalization = rvPersonalization;
        this.rvProductArtistTitle = rvProductArtistTitle;
        this.s1Text = s1Text;
        this.s2Text = s2Text;
        this.s3Text = s3Text;
        this.s4Text = s4Text;
        this.sadIcon = sadIcon;
        this.sectionText = sectionText;
        this.selectProductQuantityCustomizationContainer = selectProductQuantityCustomizationContainer;
        this.selectProductQuantityLinearLayout = selectProductQuantityLinearLayout;
        this.selectedFeature1Text = selectedFeature1Text;
        this.selectedFeature2Text = selectedFeature2Text;
        this.selectSize2Arrow = selectSize2Arrow;
        this.selectSizeArrow = selectSizeArrow;
        this.selectSizeLayout = selectSizeLayout;
        this.selectSizeLayout2 = selectSizeLayout2;
        this.shareIcon = shareIcon;
        this.showcaseRecyclerView = showcaseRecyclerView;
        this.showcaseVariantColorLine = showcaseVariantColorLine;
        this.showcaseVariantContainer = showcaseVariantContainer;
        this.showcaseVariantCount = showcaseVariantCount;
        this.showcaseVariantRecyclerview = showcaseVariantRecyclerview;
        this.showcaseVariantTitle = showcaseVariantTitle;
        this.summaryText = summaryText;
        this.toolBarDetail = toolBarDetail;
        this.tryInRoomContainer = tryInRoomContainer;
        this.tryInYourRoom = tryInYourRoom;
        this.tvClickView = tvClickView;
        this.tvPersonalization = tvPersonalization;
        this.viewPager = viewPager;
        this.viewPersonalization = viewPersonalization;
    }

    /**
     * The item field is never written here. A subclass's setItem decides how the item is stored
     * and whether its flag changes are observed, which BaseObservable notifications need in order
     * to reach the views.
     */
    public abstract void setItem(ProductItem item);
}

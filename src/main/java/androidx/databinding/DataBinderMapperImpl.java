/*
 * Maps a layout resource id to the binding class that wraps an inflated view of that layout, for
 * the product detail parts, the price bars, the categories screen and the search bar.
 * getDataBinder is the only entry point. Each case builds its binding over the given root view and
 * component, and that binding's constructor finds the child views it exposes.
 */
package androidx.databinding;

import android.view.View;
import com.velvania.kirtasiyedunyasi.R;
import com.velvania.shopper.databinding.FragmentCategoriesBinding;
import com.velvania.shopper.databinding.SearchBarBinding;
import com.velvania.shopper.productdetail.PriceBarBinding;
import com.velvania.shopper.productdetail.PriceBarWithCountBinding;
import com.velvania.shopper.productdetail.ProductDetailBinding;
import com.velvania.shopper.productdetail.ProductDetailCommentBinding;
import com.velvania.shopper.productdetail.ProductDetailRichBarBinding;
import com.velvania.shopper.productdetail.ProductDetailToolbarBinding;

/** The app's layout-to-binding map, which DataBindingUtil asks for each layout that it inflates or that one includes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layout id not listed here returns null, so that layout gets no binding. The
        // search_bar case also serves fragment_categories, whose binding asks for one for the
        // search bar it includes.
        switch (layoutId) {
            case R.layout.product_detail:
                return new ProductDetailBinding(bindingComponent, view);
            case R.layout.product_detail_toolbar:
                return new ProductDetailToolbarBinding(bindingComponent, view);
            case R.layout.product_detail_rich_bar:
                return new ProductDetailRichBarBinding(bindingComponent, view);
            case R.layout.product_detail_comment_view:
                return new ProductDetailCommentBinding(bindingComponent, view);
            case R.layout.price_bar:
                return new PriceBarBinding(bindingComponent, view);
            case R.layout.price_bar_with_count:
                return new PriceBarWithCountBinding(bindingComponent, view);
            case R.layout.fragment_categories:
                return new FragmentCategoriesBinding(bindingComponent, view);
            case R.layout.search_bar:
                return new SearchBarBinding(bindingComponent, view);
            default:
                return null;
        }
    }
}

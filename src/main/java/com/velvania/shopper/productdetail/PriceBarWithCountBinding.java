/*
 * Adds nothing to StaticLayoutBinding beyond its own type, letting ProductDetailBindingBase hold
 * this binding as priceBarWithCount apart from priceBar.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.velvania.shopper.databinding.StaticLayoutBinding;

/** Binds price_bar_with_count, which holds no bound values. */
public class PriceBarWithCountBinding extends StaticLayoutBinding {

    public PriceBarWithCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

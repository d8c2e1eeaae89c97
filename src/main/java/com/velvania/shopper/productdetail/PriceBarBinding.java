/*
 * Passes the binding component and root straight to StaticLayoutBinding, adding nothing;
 * ProductDetailBindingBase holds one instance in its priceBar field.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.velvania.shopper.databinding.StaticLayoutBinding;

/** Binds price_bar, which holds no bound values. */
public class PriceBarBinding extends StaticLayoutBinding {

    public PriceBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

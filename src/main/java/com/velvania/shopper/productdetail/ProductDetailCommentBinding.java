/*
 * Only passes the binding component and root view on to StaticLayoutBinding; it adds no fields,
 * dirty flags or bindings of its own.
 */
package com.velvania.shopper.productdetail;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.velvania.shopper.databinding.StaticLayoutBinding;

/** Binds product_detail_comment_view, which holds no bound values. */
public class ProductDetailCommentBinding extends StaticLayoutBinding {

    public ProductDetailCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

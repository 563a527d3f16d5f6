/*
 * Declares the binding for layout_product_assurance, exposing an ImageView and a TextView that a
 * subclass constructor assigns once. bind() passes DataBindingUtil's default component to
 * bindWithComponent(). That method asks ViewDataBinding.bind() for the binding of this layout id
 * and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProductAssuranceBinding extends ViewDataBinding {

    public final ImageView assuranceIcon;
    public final TextView assuranceText;

    protected ProductAssuranceBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.assuranceIcon = imageView;
        this.assuranceText = textView;
    }

    public static ProductAssuranceBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductAssuranceBinding bindWithComponent(View view, Object obj) {
        return (ProductAssuranceBinding) ViewDataBinding.bind(obj, view, R.layout.layout_product_assurance);
    }
}

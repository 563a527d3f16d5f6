/*
 * Holds three text views and a ScrollView as public final fields; it stores references only and
 * has no bind or inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ScrollView scrollView;

    /**
     * All three text parameters are TextView in first, second, third order; a swap still compiles
     * but fills the wrong field.
     */
    protected ScrollTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView firstText
            , final TextView secondText
            , final TextView thirdText
            , final ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
    }

}

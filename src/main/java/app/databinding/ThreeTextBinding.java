/*
 * Stores three text views as public final fields; with no bind or inflate helper, an instance
 * exists only as a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * All three parameters are TextView, so their order alone decides which view lands in
     * firstText, secondText and thirdText.
     */
    protected ThreeTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView firstText
            , final TextView secondText
            , final TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}

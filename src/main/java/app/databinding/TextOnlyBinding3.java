/*
 * Exposes a single text view as a public field, set once after ViewDataBinding receives the
 * binding component, root and tracked-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding3 extends ViewDataBinding {

    // bound views
    public final TextView messageText;

    protected TextOnlyBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView messageText
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }


}

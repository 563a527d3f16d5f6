/*
 * Holds an EditText, a DragRatingView, five TextViews and two included child bindings as public
 * final fields, set once in the constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.saran2020.dragrating.DragRatingView;

public abstract class SearchInputBinding2 extends ViewDataBinding {
    public final LottieAnimationBinding titleBinding;
    public final EditText searchEdit;
    public final ToolbarWithBackBinding ratingBinding;
    public final DragRatingView ratingView;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textLabel;
    public final TextView textCounter;
    public final TextView textSubmit;

    /**
     * The EditText comes first but is declared second. The five TextViews map in order to
     * textTitle, textSubtitle, textLabel, textCounter and textSubmit, and same-typed arguments
     * swap silently.
     */
    protected SearchInputBinding2(Object obj, View view, int localFieldCount, EditText editText, LottieAnimationBinding includeTitleBinding, ToolbarWithBackBinding includeRatingBinding, DragRatingView dragRatingView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, localFieldCount);
        this.searchEdit = editText;
        this.titleBinding = includeTitleBinding;
        this.ratingBinding = includeRatingBinding;
        this.ratingView = dragRatingView;
        this.textTitle = textView;
        this.textSubtitle = textView2;
        this.textLabel = textView3;
        this.textCounter = textView4;
        this.textSubmit = textView5;
    }
}

/*
 * Asks the user to confirm a delete in a bottom sheet. onCreateView inflates category_delete_view
 * through data binding and makes the binding's title view the confirm control. A tap on it calls
 * the Listener handed to the constructor, then closes the sheet. Factory only wraps the
 * constructor. The binding exists only once onCreateView has run, so getBinding and bindListeners
 * throw if called earlier.
 */
package plan.ui;

import app.databinding.TitleTextBinding2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CategoryDeleteSheet extends BottomSheetDialogFragment {
    private Listener listener;
    /**
     * Emptied in onDestroyView. Nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache;
    public TitleTextBinding2 binding;

    public static final Factory factory = new Factory();

    public CategoryDeleteSheet(Listener listener) {
        this.viewCache = new LinkedHashMap<>();
        this.listener = listener;
    }

    public static final class Factory {

        private Factory() {
        }

        public final CategoryDeleteSheet create(Listener listener) {
            return new CategoryDeleteSheet(listener);
        }
    }

    /**
     * The listener is called before dismiss(), so its work runs first.
     */
    private static final void onConfirmClicked(CategoryDeleteSheet fragment, View view) {
        fragment.listener.onDeleteConfirmed();
        fragment.dismiss();
    }

    public interface Listener {
        void onDeleteConfirmed();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final TitleTextBinding2 getBinding() {
        TitleTextBinding2 current = this.binding;
        // The binding is null until onCreateView stores it, and reading it earlier throws
        // UninitializedPropertyAccessException.
        if(current == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return current;
    }

    public final void bindListeners() {
        // Each tap on the title runs onConfirmClicked for this instance, so the title is the
        // confirm button.
        this.getBinding().title.setOnClickListener(view -> onConfirmClicked(this, view));
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the custom theme gives the sheet its look.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    public final void setBinding(TitleTextBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public  View onCreateView(LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog places the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.category_delete_view, container, false);
        // The binding is stored first because bindListeners reads it through getBinding, which
        // would throw otherwise.
        this.setBinding((TitleTextBinding2) inflated);
        this.bindListeners();
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}

/*
 * Maps the comment screen onto ContentFormBinding from nine tagged slots. Seven of them are views
 * of the layout itself; slots 4 and 8 hold the bindings of the included loading-indicator and
 * toolbar layouts. Both included bindings are registered as contained. After handling its own
 * flag, each of invalidateAll, hasPendingBindings and executeBindings passes on to the toolbar and
 * footer bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mh.cyratro.android.R;

/**
 * Binds activity_article_comment (the article comment screen). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ArticleCommentBinding extends ContentFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included in the view at slot 0; mapBindings creates their bindings in
        // slots 4 and 8 in the order of the names, so layout_toolbar_with_back lands at 8.
        sIncludes.setIncludes(0, new String[] {"layout_loading_indicator", "layout_toolbar_with_back"}, new int[] {4, 8}, new int[] {R.layout.layout_loading_indicator, R.layout.layout_toolbar_with_back});
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ArticleCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private ArticleCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LottieAnimationBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ToolbarWithBackBinding) bindings[8]
            );
        // Registering them as contained lets the included bindings route their rebind requests
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[4]);
        setContainedBinding((ViewDataBinding) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 4 and 8 hold bindings rather than views, so only the other slots have their
        // binding tags cleared.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so the screen reports pending bindings even when
        // its own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }
}

/*
 * Binds a five-slot submission list screen whose own views need no styling. The static block
 * places a loading indicator include under slot 0 and a toolbar include under slot 1, and maps the
 * recycler id to slot 4. The constructor passes both includes and the recycler to
 * SectionListBinding, adopts the includes as children, keeps the root and content frame, and calls
 * invalidateAll. Each pass clears the local flags and then flushes the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class SubmissionBinding extends SectionListBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {

        // The include in slot 0 binds into slot 3, and the include in slot 1 binds into slot 2.
        includes = new IncludedLayouts(5);

        includes.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{3},
                new int[]{R.layout.layout_loading_indicator});

        includes.setIncludes(
                1,
                new String[]{"layout_toolbar_with_back"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar_with_back});

        viewIds = new SparseIntArray();

        viewIds.put(R.id.recycler_submission, 4);

    }

    private final RelativeLayout rootLayout;

    /**
     * Holds slot 1, the frame that contains the toolbar include.
     */
    private final FrameLayout contentFrame;

    private long dirtyFlags = -1L;

    public SubmissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private SubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the localFieldCount given to ViewDataBinding, one for each of the two included
        // bindings.
        super(bindingComponent, root, 2
                , (LottieAnimationBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (ToolbarWithBackBinding) bindings[2]
        );
        setContainedBinding(toolbarInclude);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        contentFrame = (FrameLayout) bindings[1];
        contentFrame.setTag(null);

        setContainedBinding(emptyInclude);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {

        // Resets the flags without reading them, since this binding has no local views to style;
        // the pass only flushes the included bindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.emptyInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }

        }

        // Checked only after the local flags are found to be zero; the loading include is checked
        // before the toolbar include.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }

        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value marks work to do, because executeBindings never tests individual
            // bits.
            this.dirtyFlags = 0x4L;

        }

        emptyInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();

    }

}

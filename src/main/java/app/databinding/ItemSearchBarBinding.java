/*
 * Binds a search bar. It maps six slots and passes an EditText, three ImageViews, a LinearLayout
 * and the root RelativeLayout to SearchInputBinding. A binding pass gives the input field a style
 * key and then a string key through TextStyler. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags, where only bit 0x1 matters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItemSearchBarBinding extends SearchInputBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    static {
        // Four IDs fill slots 2 to 5; slot 0 is the tagged root and slot 1 the tagged EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 2);

        sViewsWithIds.put(R.id.layout_speech, 3);

        sViewsWithIds.put(R.id.image_speech_to_text, 4);

        sViewsWithIds.put(R.id.image_clear, 5);
    }


    public ItemSearchBarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }


    private ItemSearchBarBinding(DataBindingComponent component, View view, Object[] objects) {
        // Argument order follows the superclass parameters, not slot order: slot 5 comes before
        // slot 2, and the root in slot 0 is passed last.
        super(component, view, 0
                , (EditText) objects[1]
                , (ImageView) objects[5]
                , (ImageView) objects[2]
                , (ImageView) objects[4]
                , (LinearLayout) objects[3]
                , (android.widget.RelativeLayout) objects[0]);

        // Only the two tagged views have their layout tags cleared, before setRootTag marks the
        // root.
        this.inputText.setTag(null);

        this.layoutRoot.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The input gets no colour call here, only a style and a string key; on a dirty pass,
        // style is applied before the string.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.inputText, "cyratroHomeSearch");

            TextStyler.applyString(this.inputText, "homepage_search_hint");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

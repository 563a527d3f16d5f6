/*
 * Exposes the gallery list of the article submission form gallery item. It attaches the binding to
 * an inflated view through a layout-keyed lookup, adding the default component when none is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ArticleSubmissionFormGalleryItemBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView galleryList;

    protected ArticleSubmissionFormGalleryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView galleryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryList = galleryList;
    }

    @Deprecated
    public static ArticleSubmissionFormGalleryItemBinding bind(View view, Object component) {
        // Only views inflated from this layout resource yield a binding of this type, and the cast
        // relies on that.
        return (ArticleSubmissionFormGalleryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_submission_form_gallery_item);
    }

    public static ArticleSubmissionFormGalleryItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

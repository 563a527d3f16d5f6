/*
 * Exposes the 29 views of one expandable form section as public final fields: five text inputs,
 * ten action icons, four constraint sections plus an expandable linear layout, six text labels,
 * two ExoPlayer PlayerViews and a divider. The class is abstract, so an instance is always a
 * concrete subclass that supplies every view through the constructor. bind and bindWithComponent
 * attach such a binding to a view already inflated from the section layout, and callers then read
 * the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mh.cyratro.android.R;

public abstract class ArticleSubmissionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView attachIcon;
    @NonNull
    public final EditText bodyEdit;
    @NonNull
    public final ConstraintLayout bottomSection;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ConstraintLayout topSection;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final ImageView moveDownIcon;
    @NonNull
    public final ConstraintLayout footerSection;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView footText;
    @NonNull
    public final TextView subheadingText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView moveUpIcon;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout middleSection;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final EditText tagEdit;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final PlayerView previewPlayer;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView expandIcon;

    /**
     * Parameters are grouped by type in an order that differs from the field declarations above.
     * Many share a type (five EditText, ten ImageView, six TextView, two PlayerView), so a
     * subclass that passes arguments out of this order still compiles but stores each view in the
     * wrong field.
     */
    protected ArticleSubmissionBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final EditText titleEdit
            , final EditText bodyEdit
            , final EditText emailEdit
            , final EditText phoneEdit
            , final EditText tagEdit
            , final ImageView closeIcon
            , final ImageView addIcon
            , final ImageView removeIcon
            , final ImageView moveUpIcon
            , final ImageView moveDownIcon
            , final ImageView attachIcon
            , final ImageView deleteIcon
            , final ImageView editIcon
            , final ImageView shareIcon
            , final ImageView expandIcon
            , final ConstraintLayout topSection
            , final ConstraintLayout middleSection
            , final LinearLayout expandLayout
            , final ConstraintLayout bottomSection
            , final ConstraintLayout footerSection
            , final TextView headingText
            , final TextView subheadingText
            , final TextView footText
            , final TextView captionText
            , final TextView labelText
            , final TextView hintText
            , final PlayerView videoPlayer
            , final PlayerView previewPlayer
            , final View divider) {
        // Java requires the super call first; it receives the binding component, the root view and
        // the observable local field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored without checking, so the NonNull promise on these fields holds
        // only when the caller passes non-null views.
        this.titleEdit = titleEdit;
        this.bodyEdit = bodyEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.tagEdit = tagEdit;
        this.closeIcon = closeIcon;
        this.addIcon = addIcon;
        this.removeIcon = removeIcon;
        this.moveUpIcon = moveUpIcon;
        this.moveDownIcon = moveDownIcon;
        this.attachIcon = attachIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.expandIcon = expandIcon;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.expandLayout = expandLayout;
        this.bottomSection = bottomSection;
        this.footerSection = footerSection;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.footText = footText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.videoPlayer = videoPlayer;
        this.previewPlayer = previewPlayer;
        this.divider = divider;
    }

    @NonNull
    public static ArticleSubmissionBinding bind(@NonNull final View view) {
        // Uses whatever component is set as the library default, which may be null, and gives the
        // same result as calling bindWithComponent with that value.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleSubmissionBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Resolves to the inherited three-argument bind; the cast holds only for a view inflated
        // from the expandable section layout, because the layout id decides which binding class is
        // returned.
        return (ArticleSubmissionBinding) bind(bindingComponent, view, R.layout.layout_article_submission_form_section_expand_item);
    }
}

/*
 * Abstract binding for an edit-profile screen that exposes its widgets, two RecyclerViews and two
 * included sub-bindings as public final fields. A concrete subclass maps the views and passes them
 * positionally to the protected constructor, which forwards bindingComponent, root and
 * localFieldCount to ViewDataBinding before storing the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final EditText mSearchInput;
    public final ImageView mCoverImage;
    public final ImageView mAvatarImage;
    public final CircularImageView mProfileImage;
    /**
     * Holds an IconPairBinding, not a View; its widgets are reached through that object.
     */
    public final IconPairBinding mProfileHeader;
    public final RelativeLayout mSectionOne;
    public final LottieAnimationBinding mToolbarInclude;
    public final RelativeLayout mSectionTwo;
    public final LinearLayout mSectionBody;
    public final RelativeLayout mSectionThree;
    public final RecyclerView mListFirst;
    public final RecyclerView mListSecond;
    public final TextView mCaptionFirst;
    public final TextView mCaptionSecond;

    /**
     * Parameters are positional: the two ImageViews, three RelativeLayouts, two RecyclerViews and
     * two caption TextViews would each still compile if swapped with a twin, so subclass argument
     * order must match this list.
     */
    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount
        , EditText searchInput
        , ImageView coverImage
        , ImageView avatarImage
        , CircularImageView profileImage
        , IconPairBinding profileHeader
        , RelativeLayout sectionOne
        , LottieAnimationBinding include
        , RelativeLayout sectionTwo
        , LinearLayout sectionBody
        , RelativeLayout sectionThree
        , RecyclerView listFirst
        , RecyclerView listSecond
        , TextView captionFirst
        , TextView captionSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSearchInput = searchInput;
        this.mCoverImage = coverImage;
        this.mAvatarImage = avatarImage;
        this.mProfileImage = profileImage;
        this.mProfileHeader = profileHeader;
        this.mSectionOne = sectionOne;
        // The parameter is named include while the field is mToolbarInclude.
        this.mToolbarInclude = include;
        this.mSectionTwo = sectionTwo;
        this.mSectionBody = sectionBody;
        this.mSectionThree = sectionThree;
        this.mListFirst = listFirst;
        this.mListSecond = listSecond;
        this.mCaptionFirst = captionFirst;
        this.mCaptionSecond = captionSecond;
    }
}

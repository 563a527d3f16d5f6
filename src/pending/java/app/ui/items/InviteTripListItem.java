package app.ui.items;

import app.databinding.InviteTripListItemBinding;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ProfileData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import items.BindingItem;
import kotlin.text.StringsKt;

/**
 * One avatar in the invite row, or the "+N" overflow marker when overflowCount is set.
 */
public final class InviteTripListItem extends BindingItem<InviteTripListItemBinding> {
    private ProfileData profile;
    private int overflowCount;

    public InviteTripListItem(ProfileData profile) {
        this.profile = profile;
    }

    // Default-argument constructor: bit 0 of mask leaves the profile unset.
    public InviteTripListItem(ProfileData profile, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : profile);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_invite_trip_list_item;
    }

    @Override
    public void bindView(InviteTripListItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // A nonzero overflowCount switches the item to text mode and hides the avatar. Zero means
        // the avatar is shown.
        if (overflowCount != 0) {
            viewBinding.textName.setVisibility(View.VISIBLE);
            // Shows three fewer than the count, e.g. overflowCount 5 shows "+ 2".
            viewBinding.textName.setText("+ " + (overflowCount - 3));
            viewBinding.imageAvatar.setVisibility(View.GONE);
        } else {
            viewBinding.textName.setVisibility(View.GONE);
            viewBinding.imageAvatar.setVisibility(View.VISIBLE);
            // The profile and its URL are checked here because either may be null.
            boolean isProfilePictureURLNotNull = profile != null &&
                profile.getProfilePictureURL() != null &&
                !profile.getProfilePictureURL().isEmpty();
            // A URL is loaded only when it is non-empty and not the literal text "null". Otherwise
            // the placeholder drawable is loaded directly.
            RequestBuilder requestBuilder = isProfilePictureURLNotNull
                    && !StringsKt.equals(profile != null ? profile.getProfilePictureURL() : null, "null", false)
                ? (RequestBuilder) Glide.with(viewBinding.getRoot().getContext())
                    .load(profile != null ? profile.getProfilePictureURL() : null)
                    .placeholder(R.drawable.icon_userplaceholder)
                    .error(R.drawable.icon_userplaceholder)
                : Glide.with(viewBinding.getRoot().getContext())
                    .load(R.drawable.icon_userplaceholder);
            requestBuilder.into(viewBinding.imageAvatar);
        }
    }

    @Override
    protected InviteTripListItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InviteTripListItemBinding binding = InviteTripListItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    /**
     * bindView reads this value to choose the mode. notifyChanged() follows the store so the new
     * value can be applied.
     */
    public void setOverflowCount(int overflowCount) {
        this.overflowCount = overflowCount;
        notifyChanged();
    }
}

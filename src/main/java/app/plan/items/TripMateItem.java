/*
 * Renders one avatar slot in a trip-mate row: either a profile picture loaded with Glide or, once
 * setExtraCount has given a non-zero value, a text badge in place of the picture. setExtraCount
 * stores the count and asks for a rebind, and bindView picks the mode only from whether that count
 * is zero. With a null profile and a zero count, the image view is shown but nothing is loaded
 * into it.
 */
package app.plan.items;

import app.databinding.VoteTripmateItemBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.TripMateProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

public final class TripMateItem extends BindingItem<VoteTripmateItemBinding> {
   /**
    * Zero by default, which selects the picture mode; any other value switches to the badge.
    */
   private int extraCount;
   /**
    * May be null, whether passed in directly or supplied through the mask constructor.
    */
   private TripMateProfile profile;

   public TripMateItem(TripMateProfile profile) {
      this.profile = profile;
   }

   // Kotlin default-arguments constructor: bit 0 of the mask selects a null profile
   public TripMateItem(TripMateProfile profile, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : profile);
   }

   @Override
   public void bindView(VoteTripmateItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      if(this.extraCount != 0) {
         View imgUser = viewBinding.avatarImage;
         Intrinsics.checkNotNullExpressionValue(imgUser, "viewBinding.imgUser");
         imgUser.setVisibility(View.GONE);
         View textCount = viewBinding.nameText;
         Intrinsics.checkNotNullExpressionValue(textCount, "viewBinding.nameText");
         textCount.setVisibility(View.VISIBLE);
         StringBuilder builder = new StringBuilder();
         builder.append("+ ");
         // Four is subtracted before display, so an extraCount of 7 renders "+ 3".
         builder.append(this.extraCount - 4);
         viewBinding.nameText.setText(builder.toString());
      } else {
         View imgUser = viewBinding.avatarImage;
         Intrinsics.checkNotNullExpressionValue(imgUser, "viewBinding.imgUser");
         // Visibility is reset in both branches because a recycled view may still show the other
         // mode.
         imgUser.setVisibility(View.VISIBLE);
         View textCount = viewBinding.nameText;
         Intrinsics.checkNotNullExpressionValue(textCount, "viewBinding.nameText");
         textCount.setVisibility(View.GONE);
         TripMateProfile profile = this.profile;
         if(profile != null) {
            String noUrl = null;
            RequestBuilder<Drawable> requestBuilder;
            RequestManager requestManager;
            TripMateProfile currentProfile;
            // Every branch builds a request whose image or fallback is the user placeholder
            // drawable: the empty-string case loads the drawable itself, and the others load the
            // profile URL with it as the placeholder.
            if((profile != null ? profile.getProfilePictureUrl() : null) == null) {
               TripMateProfile checkedProfile = this.profile;
               if(Intrinsics.areEqual(checkedProfile != null ? checkedProfile.getProfilePictureUrl() : null, "")) {
                  requestBuilder = Glide.with(viewBinding.avatarImage).load(R.drawable.icon_userplaceholder);
               } else {
                  requestManager = Glide.with(viewBinding.avatarImage);
                  currentProfile = this.profile;
                  requestBuilder = (RequestBuilder) requestManager.load(currentProfile != null ? currentProfile.getProfilePictureUrl() : noUrl)
                        .placeholder(R.drawable.icon_userplaceholder);
               }
            } else {
               requestManager = Glide.with(viewBinding.avatarImage);
               currentProfile = this.profile;
               requestBuilder = (RequestBuilder) requestManager.load(currentProfile != null ? currentProfile.getProfilePictureUrl() : noUrl)
                     .placeholder(R.drawable.icon_userplaceholder);
            }

            // The request is started only when a profile exists, and its target is always the
            // avatar image view.
            requestBuilder.into(viewBinding.avatarImage);
         }
      }

   }

   @Override
   protected VoteTripmateItemBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      VoteTripmateItemBinding binding = VoteTripmateItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_vote_tripmate_list_item;
   }

   /**
    * Calls notifyChanged so the slot is rebound; setting the count back to 0 returns it to picture
    * mode.
    */
   public final void setExtraCount(int extraCount) {
      this.extraCount = extraCount;
      this.notifyChanged();
   }
}

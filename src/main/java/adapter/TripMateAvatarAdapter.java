package adapter;

import app.databinding.InviteTripListItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ProfileData;
import com.mh.cyratro.android.data.model.TripMate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter class for displaying a list of trip mate avatars in a RecyclerView.
 *
 * @param context     The context in which the adapter is used.
 * @param arrayList   The list of TripMate objects to display.
 * @param maxVisible  The maximum number of avatars to display before showing a count indicator.
 * @param useSharedList  When true the given list is shown, otherwise the shared trip mate list.
 */
public final class TripMateAvatarAdapter extends RecyclerView.Adapter<TripMateAvatarAdapter.AvatarViewHolder> {

    private final Context context;
        private ArrayList<TripMate> mates;
        private final int maxVisible; // Max visible avatars before showing the count
        private final boolean useSharedList;

        /**
         * Constructor to initialize the TripMateAvatarAdapter.
         *
         * @param context     The context in which the adapter is used.
         * @param arrayList   The list of TripMate objects to display.
         * @param maxVisible  The maximum number of avatars to display before showing a count indicator.
         * @param useSharedList  When true the given list is shown, otherwise the shared trip mate list.
         */
        public TripMateAvatarAdapter(
                Context context,
                ArrayList<TripMate> arrayList,
                int maxVisible,
                boolean useSharedList
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            this.context = context;
            this.mates = arrayList;
            this.maxVisible = maxVisible;
            this.useSharedList = useSharedList;
        }

        /**
         * Fills in defaults chosen by bits of mask: bit 4 gives maxVisible 5 and bit 8 gives
         * useSharedList false; otherwise the values passed are used. For example, mask = 12 yields
         * (5, false) whatever maxVisible and useSharedList hold.
         */
        public TripMateAvatarAdapter(
                Context context,
                ArrayList arrayList,
                int maxVisible,
                boolean useSharedList,
                int mask,
                DefaultConstructorMarker defaultConstructorMarker) {
            this(context, arrayList, (mask & 4) != 0 ? 5 : maxVisible, (mask & 8) != 0 ? false : useSharedList);
        }

        public final Context getContext() {
            return this.context;
        }

        public final ArrayList<TripMate> getMates() {
            return this.mates;
        }

        public final int getMaxVisible() {
            return this.maxVisible;
        }

        public final boolean isUseSharedList() {
            return this.useSharedList;
        }

        
        @Override
        public void onBindViewHolder(AvatarViewHolder holder, int position) {
            TripMate tripMate;
            String str;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The shared list is read at bind time, so it must still hold at least as many entries
            // as getItemCount reported.
            if (!this.useSharedList) {
                tripMate = AppSession.INSTANCE.getTripMates().get(position);
                str = "Singleton.tripMateList[position]";
            } else {
                tripMate = this.mates.get(position);
                str = "arrayList[position]";
            }
            Intrinsics.checkNotNullExpressionValue(tripMate, str);
            holder.bindAvatar(tripMate, position);
        }

        
        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            InviteTripListItemBinding inflate = InviteTripListItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");

            return new AvatarViewHolder(inflate);
        }


        /**
         * Caps the row count at maxVisible for whichever list is shown: 8 mates with maxVisible 5
         * give 5 rows, and 3 mates give 3.
         */
        @Override
        public int getItemCount() {
            if (!this.useSharedList) {
                if (AppSession.INSTANCE.getTripMates().size() > this.maxVisible) {
                    return this.maxVisible;
                }
                return AppSession.INSTANCE.getTripMates().size();
            } else if (this.mates.size() > this.maxVisible) {
                return this.maxVisible;
            } else {
                return this.mates.size();
            }
        }


/**
 * RecyclerView ViewHolder for a single avatar item.
 *
 * This inner class is responsible for binding data to the views
 * within a single avatar item in the RecyclerView. It handles
 * displaying either an avatar image or a count indicator if too many
 * items exist.
 *
 * @param binding The ViewBinding object to access the views within
 * the avatar item layout.
 */
        public final class AvatarViewHolder extends RecyclerView.ViewHolder {

            private final InviteTripListItemBinding binding;
            /**
             * Constructor to initialize the avatar view holder.
             *
             * @param binding  The ViewBinding object to access the views within
             * the avatar item layout.
             */
            public AvatarViewHolder(InviteTripListItemBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            /**
             * Binds data to a single avatar item.
             *
             * @param image  The TripMate object to bind data from.
             * @param position  The position of the item in the RecyclerView.
             */
            public final void bindAvatar(TripMate image, int position) {
                Intrinsics.checkNotNullParameter(image, "image");
                // The count cell takes position 0 when useSharedList is true and the last slot,
                // maxVisible - 1, otherwise. It appears only when the shown list holds more than
                // maxVisible entries.
                if (position == (TripMateAvatarAdapter.this.isUseSharedList() ? 0 : TripMateAvatarAdapter.this.getMaxVisible() - 1) && (TripMateAvatarAdapter.this.isUseSharedList() ? TripMateAvatarAdapter.this.getMates() : AppSession.INSTANCE.getTripMates()).size() > TripMateAvatarAdapter.this.getMaxVisible()) {
                    View profileImage = this.binding.imageAvatar;
                    Intrinsics.checkNotNullExpressionValue(profileImage, "binding.profileImage");
                    profileImage.setVisibility(View.GONE);
                    View name = this.binding.textName;
                    Intrinsics.checkNotNullExpressionValue(name, "binding.textCount");
                    name.setVisibility(View.VISIBLE);
                    TextView textView = this.binding.textName;
                    StringBuilder sb = new StringBuilder();
                    sb.append("+ ");
                    // Counts the mates not shown as avatars, including the one the count cell
                    // replaces: 8 mates with maxVisible 5 leave 4 avatars and show "+ 4".
                    sb.append((TripMateAvatarAdapter.this.isUseSharedList() ? TripMateAvatarAdapter.this.getMates() : AppSession.INSTANCE.getTripMates()).size() - (TripMateAvatarAdapter.this.getMaxVisible() - 1));
                    textView.setText(sb.toString());
                    return;
                }
                // Visibility is reset on every bind because a recycled holder may still be set up
                // as the count cell.
                View profileImage2 = this.binding.imageAvatar;
                Intrinsics.checkNotNullExpressionValue(profileImage2, "binding.profileImage");
                profileImage2.setVisibility(View.VISIBLE);
                View name2 = this.binding.textName;
                Intrinsics.checkNotNullExpressionValue(name2, "binding.textCount");
                name2.setVisibility(View.GONE);
                RequestManager with = Glide.with(TripMateAvatarAdapter.this.getContext());
                ProfileData profile = image.getProfile();
                with.load(profile != null ? profile.getProfilePictureURL() : null)
                        .placeholder(R.drawable.icon_userplaceholder)
                        .error(R.drawable.icon_userplaceholder)
                        .into(this.binding.imageAvatar);

            }
        }

}

/*
 * Binds a travel document to an avatar row: its name, a subtitle with the owner's display name or,
 * with no owner profile, the owner email, and the owner's picture. A tap builds a fresh
 * NewTravelDocumentFragment for the plan and document and shows it on the parent fragment manager.
 */
package app.plan.items;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.CircularAvatarBinding;
import items.BindingItem;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.TravelDocumentOwner;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plan.ui.NewTravelDocumentFragment;

/**
 * One travel document row: its name, its owner and the owner's picture. A tap opens the document
 * sheet for it, and a save there runs onReload.
 */
public final class TravelDocumentItem extends BindingItem<CircularAvatarBinding> {
    private final TravelPlan plan;
    private final Fragment fragment;
    private final TravelDocumentDetailsBody document;
    private final Function0<Unit> onReload;

    public TravelDocumentItem(TravelPlan plan, Fragment fragment, TravelDocumentDetailsBody document, Function0<Unit> onReload) {
        this.plan = plan;
        this.fragment = fragment;
        this.document = document;
        this.onReload = onReload;
    }

    @Override
    public void bindView(CircularAvatarBinding binding, int position) {
        binding.nameText.setText(document.getName());
        TravelDocumentOwner owner = document.getOwnerProfile();
        // The email is used only when the profile object is absent; an owner profile with no
        // display name does not fall back to it.
        binding.subtitleText.setText(owner != null ? owner.getDisplayName() : document.getOwnerEmail());
        Glide.with(fragment).load(owner != null ? owner.getProfilePictureURL() : null).into(binding.avatarImage);
        binding.getRoot().setOnClickListener(view -> {
            // The callback ignores its saved argument and runs onReload every time it is called,
            // returning Unit as the Kotlin function type requires.
            NewTravelDocumentFragment sheet = NewTravelDocumentFragment.Companion.newInstance(plan, document, saved -> {
                onReload.invoke();
                return Unit.INSTANCE;
            });
            // The sheet is shown on the fragment's parent manager, not its child manager.
            sheet.show(fragment.getParentFragmentManager(), sheet.getTag());
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_travel_document;
    }

    @Override
    protected CircularAvatarBinding getViewHolder(View view) {
        return CircularAvatarBinding.bind(view);
    }
}

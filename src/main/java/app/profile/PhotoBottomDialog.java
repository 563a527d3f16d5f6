/*
 * Shows a bottom sheet of photo options; each row click dismisses the sheet and may then run a
 * caller-supplied callback. Callers build it through FACTORY.create, which stores three callbacks
 * in static fields shared by every instance, so the latest create call decides what any open sheet
 * runs. onCreateView inflates the layout into binding and then calls setupViews. setupViews reads
 * the saved profile to decide whether the tertiary row is shown and wires the four click
 * listeners. binding must be set before getBinding or setupViews is used.
 */
package app.profile;

import app.databinding.InfoRowBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoBottomDialog extends BottomSheetDialogFragment {
    /**
     * These static fields are assigned only by the static setters below and nothing here resets
     * them, so each stays set until it is replaced.
     */
    private static Function0<Unit> onPrimaryAction;
    /**
     * The quaternary row runs this callback; the secondary row only dismisses.
     */
    private static Function0<Unit> onSecondaryAction;
    private static Function0<Unit> onTertiaryAction;

    /**
     * Built with a null marker because only the marker-taking constructor is public.
     */
    public static final Factory FACTORY = new Factory(null);
    public InfoRowBinding binding;
    public Map<Integer,View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the bottom sheet theme is changed.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_bottom_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
        // binding must be assigned before setupViews, which reads it through getBinding.
        setBinding((InfoRowBinding) binding);
        setupViews();

        return getBinding().getRoot();
    }

    public final InfoRowBinding getBinding() {
        InfoRowBinding infoRowBinding = this.binding;
        if (infoRowBinding != null) return infoRowBinding;
        // Reached when binding is read before onCreateView has stored one; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;

    }

    public final void setupViews() {
        // tertiaryText is the row whose visibility follows the saved photo and whose click runs
        // onTertiaryAction.
        View binding = getBinding().tertiaryText;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.textDelete");
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        PassengerObject profile = appPreferences.getProfile(context);
        String profilePhoto;
        // With no saved profile the photo stays null, which counts as empty and hides the tertiary
        // row.
        if (profile != null) {
            profilePhoto = profile.getProfilePhoto();
        } else {
            profilePhoto = null;
        }
        boolean isPhotoEmpty = true;
        // Both null and "" count as empty, but a value of " " has length 1 and counts as a photo.
        if (!(profilePhoto == null || profilePhoto.length() == 0)) {
            isPhotoEmpty = false;
        }
        // The delete option is only shown when a profile photo exists.
        binding.setVisibility(((isPhotoEmpty ^ true) == true) ? View.VISIBLE : View.GONE);
        // The secondary row only dismisses; the other three dismiss and then run a stored callback
        // if one is set.
        getBinding().secondaryText.setOnClickListener(view -> onSecondaryTextClick(this, view));
        getBinding().primaryText.setOnClickListener(view -> onPrimaryTextClick(this, view));
        getBinding().quaternaryText.setOnClickListener(view -> onQuaternaryTextClick(this, view));
        getBinding().tertiaryText.setOnClickListener(view -> onTextDeleteClick(this, view));
    }

    private static final void onSecondaryTextClick(PhotoBottomDialog photoBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(photoBottomDialog, "this$0");
        photoBottomDialog.dismiss();
    }

    private static final void onPrimaryTextClick(PhotoBottomDialog photoBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(photoBottomDialog, "this$0");
        // The sheet is dismissed first and the callback runs afterwards; a null callback is
        // skipped and the click only closes the sheet.
        photoBottomDialog.dismiss();
        Function0<Unit> actionCallback = onPrimaryAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    private static final void onQuaternaryTextClick(PhotoBottomDialog photoBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(photoBottomDialog, "this$0");
        photoBottomDialog.dismiss();
        Function0<Unit> actionCallback = onSecondaryAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    private static final void onTextDeleteClick(PhotoBottomDialog photoBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(photoBottomDialog, "this$0");
        photoBottomDialog.dismiss();
        // This row is GONE when the profile has no photo, so this callback can only run when a
        // photo exists.
        Function0<Unit> actionCallback = onTertiaryAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void setBinding(InfoRowBinding infoRowBinding) {
        Intrinsics.checkNotNullParameter(infoRowBinding, "<set-?>");
        this.binding = infoRowBinding;
    }


    /**
     * Static holder used to build dialogs and assign the shared callbacks; its setters forward to
     * the outer class's static setters.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void setTertiaryAction(Function0<Unit> actionCallback) {
            PhotoBottomDialog.setTertiaryAction(actionCallback);
        }

        public final void setSecondaryAction(Function0<Unit> actionCallback) {
            PhotoBottomDialog.setSecondaryAction(actionCallback);
        }

        public final void setPrimaryAction(Function0<Unit> actionCallback) {
            PhotoBottomDialog.setPrimaryAction(actionCallback);
        }

        /**
         * Returns a new dialog after storing the three callbacks statically, and a null argument
         * clears that callback. Example: create(a, null, c) leaves the quaternary row only
         * dismissing, while the primary and tertiary rows run a and c.
         */
        public final PhotoBottomDialog create(Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, Function0<Unit> onTertiaryAction) {
            PhotoBottomDialog photoBottomDialog = new PhotoBottomDialog();
            setPrimaryAction(onPrimaryAction);
            setSecondaryAction(onSecondaryAction);
            setTertiaryAction(onTertiaryAction);
            return photoBottomDialog;
        }
    }


    /**
     * The field is static and read at click time, so this replaces the callback even for a sheet
     * that is already showing.
     */
    public static final void setPrimaryAction(Function0<Unit> actionCallback) {
        onPrimaryAction = actionCallback;
    }

    public static final void setSecondaryAction(Function0<Unit> actionCallback) {
        onSecondaryAction = actionCallback;
    }

    public static final void setTertiaryAction(Function0<Unit> actionCallback) {
        onTertiaryAction = actionCallback;
    }
}

/*
 * Offers upload, camera and photo library choices in a themed bottom sheet and hands the picked
 * choice to the caller. Callers get a sheet from Companion.newInstance, which stores the callback.
 * onCreateView inflates the binding, and onViewCreated then attaches the three click handlers,
 * which read that binding.
 */
package plan.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;

import adapter.PlainItemAdapter;

import app.databinding.LinearSectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.CyratroConstants.ImageSource;

import app.ui.util.ViewUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * a bottom sheet with three image-source rows; each tap reports one ImageSource value through the
 * sheet's own callback
 */
public final class PhotoPickerBottomSheet extends BottomSheetDialogFragment {

    /**
     * per sheet, set by newInstance; it is not kept in the arguments Bundle, so a sheet the fragment
     * manager re-creates has none and onCreate closes it
     */
    private Function1<? super Integer, Unit> callback;
    public static final Companion Companion = new Companion(null);
    /**
     * Cleared in onDestroyView through clearViewCache.
     */
    public Map<Integer, View> viewCache;

    public LinearSectionBinding binding;

    private PlainItemAdapter eventTracker;

    public PhotoPickerBottomSheet() {
        super();
        this.viewCache = new LinkedHashMap();
        this.eventTracker = new PlainItemAdapter();
    }

    /**
     * Returns null when the sheet was not built by newInstance or was given no callback.
     */
    public final Function1 getCallback() {
        return this.callback;
    }

    /**
     * Accepts null, which leaves taps reporting nothing.
     */
    public final void setCallback(Function1 function12) {
        this.callback = function12;
    }

    /**
     * all three rows follow the same order: call dismiss first, then report the source value; with no
     * callback set, a tap reports nothing
     */
    private void bindOptionClicks() {
        // The binding's footer layout is the upload-file row; the content layout and header layout
        // below serve as the take-photo and photo-library rows.
        LinearLayout layoutUpload = this.getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(layoutUpload, "binding.layoutUpload");

        // The handler takes the tapped view and returns Unit, the form
        // ViewUtilsKt.setOnSafeClickDefault expects.
        ViewUtilsKt.setOnSafeClickDefault(layoutUpload, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            this.dismiss();
            Function1<Integer, Unit> callback = this.getCallback();

            if (callback != null) {
                // The callback receives the integer from getValue, not the enum constant.
                callback.invoke(ImageSource.UPLOAD_FILE.getValue());
            }
            return Unit.INSTANCE;
        });

        LinearLayout takePhoto = this.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(takePhoto, "binding.layoutTakePhoto");

        ViewUtilsKt.setOnSafeClickDefault(takePhoto, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            this.dismiss();
            Function1<Integer, Unit> callback = this.getCallback();

            if (callback != null) {
                callback.invoke(ImageSource.TAKE_PHOTO.getValue());
            }
            return Unit.INSTANCE;
        });

        LinearLayout photoLibrary = this.getBinding().headerLayout;
        Intrinsics.checkNotNullExpressionValue(photoLibrary, "binding.layoutPhotoLibrary");

        ViewUtilsKt.setOnSafeClickDefault(photoLibrary, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            this.dismiss();
            Function1<Integer, Unit> callback = this.getCallback();

            if (callback != null) {
                callback.invoke(ImageSource.PHOTO_LIBRARY.getValue());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Handlers are bound here, after onCreateView has set the binding they read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindOptionClicks();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Throws UninitializedPropertyAccessException through Intrinsics until onCreateView calls
     * setBinding; the null return is never reached.
     */
    public final LinearSectionBinding getBinding() {
        LinearSectionBinding current = this.binding;

        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied in onCreate so it is in place before the dialog is built.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
        // A non-null state means the system is re-creating this sheet.
        if (savedInstanceState != null) {
            this.dismiss();
        }
    }

    public final void setBinding(LinearSectionBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the dialog fragment places the returned
        // root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_photo_picker, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
        this.setBinding((LinearSectionBinding) inflated);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the view cache once the view is destroyed.
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * the callback is kept by the sheet built here, and the Bundle given is empty, so nothing
         * about the callback travels in the arguments
         */
        public static PhotoPickerBottomSheet newInstance(Function1<? super Integer, Unit> callback) {
            PhotoPickerBottomSheet photoPickerBottomSheet = new PhotoPickerBottomSheet();
            photoPickerBottomSheet.setCallback(callback);
            photoPickerBottomSheet.setArguments(new Bundle());
            return photoPickerBottomSheet;
        }
    }
}

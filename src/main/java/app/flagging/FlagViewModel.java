/*
 * Wraps a LocationService for a gallery screen's loading, flagging, reporting and photo upload,
 * and keeps the signed-in passenger's flags in an in-memory list. Every result comes back through
 * a callback, not a return value. fetchFlagList first gets the passenger from
 * PassengerSessionGuard's login check, then asks the repository for flags and refills the shared
 * list. The unflag and report flows pass a callback that shows the progress bar on start and hides
 * it on error. On success they show a message, reload the flag list and hide the bar, so the
 * context they receive must be a BaseToolbarActivity.
 */
package app.flagging;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import app.gallery.FlagCallback;
import app.gallery.GalleryCallback;
import app.gallery.GalleryResponseCallback;
import app.gallery.IdListCallback;

import app.plan.LocationService;

import app.profile.api.FlagListCallback;

import app.ui.common.BaseToolbarActivity;

import app.util.DialogHelper;
import app.util.PassengerSessionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The repository supplied at construction is the only data source, and userFlags is the only state
 * the model keeps between calls.
 */
public final class FlagViewModel extends ViewModel {
    private final LocationService repository;
    /**
     * Only fetchFlagList refills this list, and it changes the contents in place, so a reference
     * taken from getUserFlags sees later reloads.
     */
    private ArrayList<UserFlagResponse> userFlags = new ArrayList<>();

    public FlagViewModel(LocationService locationRepository) {
        this.repository = locationRepository;
    }

    /**
     * skip and top pass unchanged as strings, and the page comes back only through the callback.
     */
    public final void loadGallery(String merchantType, String merchantId, String skip, String top, GalleryCallback callback) {
        this.repository.loadGallery(merchantType, merchantId, skip, top, callback);
    }

    /**
     * Only bit 8 of mask is read and marker is ignored, so with mask 8 a caller's top of "30"
     * becomes "15", while mask 0 keeps "30".
     */
    public static void loadGallery$default(FlagViewModel viewModel, String merchantType, String merchantId, String skip, String top, GalleryCallback callback, int mask, Object marker) {
        // Bit 8 of mask selects the default page size
        if ((mask & 8) != 0) {
            top = "15";
        }
        viewModel.loadGallery(merchantType, merchantId, skip, top, callback);
    }

    public final ArrayList<UserFlagResponse> getUserFlags() {
        return this.userFlags;
    }

    /**
     * If the login check gives a null passenger, nothing is fetched and failUnit is never called.
     * A repository error with a null message is also dropped without calling failUnit.
     */
    public final void fetchFlagList(final Context context, final Function1<? super String, Unit> failUnit) {
        // Mask 60 leaves the four optional arguments at their defaults
        PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                onPassengerLoaded(passengerObject);
                return Unit.INSTANCE;
            }

            public final void onPassengerLoaded(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    FlagViewModel.this.repository.fetchFlagList(passengerObject, new FlagListCallback() {
                        @Override
                        public void onError(String errorMessage) {
                            if (errorMessage != null) {
                                failUnit.invoke(errorMessage);
                            }
                        }

                        @Override
                        public void onFlagListLoaded(UserFlagListResponse response) {
                            // The list is cleared before anything is added, so a null response or
                            // one with null or empty data leaves it empty rather than keeping old
                            // flags.
                            FlagViewModel.this.getUserFlags().clear();
                            if (response != null) {
                                Collection<?> data = response.getData();
                                if (data != null && !data.isEmpty()) {
                                    FlagViewModel.this.getUserFlags().addAll(response.getData());
                                }
                            }
                        }
                    });
                }
            }
        }, 60, null);
    }

    /**
     * The callbacks cast context to BaseToolbarActivity, so any other Context type fails with a
     * ClassCastException when the repository first calls back.
     */
    public final void unflagGalleryItem(Context context, PassengerObject passengerObject, UserFlagResponse userFlagResponse) {
        this.repository.unflagGalleryItem(passengerObject, userFlagResponse, new FlagCallback() {
            @Override
            public void onError(String message) {
                ((BaseToolbarActivity) context).hideProgressBar();
            }

            @Override
            public void onStart() {
                ((BaseToolbarActivity) context).showProgressBar();
            }

            @Override
            public void onSuccess() {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                // Mask 4 leaves the dialog callback at its default
                DialogHelper.showMessage$default(dialogHelper, context, "cyratro_gallery_unflagged", null, 4, null);
                // The reload failure handler does nothing, and hideProgressBar runs as soon as
                // fetchFlagList returns, without waiting for the list callbacks.
                FlagViewModel.this.fetchFlagList(context, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String message) {
                        ignore(message);
                        return Unit.INSTANCE;
                    }

                    public final void ignore(String it) {
                        // reload failures are not reported here
                    }
                });
                ((BaseToolbarActivity) context).hideProgressBar();
            }
        });
    }

    /**
     * Same flow as unflagGalleryItem, with the "cyratro_gallery_flagged" message. context must be a
     * BaseToolbarActivity.
     */
    public final void reportGalleryItem(final Context context, PassengerObject passengerObject, ReportListItem reportListItem, String merchantType, String merchantId, String galleryId) {
        // merchantType, merchantId and galleryId pass straight to the repository together with the
        // selected ReportListItem and passenger.
        this.repository.reportGalleryItem(passengerObject, reportListItem, merchantType, merchantId, galleryId, new FlagCallback() {
            @Override
            public void onError(String message) {
                ((BaseToolbarActivity) context).hideProgressBar();
            }

            @Override
            public void onStart() {
                ((BaseToolbarActivity) context).showProgressBar();
            }

            @Override
            public void onSuccess() {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                // Mask 4 leaves the dialog callback at its default
                DialogHelper.showMessage$default(dialogHelper, context, "cyratro_gallery_flagged", null, 4, null);
                FlagViewModel.this.fetchFlagList(context, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String message) {
                        ignore(message);
                        return Unit.INSTANCE;
                    }

                    public final void ignore(String it) {
                        // reload failures are not reported here
                    }
                });
                ((BaseToolbarActivity) context).hideProgressBar();
            }
        });
    }

    /**
     * Both the raw bytes and the Uri go to the repository unchanged, and the outcome is reported
     * only through callback.
     */
    public final void uploadPhoto(PassengerObject passengerObject, String merchantType, String merchantId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
        this.repository.uploadPhoto(passengerObject, merchantType, merchantId, byteArray, uri, callback);
    }

    public final void confirmGalleryUpload(PassengerObject passengerObject, String merchantType, String merchantId, List<Integer> idList, IdListCallback callback) {
        // Forwards to the repository's confirmGalleryUpload with the same arguments.
        this.repository.confirmGalleryUpload(passengerObject, merchantType, merchantId, idList, callback);
    }
}

/*
 * Binds a travel plan's places into a RecyclerView as one card per place. A trailing empty header
 * row is added when the plan permission check with code 6 is not granted. onBindViewHolder fills
 * each card with the name, date, image, time, a travel estimate, a note editor and action buttons,
 * and shows or hides those buttons by PlanPermissions checks on the plan's visibility and the
 * user's role. Taps are passed by adapter position to the Function callbacks given to the
 * constructor, or to ItineraryFragment methods such as showTimePicker and setMultiSelectMode. Note
 * text is written into the Places objects of currentPlaces as it is typed, and when the field
 * loses focus it is packed into a PlanPlaces of id/note copies for onNotesChanged. Estimates only
 * appear once setPlaceLists has supplied the duration lists.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.mh.cyratro.android.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import app.gallery.MerchantDetailCallback;
import app.ui.common.BaseToolbarActivity;
import app.ui.input.EditTextHelper;
import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.UiHelper;
import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.ui.util.ViewUtilsKt;
import cyratro.viewmodel.PoiViewModel;
import plan.ui.ItineraryFragment;
import plan.ui.PlaceDetailsBottomSheet;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hosting fragment; used for its Context, resources, progress indicator, time picker and
     * multi-select mode.
     */
    private final ItineraryFragment fragment;
    /**
     * Plan whose visibility and user role drive every permission check, and whose id is sent with
     * saved notes.
     */
    private final TravelPlan plan;

    /**
     * Each Function1 callback receives the adapter position of the tapped card; null callbacks are
     * skipped by the static click handlers.
     */
    private final Function1<Integer, Unit> onDeleteClick;
    private final Function1<Integer, Unit> onEditClick;
    private final Function1<Integer, Unit> onMoveClick;
    private final Function1<Integer, Unit> onCopyClick;
    /**
     * Receives the plan id plus a PlanPlaces of id/note copies after a note edit is committed by
     * losing focus.
     */
    private final Function2<String, PlanPlaces, Unit> onNotesChanged;
    /**
     * Receives the same plan id and PlanPlaces shape, but after a note is cleared with the
     * delete-note card.
     */
    private final Function2<String, PlanPlaces, Unit> onNotesSaved;

    private final ArrayList<Places> places;
    /**
     * Notes baseline read and updated by position in onNoteFocusChanged; it is indexed in step
     * with currentPlaces, so it needs at least as many entries.
     */
    private final ArrayList<Places> originalPlaces;
    private final PoiViewModel locationViewModel;

    /**
     * View type of the extra trailing row; itemViewType (0) marks place cards, and
     * onCreateViewHolder treats any other type as the empty header.
     */
    private final int emptyViewType = 1;
    /**
     * List actually bound and counted; starts as the constructor's list and is replaced by
     * setPlaces.
     */
    private ArrayList<Places> currentPlaces;

    private int itemViewType = 0;
    private boolean isFirstItemVisible;
    private boolean isWalk;
    private boolean showEmpty;
    /**
     * Number of places currently selected through the check box; multi-select mode stays on while
     * it is above zero.
     */
    private int selectedCount;

    /**
     * Marker background tint; when null, onBindViewHolder falls back to the cyratroMapC1 colour.
     */
    private ColorStateList tintList;
    /**
     * Only its emptiness is read here: while it is empty, no estimate lookup is attempted.
     */
    private ArrayList<String> placeIds;
    /**
     * Durations read by position + 1 and divided by 60 before formatting; walkTimes is used when
     * isWalk is set, driveTimes otherwise.
     */
    private ArrayList<String> walkTimes;
    private ArrayList<String> driveTimes;

    /**
     * The wildcard-typed Kotlin function parameters are cast to the exact Function types stored in
     * the fields; the casts are unchecked and only reshape the generics.
     */
    public PlacesAdapter(ItineraryFragment context,
                         TravelPlan plan,
                         ArrayList<Places> lis,
                         ArrayList<Places> oriListing,
                         ColorStateList tintList,
                         PoiViewModel locationViewModel,
                         Function2<? super String, ? super PlanPlaces, Unit> onNotesChanged,
                         Function1<? super Integer, Unit> onDeleteClick,
                         Function1<? super Integer, Unit> onCopyClick,
                         Function1<? super Integer, Unit> onEditClick,
                         Function1<? super Integer, Unit> onMoveClick,
                         Function2<? super String, ? super PlanPlaces, Unit> onNotesSaved) {
        super();
        this.plan = plan;
        this.places = lis;
        this.originalPlaces = oriListing;
        this.tintList = tintList;
        this.locationViewModel = locationViewModel;
        this.onNotesChanged = (Function2<String, PlanPlaces, Unit>) onNotesChanged;
        this.onDeleteClick = (Function1<Integer, Unit>) onDeleteClick;
        this.onCopyClick = (Function1<Integer, Unit>) onCopyClick;
        this.onEditClick = (Function1<Integer, Unit>) onEditClick;
        this.onMoveClick = (Function1<Integer, Unit>) onMoveClick;
        this.onNotesSaved = (Function2<String, PlanPlaces, Unit>) onNotesSaved;

        // currentPlaces and places start out as the same list object, so edits to either show in
        // both until setPlaces swaps currentPlaces.
        currentPlaces = lis;
        placeIds = new ArrayList<>();
        walkTimes = new ArrayList<>();
        driveTimes = new ArrayList<>();

        fragment = context;
    }

    /**
     * Drops the last three characters of any string longer than three characters, for example
     * "10:30:00" becomes "10:30"; null, empty and strings of three or fewer characters are
     * returned as given.
     */
    private String stripSeconds(String time) {
        Boolean isValid = time != null && String.valueOf(time).length() > 0;
        if(isValid && time.length() > 3) {
            time = time.substring(0, time.length() - 3);
        }
        return time;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Holders of the other type are the empty header; every other row is a PlaceViewHolder.
        if(holder instanceof PlaceViewHolder) {
            CharSequence estimatedTime = "";
            // The place is held in a Ref so the listeners and the delayed note task created below
            // share the object seen at this bind; a new Ref is made per bind, which lets the tag
            // check later tell binds apart.
            Ref.ObjectRef<Places> item = new Ref.ObjectRef<>();
            Places place = currentPlaces.get(position);
            if (place == null) return;

            item.element = place;

            // Holds the last committed note text for this bind; the focus, editor-action and
            // delete-note handlers read and update it.
            Ref.ObjectRef<String> note = new Ref.ObjectRef<>();
            note.element = "";

            // The estimate is read at position + 1, so the duration for a card comes from the next
            // list entry; for example "4500" gives 4500 / 60 = 75 minutes, which formatDuration
            // shows as 1 hour 15 min in localized words.
            if (!placeIds.isEmpty()) {
                try {
                    String timeString;
                    if(isWalk) timeString = walkTimes.get(position + 1);
                    else timeString = driveTimes.get(position + 1);

                    int timeMinute = Integer.valueOf(timeString) / 60;
                    estimatedTime = formatDuration(timeMinute);
                } catch (Exception ex) {
                    // no estimate when the duration is missing or malformed
                    estimatedTime = "";
                }
            }

            if (tintList != null) {
                ((PlaceViewHolder) holder).getMarkerLayout().setBackgroundTintList(tintList);
            } else {
                ColorStateList color = ContextCompat.getColorStateList(fragment.requireContext(), R.color.cyratroMapC1);
                ((PlaceViewHolder) holder).getMarkerLayout().setBackgroundTintList(color);
            }

            PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            EditText editText = placeViewHolder.getNoteEditText();
            EditTextHelper.setup(editText);
            // Recycled holders keep the watchers of earlier binds on the same EditText; removing
            // them here stops old watchers writing notes into the place at an old position.
            placeViewHolder.clearNoteWatchers();

            // Keeps the delete-note card as tall as the note card as the text grows; a height of 0
            // means the card has not been laid out yet, so nothing is copied.
            placeViewHolder.getNoteEditText().addTextChangedListener(placeViewHolder.trackNoteWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int height = ((PlaceViewHolder) holder).getNoteCard().getHeight();
                    if (height != 0) {
                        ViewGroup.LayoutParams layoutParams = ((PlaceViewHolder) holder).getDeleteNoteCard().getLayoutParams();
                        layoutParams.height = ((PlaceViewHolder) holder).getNoteCard().getHeight();
                        ((PlaceViewHolder) holder).getDeleteNoteCard().setLayoutParams(layoutParams);
                    }
                }
            }));

            TextView nameText = placeViewHolder.getNameText();
            String finalName = item.element.getFinalName();
            nameText.setText(finalName);

            TextView dateText = placeViewHolder.getDateText();
            DateHelper dateHelper = DateHelper.INSTANCE;
            Context context = fragment.requireContext();
            String date = item.element.getDate();
            // A null date is passed as an empty string; the value is reformatted from the ISO
            // alternate pattern to day-month-year.
            String reformatDate = dateHelper.reformatDate(context, date == null ? "" : date,
                    dateHelper.getIsoDateAltFormat(), dateHelper.getDayMonthYearFormat());
            dateText.setText(reformatDate);

            // The dot above the first card is hidden unless setFirstItemVisible(true) was called;
            // every other card always shows it.
            if (position == 0 && !isFirstItemVisible) {
                placeViewHolder.getDotIcon().setVisibility(View.INVISIBLE);
            } else {
                placeViewHolder.getDotIcon().setVisibility(View.VISIBLE);
            }

            // Only the last place gets the bottom spacer, and below it the end circle and a hidden
            // estimate, since there is no next stop.
            boolean isLastPosition = (position == currentPlaces.size() - 1);
            placeViewHolder.getViewSpace().setVisibility(isLastPosition ? View.VISIBLE : View.GONE);

            // The left corners are rounded twice, on the ShapeableImageView outline and in the
            // Glide transform after the centre crop, so the loaded bitmap and the placeholder get
            // the same shape.
            float cornerRadius = (float) fragment.getResources().getDimensionPixelOffset(R.dimen.rounded_corner_img);
            ShapeAppearanceModel shapeAppearanceModel = placeViewHolder.getPlaceImage()
                    .getShapeAppearanceModel()
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .build();
            placeViewHolder.getPlaceImage().setShapeAppearanceModel(shapeAppearanceModel);

            RequestBuilder<Drawable> imageRequest = Glide.with(fragment.requireContext())
                    .load(item.element.getLogo())
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCornersTransformation(fragment.getResources().getDimensionPixelOffset(R.dimen.rounded_corner_img),
                                    0, RoundedCornersTransformation.CornerType.LEFT)));

            imageRequest.placeholder(R.drawable.img_article_placeholder).into(placeViewHolder.getPlaceImage());

            if (position == currentPlaces.size() - 1) {
                placeViewHolder.getEstimateLayout().setVisibility(android.view.View.GONE);
            } else if (isWalk) {
                placeViewHolder.getCarIcon().setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.icon_walk));

                TextView estimateText = placeViewHolder.getEstimateText();
                FontManager fontManager = FontManager.INSTANCE;
                String localizedString1 = fontManager.getLocalizedString(fragment.requireContext(), "cyratro_estimated");
                Object[] estimatedTimeArray = new Object[1];
                // estimatedTime is still empty when setPlaceLists has not supplied lists or the
                // lookup threw.
                boolean isEmpty = estimatedTime == null || estimatedTime.length() == 0;
                if(isEmpty) {
                    estimatedTime = "0" + fontManager.getLocalizedString(fragment.requireContext(), "cyratro_min");
                }
                estimatedTimeArray[0] = estimatedTime;
                String format = String.format(localizedString1, Arrays.copyOf(estimatedTimeArray, 1));
                estimateText.setText(format);
            } else {
                placeViewHolder.getCarIcon().setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.icon_car));

                TextView estimateText2 = placeViewHolder.getEstimateText();
                FontManager fontManager = FontManager.INSTANCE;
                String localizedString3 = fontManager.getLocalizedString(fragment.requireContext(), "cyratro_estimated");
                // Driving branch: same formatting as walking, but the zero fallback has a space
                // before the unit.
                CharSequence timeSec = estimatedTime;

                Object[] estimatedTimeArray = new Object[1];
                boolean isEmpty = timeSec == null || timeSec.length() == 0;
                if(isEmpty) {
                    timeSec = "0 " + fontManager.getLocalizedString(fragment.requireContext(), "cyratro_min");
                }

                estimatedTimeArray[0] = timeSec;
                String format = String.format(localizedString3, Arrays.copyOf(estimatedTimeArray, 1));
                estimateText2.setText(format);
            }

            // The marker shows a 1-based index, so position 0 shows "1".
            placeViewHolder.getIndexText().setText(String.valueOf(position + 1));

            CharSequence time;
            if(item.element != null) time = item.element.getTime();
            else time = null;

            // With no time set, the field shows the localized "set time" prompt, and only users
            // passing permission check 5 see it at all; a set time is always shown, trimmed by
            // stripSeconds.
            boolean isEmptyTime = time == null || time.length() == 0;
            if (isEmptyTime) {
                TextView timeText = placeViewHolder.getTimeText();
                FontManager fontManager = FontManager.INSTANCE;
                timeText.setText(fontManager.getLocalizedString(fragment.requireContext(), "edit_place_set_time"));

                android.view.View timeTextView = placeViewHolder.getTimeText();
                PlanPermissions permissions = PlanPermissions.INSTANCE;
                Context permissionContext = this.fragment.requireContext();

                String visibility = plan.getVisibility();
                TravelPlanUser user = plan.getUser();
                String role = user != null ? user.getRole() : null;

                boolean isPermissionGranted = permissions.hasPermission(permissionContext, 5, visibility, role);
                if(isPermissionGranted) {
                    timeTextView.setVisibility(View.VISIBLE);
                } else {
                    timeTextView.setVisibility(View.GONE);
                }
            } else {
                placeViewHolder.getTimeText().setVisibility(View.VISIBLE);
                Places timePlace = item.element;
                placeViewHolder.getTimeText().setText(stripSeconds(timePlace != null ? timePlace.getTime() : null));
            }

            // The time picker only opens while the place has no time; tapping an existing time
            // does nothing here.
            placeViewHolder.getTimeText().setOnClickListener(view -> onEmptyTimeClicked(item, PlacesAdapter.this, view));

            // Subclasses Kotlin's Lambda with arity 1 so it can be passed as a Function1 to
            // setOnSafeClickDefault; invoke casts its argument to View and returns Unit.
            class PlaceInfoClickHandler extends Lambda implements Function1 {
                PlaceInfoClickHandler() {
                    super(1);
                }

                /**
                 * Shows the progress indicator, then asks the view model for merchant details
                 * using the place's location type and id, each replaced by an empty string when
                 * missing.
                 */
                public final void handle(View it) {
                    fragment.toggleProgress(true);

                    PoiViewModel poi = locationViewModel;
                    AppPreferences appPreferences = AppPreferences.INSTANCE;
                    Context context = fragment.requireContext();
                    PassengerObject passenger = appPreferences.getProfile(context);

                    Location itemLocation = item.element.getLocation();
                    String locationType;
                    if (itemLocation == null || (locationType = itemLocation.getType()) == null) {
                        locationType = "";
                    }

                    String locationID = "";
                    Location location = item.element.getLocation();
                    if (location != null) {
                        String id = location.getId();
                        if (id != null) {
                            locationID = id;
                        }
                    }

                    poi.fetchMerchantInfo(passenger, locationType, locationID, new MerchantDetailCallback() {
                        // Hides progress, serializes the merchant with Gson into the bottom
                        // sheet's argument bundle and shows the sheet; the cast requires the
                        // fragment's Context to be a BaseToolbarActivity.
                        public void onMerchantDetail(CyratroMerchant cyratroMerchant) {
                            fragment.toggleProgress(false);

                            FragmentManager supportFragmentManager = ((BaseToolbarActivity) fragment.requireContext()).getSupportFragmentManager();
                            Bundle args = new Bundle();

                            PlaceDetailsBottomSheet.Companion companion = PlaceDetailsBottomSheet.Companion;

                            String gson = new Gson().toJson(cyratroMerchant);
                            args.putString(companion.getMerchantArgKey(), gson);

                            PlaceDetailsBottomSheet plan =  companion.newInstance(args);
                            plan.show(supportFragmentManager, plan.getTag());
                        }

                        public void onCancel() {
                        }

                        // A failed lookup only hides the progress indicator; the message is not
                        // shown.
                        public void onFailure(String message) {
                            fragment.toggleProgress(false);
                        }
                    });
                }

                @Override
                public Object invoke(Object p1) {
                    this.handle((View) p1);
                    return Unit.INSTANCE;
                }
            }

            LinearLayout parentLayout = placeViewHolder.getParentLayout();
            ViewUtilsKt.setOnSafeClickDefault(parentLayout, new PlaceInfoClickHandler());

            placeViewHolder.getCheckBoxIcon().setOnClickListener(view -> onSelectClicked(item, holder, PlacesAdapter.this, view));
            // The radio icon mirrors the place's selected flag on every bind, so recycled holders
            // do not keep another place's state.
            placeViewHolder.getCheckBoxIcon().setBackgroundResource(item.element.isSelected()
                    ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked);

            String notesText = item.element.getNotes() != null ? item.element.getNotes() : "";

            // Tags the row with this bind's Ref; the delayed task below checks identity against it
            // so a holder rebound to another place within the second does not get the old note
            // box.
            holder.itemView.setTag(R.id.swipe_view_note, item);
            boolean hasNote = notesText.length() > 0;
            if (hasNote) {
                String notes = item.element.getNotes();
                note.element = notes != null ? notes : "";
                // The note box is shown a second after binding rather than at once; showNoteBox
                // sets the text, which also runs the note watchers added below.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (holder.itemView.getTag(R.id.swipe_view_note) == item) showNoteBox(holder, item);
                }, 1000L);
            } else {
                // A place without notes collapses the note box and clears any text left from a
                // previous bind of this holder.
                placeViewHolder.getNoteSwipeLayout().setVisibility(View.GONE);
                placeViewHolder.getNoteEditText().setText("");
            }

            placeViewHolder.getAddNoteIcon().setOnClickListener(view -> onNoteBoxClicked(holder, view));
            // This icon only focuses the note field and raises the keyboard; it does not change
            // the note box visibility.
            placeViewHolder.getEditNoteIcon().setOnClickListener(view -> onNoteHideClicked(holder, view));

            // Writes each change straight into the place at the bound position of currentPlaces,
            // so the model holds uncommitted text before any focus or editor event.
            placeViewHolder.getNoteEditText().addTextChangedListener(placeViewHolder.trackNoteWatcher(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Places editedPlace = PlacesAdapter.this.getPlaces().get(position);
                    if (editedPlace != null) {
                        editedPlace.setNotes(String.valueOf(charSequence));
                    }

                }

                public void afterTextChanged(Editable editable) {
                    Log.d("####", "innnn");
                    int height = ((PlacesAdapter.PlaceViewHolder) holder).getNoteCard().getHeight();
                    if (height != 0) {
                        // The resize is posted 100 ms later so the note card has re-measured after
                        // the text change; reading its height at once would give the old size.
                        Runnable refreshHeight = () -> {
                            Log.d("####", "innnn2");
                            PlaceViewHolder noteHolder = (PlaceViewHolder)holder;
                            ViewGroup.LayoutParams layoutParams = noteHolder.getDeleteNoteCard().getLayoutParams();
                            layoutParams.height = noteHolder.getNoteCard().getHeight();
                            noteHolder.getDeleteNoteCard().setLayoutParams(layoutParams);
                        };

                        Handler handler = new Handler();
                        handler.postDelayed(refreshHeight, 100L);
                    }
                }
            }));
            // Both listeners capture the bound position and the shared note Ref; the focus
            // listener commits edits and the editor listener handles the Done key.
            placeViewHolder.getNoteEditText().setOnFocusChangeListener((view, hasFocus) -> onNoteFocusChanged(PlacesAdapter.this, position, note, view, hasFocus));
            placeViewHolder.getNoteEditText().setOnEditorActionListener((view, actionId, event) -> onNoteEditorAction(PlacesAdapter.this, holder, position, note, view, actionId, event));

            PlanPermissions permissions = PlanPermissions.INSTANCE;
            Context deleteContext = this.fragment.requireContext();
            String visibility = plan != null ? plan.getVisibility() : null;
            TravelPlan planInfo = plan;
            TravelPlanUser planUser;
            String roll;
            if (planInfo != null && (planUser = planInfo.getUser()) != null) {
                roll = planUser.getRole();
            } else {
                roll = null;
            }
            // Permission code 0 gates deleting; code 5, checked next, gates edit, move, selection
            // and adding notes, while the copy action is not gated here.
            boolean hasDeletePermission = permissions.hasPermission(deleteContext, 0, visibility, roll);

            PlanPermissions editPermission = PlanPermissions.INSTANCE;
            Context editContext = fragment.requireContext();
            TravelPlan editPlanInfo = plan;
            String editVisibility = editPlanInfo != null ? editPlanInfo.getVisibility() : null;
            TravelPlan editLocalPlanInfo = plan;
            String editRole;

            if (editLocalPlanInfo != null) {
                TravelPlanUser user = editLocalPlanInfo.getUser();
                if (user != null) {
                    editRole = user.getRole();
                } else {
                    editRole = null;
                }
            } else {
                editRole = null;
            }

            boolean hasEditPermission = editPermission.hasPermission(editContext, 5, editVisibility, editRole);

            placeViewHolder.getDeleteLayout().setVisibility(hasDeletePermission ? View.VISIBLE : View.GONE);
            placeViewHolder.getEditLayout().setVisibility(hasEditPermission ? View.VISIBLE : View.GONE);
            placeViewHolder.getMoveLayout().setVisibility(hasEditPermission ? View.VISIBLE : View.GONE);
            placeViewHolder.getCheckBoxIcon().setVisibility(hasEditPermission ? View.VISIBLE : View.GONE);
            placeViewHolder.getAddNoteIcon().setVisibility(hasEditPermission ? View.VISIBLE : View.GONE);

            placeViewHolder.getDeleteLayout().setOnClickListener(view -> onDeleteButtonClicked(PlacesAdapter.this, position, view));
            placeViewHolder.getEditLayout().setOnClickListener(view -> onEditButtonClicked(PlacesAdapter.this, position, view));
            placeViewHolder.getMoveLayout().setOnClickListener(view -> onMoveButtonClicked(PlacesAdapter.this, position, view));
            placeViewHolder.getCopyLayout().setOnClickListener(view -> onCopyButtonClicked(PlacesAdapter.this, position, view));
            // Clears the note in the model and saves through onNotesSaved, then resets the
            // committed value and the field; the field is cleared after the note Ref so the
            // watchers see an empty committed value.
            placeViewHolder.getDeleteNoteCard().setOnClickListener(view -> {
                onClearNotes(PlacesAdapter.this, position, view);
                note.element = "";
                placeViewHolder.getNoteEditText().setText("");
            });

            placeViewHolder.getEndCircleIcon().setVisibility(position == currentPlaces.size() - 1
                    ? View.VISIBLE : View.GONE);
        } else if(holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = emptyViewHolder.getEmptyLayout().getLayoutParams();

            // The empty header is given a fixed height from the dimen4 resource; setLayoutParams
            // is still called even when the params were null.
            if (layoutParams != null) {
                layoutParams.height = fragment.getResources().getDimensionPixelOffset(R.dimen.dimen4);
            }

            emptyViewHolder.getEmptyLayout().setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Only type 0 inflates a place card; any other type inflates the empty header layout.
        if (viewType == itemViewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.mh.cyratro.android.R.layout.item_cardview, parent, false);
            viewHolder = new PlaceViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.mh.cyratro.android.R.layout.layout_custom_empty_header, parent, false);
            viewHolder = new EmptyViewHolder(itemView);
        }

        return viewHolder;
    }

    /**
     * Splits minutes into days, hours and minutes and appends only the non-zero parts with
     * localized units. For example, 1500 gives day = 1500 / 1440 = 1 and hour = 60 / 60 = 1, so
     * the text is "1 day 1 hour " with a trailing space. Days are taken modulo 10080, so whole
     * weeks are not shown; 0 alone gives "0 min".
     */
    public final String formatDuration(int totalMinutes) {
        int minutesInDay = 1440;
        int minutesInWeek = 10080;

        int timeInDay = totalMinutes % minutesInDay;
        int hour = timeInDay / 60;
        int minutes = timeInDay % 60;
        int day = (totalMinutes % minutesInWeek) / minutesInDay;

        FontManager fontManager = FontManager.INSTANCE;
        Context context = fragment.requireContext();
        CharSequence hourText = hour + " " + fontManager.getLocalizedString(context, "cyratro_hour") + " ";

        CharSequence dayText = day + " " + fontManager.getLocalizedString(fragment.requireContext(), "cyratro_day") + " ";

        CharSequence minuteText = minutes + " " + fontManager.getLocalizedString(fragment.requireContext(), "cyratro_min");

        StringBuilder stringBuilder = new StringBuilder();
        if (day != 0) {
            stringBuilder.append(dayText);
        }

        if (hour != 0) {
            stringBuilder.append(hourText);
        }

        if (minutes != 0) {
            stringBuilder.append(minuteText);
        }

        // Without this, an input of 0 would produce an empty string because every part above is
        // zero.
        if (totalMinutes == 0) {
            stringBuilder.append("0 " + fontManager.getLocalizedString(fragment.requireContext(), "cyratro_min"));
        }

        String result = stringBuilder.toString();
        return result;
    }

    public final ItineraryFragment getFragment() {
        return fragment;
    }

    public final PoiViewModel getLocationViewModel() {
        return locationViewModel;
    }

    /**
     * Returns the bound list, not the constructor's places field, so it follows setPlaces.
     */
    public final ArrayList<Places> getPlaces() {
        return currentPlaces;
    }

    /**
     * Counts one row per place, plus one trailing empty header when permission check 6 is not
     * granted; getItemViewType gives that extra row index size.
     */
    @Override
    public int getItemCount() {
        int total = currentPlaces.size();

        PlanPermissions planPermissions = PlanPermissions.INSTANCE;
        Context context = fragment.requireContext();

        String planStatus = plan.getVisibility();
        TravelPlanUser user = plan.getUser();
        String role = null;
        if(user != null) role = user.getRole();

        boolean isPermitted = planPermissions.hasPermission(context, 6, planStatus, role);
        boolean shouldShowEmptyLayout = !isPermitted;

        if(shouldShowEmptyLayout) total += 1;
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to the list size is the empty header, so this matches getItemCount
        // only when that row was counted.
        return position == currentPlaces.size() ? emptyViewType : itemViewType;
    }

    /**
     * Replaces the id and duration lists and rebinds everything; a non-empty id list is what turns
     * on the estimate lookup in onBindViewHolder.
     */
    public final void setPlaceLists(ArrayList<String> list, ArrayList<String> driveList, ArrayList<String> walkList) {
        placeIds = list;
        driveTimes = driveList;
        walkTimes = walkList;

        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the caller must trigger a refresh after swapping the list.
     */
    public final void setPlaces(ArrayList<Places> list) {
        currentPlaces = list;
    }

    /**
     * Read only while binding row 0, so the change shows on the next rebind of that row.
     */
    public final void setFirstItemVisible(boolean firstItemVisible) {
        isFirstItemVisible = firstItemVisible;
    }

    /**
     * Chooses walkTimes over driveTimes and the walk icon; like setFirstItemVisible it needs a
     * later rebind to show.
     */
    public final void setWalking(boolean walking) {
        isWalk = walking;
    }

    /**
     * Stores the flag and forces a full rebind.
     */
    public final void setShowEmpty(boolean b) {
        showEmpty = b;
        notifyDataSetChanged();
    }

    /**
     * Reads the time from the Ref at tap time, so a time set after the bind stops the picker from
     * opening.
     */
    private static final void onEmptyTimeClicked(Ref.ObjectRef<Places> item, PlacesAdapter adapter, View it) {
        String time;
        if(item.element != null) time = item.element.getTime();
        else time = null;

        boolean isEmpty = time == null || time.length() == 0;
        if (isEmpty) {
            adapter.fragment.showTimePicker();
        }
    }

        /**
         * Delete, move, copy and edit all pass the position captured at bind time to their
         * callback, and do nothing when that callback is null.
         */
        private static final void onDeleteButtonClicked(PlacesAdapter adapter, int position, View it) {
                Function1<Integer, Unit> deletePlaceFunction = adapter.onDeleteClick;
                if (deletePlaceFunction != null) {
                    deletePlaceFunction.invoke(position);
                }
        }

        private static final void onMoveButtonClicked(PlacesAdapter adapter, int position, View it) {
                boolean canInvoke = adapter.onMoveClick != null;
                if (canInvoke) {
                    adapter.onMoveClick.invoke(position);
                }
        }

        private static final void onCopyButtonClicked(PlacesAdapter adapter, int position, View it) {
                boolean isFunctionNotNull = adapter.onCopyClick != null;
                if (isFunctionNotNull) {
                    adapter.onCopyClick.invoke(position);
                }
        }

        private static final void onEditButtonClicked(PlacesAdapter adapter, int position, View it) {
                boolean isEditFunctionNotNull = adapter.onEditClick != null;
                if (isEditFunctionNotNull) {
                    adapter.onEditClick.invoke(position);
                }
        }

        /**
         * Blanks the note of the place at the captured position, then sends copies of every place
         * holding only id and notes. A null place or id becomes the text "null" through
         * String.valueOf.
         */
        private static final void onClearNotes(PlacesAdapter adapter, int position, View it) {
                Places clearedPlace = adapter.currentPlaces.get(position);
                if (clearedPlace != null) {
                    clearedPlace.setNotes("");
                }

                PlanPlaces planPlacesLocal = new PlanPlaces();
                ArrayList<Places> list = new ArrayList<>();

                for(Places place  : adapter.currentPlaces) {
                    Places places = new Places();
                    places.setId(String.valueOf(place != null ? place.getId() : null));
                    places.setNotes(place != null ? place.getNotes() : null);
                    list.add(places);
                }

                planPlacesLocal.setPlaces(list);

                boolean isFunctionNotNull = adapter.onNotesSaved != null;
                if (isFunctionNotNull) {
                    // The plan id is read directly here, so the adapter's plan must not be null
                    // when a note is cleared.
                    adapter.onNotesSaved.invoke(adapter.plan.getId(), planPlacesLocal);
                }

        }

        /**
         * Toggles the place's selected flag and its radio icon and adjusts selectedCount. For
         * example, selecting two places gives 2 and deselecting one leaves 1, so multi-select mode
         * stays on until the count reaches 0.
         */
        private static final void onSelectClicked(Ref.ObjectRef<Places> item, RecyclerView.ViewHolder holder, PlacesAdapter adapter, View it) {
                if (item.element != null) {
                    boolean isSelected = item.element.isSelected();
                    ImageView checkBoxIcon = ((PlaceViewHolder)holder).getCheckBoxIcon();

                    if (isSelected) {
                        checkBoxIcon.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                        item.element.setSelected(false);
                        adapter.selectedCount -= 1;
                    } else {
                        checkBoxIcon.setBackgroundResource(R.drawable.ic_radio_button_checked);
                        item.element.setSelected(true);
                        adapter.selectedCount += 1;
                    }


                    if (adapter.selectedCount > 0) {
                        adapter.fragment.setMultiSelectMode(true);
                    } else {
                        adapter.fragment.setMultiSelectMode(false);
                    }
                }
                }

        /**
         * Reveals the note box and fills it with the current notes; a null value would be written
         * as the text "null", although it is only called after non-empty notes were found.
         */
        private static final void showNoteBox(RecyclerView.ViewHolder holder, Ref.ObjectRef<Places> item) {
                ((PlaceViewHolder)holder).getNoteSwipeLayout().setVisibility(View.VISIBLE);
                ((PlaceViewHolder)holder).getNoteEditText().setText(String.valueOf(item.element.getNotes()));
        }

        /**
         * Only acts while the note box is hidden, revealing it and focusing the field with the
         * keyboard; a visible box is left as is.
         */
        private static final void onNoteBoxClicked(RecyclerView.ViewHolder holder, View it) {
                PlaceViewHolder noteHolder = (PlaceViewHolder)holder;
                boolean isNoteCardVisible = noteHolder.getNoteSwipeLayout().getVisibility() == View.VISIBLE;
                if (!isNoteCardVisible) {
                    noteHolder.getNoteSwipeLayout().setVisibility(View.VISIBLE);
                    UiHelper.INSTANCE.focusAndShowKeyboard(noteHolder.getNoteEditText());
                }
        }

        private static final void onNoteHideClicked(RecyclerView.ViewHolder holder, View it) {
                UiHelper.INSTANCE.focusAndShowKeyboard(((PlaceViewHolder)holder).getNoteEditText());
        }

        /**
         * Runs on every focus change of the note field but only commits on loss of focus. Notes
         * over 250 characters stop the commit with a dialog, and unchanged notes (equal to the
         * note Ref) are skipped.
         */
        private static final void onNoteFocusChanged(PlacesAdapter adapter, int position, Ref.ObjectRef<String> note, View view, boolean hasFocus) {
                Places place = adapter.currentPlaces.get(position);
                String notes;
                int noteLength;
                if (place != null && (notes = place.getNotes()) != null) {
                    noteLength = notes.length();
                } else {
                    noteLength = 0;
                }

                // Notes longer than 250 characters are rejected when the field loses focus
                if (noteLength > 250 && !hasFocus) {
                    DialogHelper instance = DialogHelper.INSTANCE;
                    Context context = adapter.fragment.requireContext();
                    FontManager fontManager = FontManager.INSTANCE;
                    DialogHelper.showMessage$default(instance, context, fontManager.getLocalizedString(adapter.fragment.requireContext(), "cyratro_plan_note_max_char"), null, 12, null);
                    return;
                }

                // Compares the model's notes with the last committed value; an unchanged note
                // causes no callback.
                Places current = adapter.currentPlaces.get(position);
                if (Intrinsics.areEqual(note.element, current != null ? current.getNotes() : null)) {
                    return;
                }

                if (!hasFocus) {
                    Places changed = adapter.currentPlaces.get(position);
                    String changedNotes;
                    if (changed == null || (changedNotes = changed.getNotes()) == null) {
                        changedNotes = "";
                    }
                    // Records the committed text so a later blur with no edits is skipped by the
                    // check above.
                    note.element = changedNotes;

                    PlanPlaces planPlaces = new PlanPlaces();
                    ArrayList<Places> list = new ArrayList<>();

                    // Builds the outgoing list in currentPlaces order while walking originalPlaces
                    // with the same index. Notes of 250 characters or fewer are copied and written
                    // back into the baseline, and longer ones are replaced by the baseline note.
                    // For example, a 300-character note at index 2 is sent as originalPlaces[2]'s
                    // notes.
                    Iterator<Places> iterator = adapter.currentPlaces.iterator();
                    int index = 0;

                    while (iterator.hasNext()) {
                        Places item = iterator.next();
                        int nextIndex = index + 1;

                        Places copy = new Places();
                        copy.setId(String.valueOf(item != null ? item.getId() : null));

                        String itemNotes;
                        int itemNoteLength;
                        if (item != null && (itemNotes = item.getNotes()) != null) {
                            itemNoteLength = itemNotes.length();
                        } else {
                            itemNoteLength = 0;
                        }

                        if (itemNoteLength <= 250) {
                            copy.setNotes(item != null ? item.getNotes() : null);
                            Places original = adapter.originalPlaces.get(index);
                            if (original != null) {
                                original.setNotes(copy.getNotes());
                            }
                        } else {
                            // an over-long note falls back to the original value
                            Places original = adapter.originalPlaces.get(index);
                            copy.setNotes(original != null ? original.getNotes() : null);
                        }
                        list.add(copy);
                        index = nextIndex;
                    }

                    planPlaces.setPlaces(list);

                    Function2<String, PlanPlaces, Unit> notesChanged = adapter.onNotesChanged;
                    if (notesChanged != null) {
                        notesChanged.invoke(adapter.plan.getId(), planPlaces);
                    }
                }
        }

        /**
         * Always returns true, so every editor action is consumed, not only Done.
         */
        private static final boolean onNoteEditorAction(PlacesAdapter adapter, RecyclerView.ViewHolder holder, int position, Ref.ObjectRef<String> note, TextView v, int actionId, KeyEvent event) {
            // On Done, hides the keyboard and clears focus, which lets the focus listener run its
            // commit path, then sets the place's notes to the note Ref value.
            boolean isEditorAction = actionId == EditorInfo.IME_ACTION_DONE;
            if (isEditorAction) {
                Fragment fragment = adapter.fragment;
                UiHelper uiHelper = UiHelper.INSTANCE;
                EditText noteEditText = ((PlaceViewHolder)holder).getNoteEditText();
                Context context = fragment.requireContext();
                uiHelper.hideKeyboard(noteEditText, context);
                ((PlaceViewHolder)holder).getNoteEditText().clearFocus();

                Places editedPlace = adapter.currentPlaces.get(position);
                if (editedPlace != null) {
                    editedPlace.setNotes(note.element);
                }
            }

                return true;
        }


    /**
     * Caches the child views of item_cardview and tracks the TextWatchers added to the note field,
     * so each bind can remove the previous ones.
     */
    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView timeText;
        private final TextView markerText;
        private final TextView estimateText;
        private final ImageView carIcon;
        private final ImageView checkBoxIcon;
        private final ImageView addNoteIcon;
        private final ImageView endCircleIcon;
        private final ImageView dotIcon;
        private final TextView dateText;
        private final ImageView editNoteIcon;
        private final EditText noteEditText;
        private final LinearLayout deleteLayout;
        private final LinearLayout editLayout;
        private final LinearLayout moveLayout;
        private final LinearLayout deleteNoteCard;
        private final LinearLayout estimateLayout;
        private final LinearLayout copyLayout;
        private final LinearLayout parentLayout;
        private final LinearLayout noteCard;
        private final RelativeLayout borderLayout;
        private final RelativeLayout markerLayout;
        private final View viewSpace;
        private final SwipeRevealLayout noteSwipeLayout;
        private final ShapeableImageView placeImage;
        /**
         * Every watcher added through trackNoteWatcher is listed here so clearNoteWatchers can
         * detach it from noteEditText on the next bind.
         */
        private final ArrayList<TextWatcher> noteWatchers = new ArrayList<>();

        /**
         * Returns the watcher it was given so the call can wrap addTextChangedListener inline.
         */
        private TextWatcher trackNoteWatcher(TextWatcher watcher) {
            noteWatchers.add(watcher);
            return watcher;
        }

        private void clearNoteWatchers() {
            for (TextWatcher watcher : noteWatchers) {
                noteEditText.removeTextChangedListener(watcher);
            }
            noteWatchers.clear();
        }

        public final TextView getDateText() {
            return this.dateText;
        }

        public final RelativeLayout getMarkerLayout() {
            return this.markerLayout;
        }

        public final LinearLayout getParentLayout() {
            return this.parentLayout;
        }

        public final TextView getNameText() {
            return this.nameText;
        }

        public final TextView getTimeText() {
            return this.timeText;
        }

        /**
         * Returns the marker TextView, which onBindViewHolder fills with the 1-based position.
         */
        public final TextView getIndexText() {
            return this.markerText;
        }

        public final TextView getEstimateText() {
            return this.estimateText;
        }

        public final ImageView getEditNoteIcon() {
            return this.editNoteIcon;
        }

        public final ImageView getCarIcon() {
            return this.carIcon;
        }

        public final ImageView getCheckBoxIcon() {
            return this.checkBoxIcon;
        }

        public final ImageView getAddNoteIcon() {
            return this.addNoteIcon;
        }

        public final LinearLayout getDeleteLayout() {
            return this.deleteLayout;
        }

        public final LinearLayout getEditLayout() {
            return this.editLayout;
        }

        public final LinearLayout getMoveLayout() {
            return this.moveLayout;
        }

        public final SwipeRevealLayout getNoteSwipeLayout() {
            return this.noteSwipeLayout;
        }

        public final EditText getNoteEditText() {
            return this.noteEditText;
        }

        public final LinearLayout getDeleteNoteCard() {
            return this.deleteNoteCard;
        }

        public final LinearLayout getNoteCard() {
            return this.noteCard;
        }

        public final LinearLayout getCopyLayout() {
            return this.copyLayout;
        }


        public final ImageView getDotIcon() {
            return this.dotIcon;
        }

        public final LinearLayout getEstimateLayout() {
            return this.estimateLayout;
        }

        public final ShapeableImageView getPlaceImage() {
            return this.placeImage;
        }

        public final View getViewSpace() {
            return this.viewSpace;
        }

        public final ImageView getEndCircleIcon() {
            return this.endCircleIcon;
        }

        /**
         * Each view is found by id and cast to the field's type; a layout whose views use other
         * types fails here with a ClassCastException.
         */
        public PlaceViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.tv_name);
            this.nameText = (TextView) found;
            found = view.findViewById(R.id.tv_marker);
            this.markerText = (TextView) found;
            found = view.findViewById(R.id.tv_time);
            this.timeText = (TextView) found;
            found = view.findViewById(R.id.iv_car);
            this.carIcon = (ImageView) found;
            found = view.findViewById(R.id.ivDot);
            this.dotIcon = (ImageView) found;
            found = view.findViewById(R.id.llEst);
            this.estimateLayout = (LinearLayout) found;
            found = view.findViewById(R.id.ll_border);
            this.borderLayout = (RelativeLayout) found;
            found = view.findViewById(R.id.tvEst);
            this.estimateText = (TextView) found;
            found = view.findViewById(R.id.ivCheckBox);
            this.checkBoxIcon = (ImageView) found;
            found = view.findViewById(R.id.ivAddNote);
            this.addNoteIcon = (ImageView) found;
            found = view.findViewById(R.id.iv_place);
            this.placeImage = (ShapeableImageView) found;
            found = view.findViewById(R.id.tv_date);
            this.dateText = (TextView) found;
            found = view.findViewById(R.id.img_end_circle);
            this.endCircleIcon = (ImageView) found;
            found = view.findViewById(R.id.layout_marker);
            this.markerLayout = (RelativeLayout) found;
            found = view.findViewById(R.id.layout_parent);
            this.parentLayout = (LinearLayout) found;
            found = view.findViewById(R.id.iv_edit_note);
            this.editNoteIcon = (ImageView) found;
            found = view.findViewById(R.id.et_note);
            this.noteEditText = (EditText) found;
            found = view.findViewById(R.id.swipe_view_note);
            this.noteSwipeLayout = (SwipeRevealLayout) found;
            found = view.findViewById(R.id.ll_delete);
            this.deleteLayout = (LinearLayout) found;
            found = view.findViewById(R.id.ll_edit);
            this.editLayout = (LinearLayout) found;
            found = view.findViewById(R.id.ll_move);
            this.moveLayout = (LinearLayout) found;
            found = view.findViewById(R.id.ll_copy);
            this.copyLayout = (LinearLayout) found;
            found = view.findViewById(R.id.cv_delete_note);
            this.deleteNoteCard = (LinearLayout) found;
            found = view.findViewById(R.id.view_space);
            this.viewSpace = found;
            found = view.findViewById(R.id.cv_note);
            this.noteCard = (LinearLayout) found;
        }
    }

    /**
     * Holds the root of the empty header layout, whose height onBindViewHolder sets.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final View emptyLayout;

        public final View getEmptyLayout() {
            return this.emptyLayout;
        }

        public EmptyViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.layout_empty);
            this.emptyLayout = found;
        }
    }
}

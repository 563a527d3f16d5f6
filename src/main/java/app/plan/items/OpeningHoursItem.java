package app.plan.items;

import app.calendar.FontManager;
import app.databinding.OpeningHourItemBinding;
import app.util.DateHelper;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPoiOpeningHours;

import items.BindingItem;

import java.util.Locale;

/**
 * One day's row of opening hours: a checkbox to mark the day open, the open and close times (each set with a
 * time picker) and an optional second period of the same day. Times are shown as HH:mm and handed out in
 * DateHelper's compact HHmm form.
 */
public final class OpeningHoursItem extends BindingItem<OpeningHourItemBinding> {

    private final Context context;
    private final String dayKey;
    private final int day;
    private boolean selected;
    private boolean timesSet;
    private String openTime = "";
    private String closeTime = "";
    /** Null while the day has no second period. */
    private String secondOpenTime;
    private String secondCloseTime;

    /**
     * @param dayKey the localization key of the day's short name
     * @param day the day id, Sunday = 0
     */
    public OpeningHoursItem(Context context, String dayKey, int day) {
        this.context = context;
        this.dayKey = dayKey;
        this.day = day;
    }

    /**
     * Fills the day from an existing period; a second call for the same day fills its second period.
     */
    public void setTimes(String openTime, String closeTime, boolean selected) {
        if (timesSet) {
            secondOpenTime = openTime;
            secondCloseTime = closeTime;
        } else {
            this.openTime = openTime;
            this.closeTime = closeTime;
            timesSet = true;
        }
        this.selected = selected;
        notifyChanged();
    }

    public AddPoiOpeningHours getOpeningHours() {
        return toOpeningHours(openTime, closeTime, false);
    }

    /** @return the second period of the day, or null if it has none */
    public AddPoiOpeningHours getSecondOpeningHours() {
        if (secondOpenTime == null) {
            return null;
        }
        return toOpeningHours(secondOpenTime, secondCloseTime, true);
    }

    private AddPoiOpeningHours toOpeningHours(String open, String close, boolean secondTime) {
        AddPoiOpeningHours hours = new AddPoiOpeningHours();
        hours.setDay(day);
        hours.setOpen(toCompact(open));
        hours.setClose(toCompact(close));
        hours.setSelected(selected);
        hours.setSecondTime(secondTime);
        return hours;
    }

    private static String toCompact(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.reformatParsed(time, dateHelper.getTime24Format(), dateHelper.getTime24CompactFormat());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_opening_hour_item;
    }

    @Override
    protected OpeningHourItemBinding getViewHolder(View view) {
        return OpeningHourItemBinding.bind(view);
    }

    @Override
    public void bindViewHolder(OpeningHourItemBinding binding, int position) {
        binding.dayText.setText(FontManager.INSTANCE.getLocalizedString(context, dayKey));
        binding.dayCheckBox.setOnCheckedChangeListener(null);
        binding.dayCheckBox.setChecked(selected);
        binding.dayCheckBox.setOnCheckedChangeListener((button, checked) -> selected = checked);

        binding.openText.setText(openTime);
        binding.closeText.setText(closeTime);
        binding.openText.setOnClickListener(v -> pickTime(binding.openText, 0));
        binding.closeText.setOnClickListener(v -> pickTime(binding.closeText, 1));

        boolean hasSecond = secondOpenTime != null;
        int secondVisibility = hasSecond ? View.VISIBLE : View.GONE;
        binding.hoursLayout.setVisibility(secondVisibility);
        binding.statusText.setVisibility(secondVisibility);
        binding.noteText.setVisibility(secondVisibility);
        binding.endIcon.setVisibility(secondVisibility);
        binding.startIcon.setVisibility(hasSecond ? View.GONE : View.VISIBLE);
        binding.statusText.setText(hasSecond ? secondOpenTime : "");
        binding.noteText.setText(hasSecond ? secondCloseTime : "");
        binding.statusText.setOnClickListener(v -> pickTime(binding.statusText, 2));
        binding.noteText.setOnClickListener(v -> pickTime(binding.noteText, 3));
        // The start icon adds a second period to the day, the end icon removes it.
        binding.startIcon.setOnClickListener(v -> {
            secondOpenTime = "";
            secondCloseTime = "";
            notifyChanged();
        });
        binding.endIcon.setOnClickListener(v -> {
            secondOpenTime = null;
            secondCloseTime = null;
            notifyChanged();
        });
    }

    /** Shows a 24-hour time picker starting at the field's time; slot 0/1 is the first open/close, 2/3 the second. */
    private void pickTime(TextView field, int slot) {
        String current = field.getText().toString();
        int hour = 9;
        int minute = 0;
        String[] parts = current.split(":");
        if (parts.length == 2) {
            try {
                hour = Integer.parseInt(parts[0]);
                minute = Integer.parseInt(parts[1]);
            } catch (NumberFormatException ignored) {
                // Keeps the default start time.
            }
        }
        new TimePickerDialog(context, (view, pickedHour, pickedMinute) -> {
            String time = String.format(Locale.ENGLISH, "%02d:%02d", pickedHour, pickedMinute);
            if (slot == 0) {
                openTime = time;
            } else if (slot == 1) {
                closeTime = time;
            } else if (slot == 2) {
                secondOpenTime = time;
            } else {
                secondCloseTime = time;
            }
            // Picking a time marks the day open.
            selected = true;
            notifyChanged();
        }, hour, minute, true).show();
    }
}

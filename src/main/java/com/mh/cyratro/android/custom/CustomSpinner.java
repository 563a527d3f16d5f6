/*
 * Spinner that tells an optional listener when its dropdown opens and closes. A click marks it
 * open and notifies the listener before the popup shows. Regaining window focus while marked open
 * is treated as the close.
 */
package com.mh.cyratro.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    /**
     * This may be null, so every notification checks it first.
     */
    private SpinnerEventsListener spinnerEventsListener;
    private boolean dropdownOpen = false;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getDropdownOpen() {
        return dropdownOpen;
    }

    /**
     * This does not hide the popup itself; it only resets the flag and notifies the listener.
     */
    public void dismissDropdown() {
        dropdownOpen = false;
        if(spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerClosed(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // While the dropdown popup holds focus, this window loses it, so focus returning while the
        // flag is set is read as the dropdown closing.
        if (getDropdownOpen() && hasFocus) {
            dismissDropdown();
        }
    }

    @Override
    public boolean performClick() {
        // The flag and the listener are updated before super.performClick shows the popup.
        dropdownOpen = true;
        if(spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    public void setSpinnerEventsListener(SpinnerEventsListener eventsListener) {
        this.spinnerEventsListener = eventsListener;
    }

    public interface SpinnerEventsListener {
        void onSpinnerOpened(Spinner spin);
        void onSpinnerClosed(Spinner spin);
    }

}

package app.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import com.mh.cyratro.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: the shared toolbar (text_title, text_right, image_left), a progress
 * overlay, the status bar colour by colour-resource name, and the time on screen for analytics.
 */
public class BaseToolbarActivity extends AppCompatActivity {
    private long startTimeMillis = System.currentTimeMillis();
    private View progressOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startTimeMillis = System.currentTimeMillis();
    }

    /** Seconds since onCreate, rounded to two decimals. */
    public final double getElapsedSeconds() {
        return ViewUtilsKt.roundTwoDecimals((System.currentTimeMillis() - this.startTimeMillis) / 1000.0);
    }

    /** A spinner over the whole content that also swallows touches until hideProgressBar. */
    public void showProgressBar() {
        if (this.progressOverlay == null) {
            FrameLayout overlay = new FrameLayout(this);
            overlay.setClickable(true);
            overlay.setBackgroundColor(0x33000000);
            overlay.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.progressOverlay = overlay;
        }
        this.progressOverlay.bringToFront();
        this.progressOverlay.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        if (this.progressOverlay != null) {
            this.progressOverlay.setVisibility(View.GONE);
        }
    }

    /** colourName is a colour resource name, looked up like every colour applied by key. */
    public final void setStatusBarColor2(String colourName) {
        getWindow().setStatusBarColor(ViewUtilsKt.resolveColorResource(this, colourName));
    }

    /** Lets the window draw the status bar background, which setStatusBarColor2 then colours. */
    public final void applyStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Content is laid out under a transparent status bar. */
    public final void setImmersiveMode() {
        applyStatusBar();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** The toolbar (id toolbar) takes the colour resource named colourName as background. */
    public final void setToolbarBackground(String colourName) {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            ViewUtilsKt.applyColorByName(toolbar, colourName);
        }
    }

    /** Shows text as it is (not a localization key) in the toolbar title. */
    public final void showToolbarTitle(String text) {
        TextView titleTv = findViewById(R.id.text_title);
        if (titleTv != null) {
            titleTv.setText(text);
        }
    }

    public final void setupToolBar(String title) {
        setupToolBar(title, "", null, R.drawable.icon_leftchev_white, null);
    }

    public final void setupToolBar(String title, Function0<Unit> leftClick) {
        setupToolBar(title, "", null, R.drawable.icon_leftchev_white, leftClick);
    }

    /**
     * title and rightText are localization keys; a null title leaves the current text. A null
     * leftIcon hides the icon only. Without leftClick the left icon acts as back.
     */
    public final void setupToolBar(String title, String rightText, Function0<Unit> rightClick, Integer leftIcon, Function0<Unit> leftClick) {
        if (title != null) {
            TextView titleTv = findViewById(R.id.text_title);
            if (titleTv != null) {
                titleTv.setText(FontManager.INSTANCE.getLocalizedString(this, title));
            }
        }
        TextView rightTv = findViewById(R.id.text_right);
        if (rightTv != null) {
            rightTv.setText("".equals(rightText) ? rightText : FontManager.INSTANCE.getLocalizedString(this, rightText));
            ViewUtilsKt.setOnSafeClickDefault(rightTv, view -> {
                if (rightClick != null) {
                    rightClick.invoke();
                }
                return Unit.INSTANCE;
            });
        }
        ImageView iconIv = findViewById(R.id.image_left);
        if (iconIv == null) {
            return;
        }
        if (leftIcon == null) {
            iconIv.setVisibility(View.GONE);
        } else {
            iconIv.setImageDrawable(ContextCompat.getDrawable(this, leftIcon));
        }
        ViewUtilsKt.setOnSafeClickDefault(iconIv, view -> {
            if (leftClick != null) {
                leftClick.invoke();
            } else {
                onBackPressed();
            }
            return Unit.INSTANCE;
        });
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static void setupToolBar$default(BaseToolbarActivity activity, String title, String rightText, Function0<Unit> rightClick, Integer leftIcon, Function0<Unit> leftClick, int mask, Object marker) {
        if ((mask & 2) != 0) {
            rightText = "";
        }
        if ((mask & 4) != 0) {
            rightClick = null;
        }
        if ((mask & 8) != 0) {
            leftIcon = R.drawable.icon_leftchev_white;
        }
        if ((mask & 16) != 0) {
            leftClick = null;
        }
        activity.setupToolBar(title, rightText, rightClick, leftIcon, leftClick);
    }
}

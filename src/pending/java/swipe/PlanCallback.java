package swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.SwipeButtonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe menu for plan lists: subclasses add SwipeActions for a row, and each one is drawn and
 * tapped as a SwipeButtonCallback button. The tag (e.g. a section id) is handed back to
 * buildActions.
 */
public abstract class PlanCallback extends SwipeButtonCallback {
    private final boolean primary;
    private final boolean secondary;
    private final boolean tertiary;
    private final String tag;

    public PlanCallback(Context context, RecyclerView recyclerView, boolean primary) {
        this(context, recyclerView, primary, false, false, null);
    }

    public PlanCallback(Context context, RecyclerView recyclerView, boolean primary, boolean secondary, boolean tertiary, String tag) {
        super(context, recyclerView);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.tag = tag;
    }

    public abstract void buildActions(RecyclerView.ViewHolder viewHolder, List<SwipeAction> actions, String tag);

    @Override
    public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buttons) {
        List<SwipeAction> actions = new ArrayList<>();
        buildActions(viewHolder, actions, tag);
        for (SwipeAction action : actions) {
            buttons.add(new SwipeButton(action.context, action.hideText ? "" : action.text, action.icon, action.clickListener));
        }
    }

    public final String getTag() {
        return tag;
    }

    /** Tap on a swipe button; position is the swiped row's adapter position. */
    public interface SwipeClickListener {
        void onClick(int position);
    }

    /** One button of the swipe menu. */
    public static final class SwipeAction {
        final Context context;
        final boolean push;
        final boolean hideText;
        final String text;
        final Drawable icon;
        final boolean wrapContent;
        final boolean fullScreen;
        final SwipeClickListener clickListener;

        public SwipeAction(Context context, boolean push, boolean hideText, String text, Drawable icon, boolean wrapContent, boolean fullScreen, SwipeClickListener clickListener) {
            this.context = context;
            this.push = push;
            this.hideText = hideText;
            this.text = text;
            this.icon = icon;
            this.wrapContent = wrapContent;
            this.fullScreen = fullScreen;
            this.clickListener = clickListener;
        }
    }
}

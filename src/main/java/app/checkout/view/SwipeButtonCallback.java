/*
 * Adds tappable action buttons behind RecyclerView rows that are swiped left. While a row is being
 * swiped, onChildDraw asks the subclass's createButtons for that position's buttons and caches
 * them. It then scales the finger offset so the row slides open only by the buttons' width, and
 * paints the buttons in the exposed strip. onSwiped records the swiped position and makes its
 * buttons the active list, which the gesture detector checks on single taps. A touch listener on
 * the RecyclerView closes the open row when a touch lands outside it, by queueing its position and
 * having the adapter rebind it.
 */
package app.checkout.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import swipe.PlanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeButtonCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Buttons of the row in swipedPosition; single taps are matched against them in list order,
     * using the bounds each got when last drawn.
     */
    private List<SwipeButton> buttons;
    private GestureDetector gestureDetector;
    /**
     * Buttons per adapter position, filled lazily by onChildDraw and emptied by every onSwiped, so
     * a row gets fresh buttons from createButtons on its next swipe.
     */
    private Map<Integer, List<SwipeButton>> buttonsCache;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The first button whose last drawn bounds hold the tap fires its listener; the tap is
            // consumed whether or not a button matched.
            List<SwipeButton> list = buttons;
            for (SwipeButton swipeButton : list) {
                if (swipeButton.handleTap(e.getX(), e.getY())) {
                    return true;
                }
            }
            return true;
        }
    };
    /**
     * Adapter position of the row left swiped open, or a negative value when none is open;
     * handleTouch ignores touches while it is negative.
     */
    private int swipedPosition;
    /**
     * Fraction of the row width handed to ItemTouchHelper as the swipe threshold; it starts at 0.5
     * and is recomputed in onSwiped from the button count.
     */
    private float swipeThreshold;
    // width factor per button used to scale the swipe offset
    private final int buttonWidth;
    /**
     * Positions waiting for notifyItemChanged; UniqueIntQueue refuses a position already queued,
     * so each is rebound once per flush.
     */
    private Queue<Integer> pendingPositions;
    private final View.OnTouchListener touchListener;
    private final RecyclerView recyclerView;

    public abstract void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buttons);

    public SwipeButtonCallback(final Context context, RecyclerView recyclerView) {
        // No drag directions, and 4 is ItemTouchHelper.LEFT, so only leftward swipes are
        // recognized.
        super(0, 4);
        this.buttonWidth = 300;
        this.touchListener = (final View v, final MotionEvent event) -> {
            return handleTouch(SwipeButtonCallback.this, recyclerView, v, event);
        };
        this.swipeThreshold = 0.5f;
        this.swipedPosition = -1;
        this.recyclerView = recyclerView;
        this.buttons = new ArrayList();
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        // Replaces any touch listener already set on the RecyclerView; this one only observes
        // events and returns false.
        recyclerView.setOnTouchListener(this.touchListener);
        this.buttonsCache = new HashMap();
        this.pendingPositions = new UniqueIntQueue();
        // Registers this callback with a new ItemTouchHelper on the same RecyclerView, so
        // constructing the object is enough to enable swiping.
        attachToRecyclerView();
    }

    /**
     * Splits the exposed strip, whose width is -dX, equally among the buttons and lays them out
     * from the row's right edge leftward, so the first list element is the rightmost. With dX -300
     * and two buttons, each is 150 px wide, at right-150..right and right-300..right-150.
     */
    private final void drawButtons(Canvas canvas, View itemView, List<SwipeButton> buttons, int position, float dX) {
        float right = itemView.getRight();
        final float buttonWidthWithoutPadding = (-1) * dX / ((float) buttons.size());
        final Iterator iterator = buttons.iterator();

        while (iterator.hasNext()) {
            SwipeButtonCallback.SwipeButton button = (SwipeButtonCallback.SwipeButton) iterator.next();
            final float left = right - buttonWidthWithoutPadding;
            button.draw(canvas, new RectF(left, (float) itemView.getTop(), right, (float) itemView.getBottom()), position, itemView);
            right = left;
        }
    }

    // touches inside the swiped row go to the buttons, touches elsewhere reset the swiped row
    private static final boolean handleTouch(final SwipeButtonCallback swipeCallback, final RecyclerView recyclerView, View v, MotionEvent event) {
        if (swipeCallback.swipedPosition < 0) {
            return false;
        } else {
            // Raw screen coordinates are compared with getGlobalVisibleRect, which is also in
            // screen coordinates; if the swiped row has no view holder, rect stays empty and every
            // touch counts as outside.
            Point touchPoint = new Point((int)event.getRawX(), (int)event.getRawY());
            RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipeCallback.swipedPosition);
            View swipedItem = swipedViewHolder != null ? swipedViewHolder.itemView : null;
            Rect rect = new Rect();
            if (swipedItem != null) {
                swipedItem.getGlobalVisibleRect(rect);
            }

            // Only ACTION_DOWN, ACTION_UP and ACTION_MOVE are examined. Cancel and
            // pointer events are ignored.
            if (!(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)) {
                return false;
            } else {
                // Only the row's vertical band is tested, so any x inside that band goes to the
                // gesture detector and taps can reach the buttons.
                if (rect.top < touchPoint.y && rect.bottom > touchPoint.y) {
                    swipeCallback.gestureDetector.onTouchEvent(event);
                } else {
                    // Outside the open row: queue its position, mark no row open, and have the
                    // adapter rebind it.
                    Queue<Integer> queue = swipeCallback.pendingPositions;
                    if(queue != null) {
                        queue.add(swipeCallback.swipedPosition);
                    }

                    swipeCallback.swipedPosition = -1;
                    swipeCallback.flushPendingPositions();
                }

                // Always false, so RecyclerView and ItemTouchHelper still receive the event.
                return false;
            }
        }
    }

    /**
     * Drains the queue and hands each non-negative position to the adapter's notifyItemChanged. A null or empty
     * queue returns at once, and negative entries are polled and dropped.
     */
    private final synchronized void flushPendingPositions() {
        while (true) {
            final boolean[] notEmpty = new boolean[1];
            boolean isEmpty = this.pendingPositions == null || this.pendingPositions.isEmpty();
            notEmpty[0] = !isEmpty;
            if (!notEmpty[0]) {
                return;
            }

            final Queue<Integer> queue = this.pendingPositions;
            Integer position = queue != null ? queue.poll() : null;
            // The -1 queued by the first onSwiped, when no row was open yet, is dropped here.
            if(position != null && position > -1){
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // a different row was swiped, so queue the previously swiped position
        final int postion = viewHolder.getAdapterPosition();
        // Swiping the already open row again queues nothing, so that row is not rebound and stays
        // open.
        if(swipedPosition != postion){
            final Queue<Integer> queue = pendingPositions;
            if(queue != null){
                queue.add(swipedPosition);
            }
        }
        swipedPosition = postion;
        if (buttonsCache.containsKey(swipedPosition)) {
            // position was swiped before so reuse its cached buttons
            final List<SwipeButton> buttons = buttonsCache.get(swipedPosition);
            if(buttons != null){
                SwipeButtonCallback.this.buttons = buttons;
            }
        } else {
            // No cached buttons: the active list is emptied, so taps match nothing and the
            // threshold below becomes 0.
            buttons.clear();
        }

        // Emptying the cache makes onChildDraw call createButtons again the next time any row is
        // swiped.
        buttonsCache.clear();
        // Two buttons on a 1080 px row give 0.5 * 2 * 300 / 1080, and an empty list gives 0.
        swipeThreshold = 0.5f * buttons.size() * buttonWidth / viewHolder.itemView.getWidth();

        // Rebinds the previously open row, if one was queued, now that this row is the open one.
        flushPendingPositions();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Every row gets the value computed in the last onSwiped, not one derived from viewHolder.
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default fling speed is enough for a fling to count as a swipe.
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default ceiling on the velocity ItemTouchHelper measures for a swipe.
        return defaultValue * 5;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final int position = viewHolder.getAdapterPosition();
        final View itemView = viewHolder.itemView;
        // A row with no adapter position is stored as no open row and skipped entirely, including
        // super's translation.
        if(position < 0){
            swipedPosition = position;
        } else {
            // 1 is ACTION_STATE_SWIPE; buttons are drawn only while swiping left, and other states
            // pass dX to super unchanged.
            if (actionState == 1 && dX < 0.0f) {
                List<SwipeButton> buffer = new ArrayList();
                List<SwipeButton> rowButtons;
                // Buttons are built once per position and cached until the next onSwiped.
                if (!buttonsCache.containsKey(position)) {
                    createButtons(viewHolder, buffer);
                    buttonsCache.put(position, buffer);
                    rowButtons = buffer;
                } else {
                    final List<SwipeButton> buttons = buttonsCache.get(position);
                    rowButtons = buttons != null ? buttons : buffer;
                }

                final List<SwipeButton> buffer2 = rowButtons;
                // Scales the finger offset so a full swipe opens exactly buttonWidth per button:
                // with two buttons on a 1080 px row, dX -1080 becomes -600 and dX -540 becomes
                // -300. With no buttons dX becomes 0 and the row does not move.
                dX = buffer2.size() * dX * buttonWidth / itemView.getWidth();
                drawButtons(c, itemView, buffer2, position, dX);
            }

            // Translates the row by the scaled dX, so it slides only as far as the drawn buttons
            // reach.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging is disabled, so no move is accepted.
        return false;
    }

    public final void attachToRecyclerView() {
        new ItemTouchHelper(SwipeButtonCallback.this).attachToRecyclerView(recyclerView);
    }

    /**
     * One action in the exposed strip; it remembers where, and for which position, it was last
     * drawn so handleTap can route a tap to its listener.
     */
    public static final class SwipeButton {
        private final Context context;
        private final String text;
        private final Drawable icon;
        private final int backgroundColor;
        private final int textColor;
        private final PlanCallback.SwipeClickListener clickListener;
        private RectF bounds;
        private int position;

        public SwipeButton(final Context context, final String text, final Drawable icon, final PlanCallback.SwipeClickListener clickListener) {
            super();
            this.context = context;
            this.text = text;
            this.icon = icon;
            // Colors come from app resources, not from the caller.
            backgroundColor = ContextCompat.getColor(context, R.color.cyratro_purple);
            textColor = ContextCompat.getColor(context, R.color.cyratroWhite);
            this.clickListener = clickListener;
        }

        public final boolean handleTap(float x, float y) {
            // Before the first draw bounds is null, so no tap matches; the listener receives the
            // position from the last draw.
            if (bounds != null) {
                RectF currentBounds = bounds;
                if(currentBounds.contains(x, y)) {

                    clickListener.onClick(position);
                    return true;
                }
            }
            return false;
        }

        public final void draw(Canvas canvas, RectF rect, int position, View view) {
            Paint paint = new Paint();
            paint.setColor(backgroundColor);
            Path path = new Path();
            // All-zero radii give square corners.
            float[] radii = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            paint.setColor(textColor);
            final Resources resources = context.getResources();
            paint.setTextSize((float)resources.getDimensionPixelSize(R.dimen.text_semi_medium));
            Rect textBounds = new Rect();
            final float rectHeight = rect.height();
            final float rectWidth = rect.width();
            paint.setTextAlign(Paint.Align.CENTER);

            final int textPadding = context.getResources().getDimensionPixelSize(R.dimen.spacing_tiny);
            final int iconPadding = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium) * 2;
            final int iconSize = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium) * 2;
            // Totals twice iconPadding plus twice textPadding, so textY lands iconPadding +
            // textPadding below the strip's center.
            final float totalHeight = (iconPadding * 2f) + textPadding + textPadding;
            // Position text below the vertical center
            float textY =  (rectHeight / 2) + (totalHeight / 2);
            // Center text horizontally
            float textX = rectWidth / 2f - textBounds.width() / 2f - textBounds.left;
            // textBounds is never filled, so textX is half the width, and with center alignment
            // the text sits centered in the strip.
            canvas.drawText(text, rect.left + textX, rect.top + textY, paint);

            Drawable iconToPlace = icon;
            // Center the icon horizontally, vertically around the middle shifted up by the text padding
            float centerX = rect.left + rectWidth / 2f;
            if(iconToPlace != null){
                // iconSize equals iconPadding, so the icon is a square of side 2 * iconSize whose
                // bottom sits 2 * textPadding above the text baseline.
                iconToPlace.setBounds(
                        (int)(centerX - iconSize),
                        (int)(rect.top + rectHeight / 2f - iconPadding - textPadding),
                        (int)(centerX + iconSize),
                        (int)(rect.top + rectHeight / 2f + iconPadding - textPadding)
                );
            }

            Drawable iconToDraw = icon;
            if(iconToDraw != null){
                iconToDraw.draw(canvas);
            }


            // Kept for handleTap; these bounds are in the RecyclerView's coordinates, the same as
            // the tap points the gesture detector receives.
            SwipeButton.this.bounds = rect;
            SwipeButton.this.position = position;
        }
    }
}

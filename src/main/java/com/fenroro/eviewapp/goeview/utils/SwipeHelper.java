/*
 * Registers as an ItemTouchHelper callback for left and right swipes with dragging turned off, and
 * adds an item touch listener to the same RecyclerView. While a row is being swiped, onChildDraw
 * asks the subclass for that direction's buttons, limits the row's movement to the buttons' total
 * width and paints them in the uncovered strip. onSwiped then makes those buttons the ones that
 * take taps and records the open row in swipedPos. A press outside the open row queues that row
 * and asks the adapter to redraw it.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Swiping a row uncovers buttons under it: swiping to the left shows the buttons made for
 * rtl=true on the right edge, swiping to the right those for rtl=false on the left edge. A tap on
 * a button calls its listener with the row's position; a tap elsewhere closes the row.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * At a density of 2.0 this is 160 px per button.
     */
    private static final int BUTTON_WIDTH_DP = 80;

    private final RecyclerView recyclerView;
    private final int buttonWidth;
    /**
     * Holds the buttons that take taps: a copy of drawnButtons made when a swipe completes, so
     * drawing another row later does not change what the open row responds to.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    private final List<UnderlayButton> drawnButtons = new ArrayList<>();
    /**
     * drawnPos and drawnRtl record which row and direction drawnButtons were built for, so
     * instantiateUnderlayButton runs only when one of them changes, not on every frame.
     */
    private int drawnPos = -1;
    private boolean drawnRtl;
    /**
     * Adapter position of the open row, or -1 when no row is open.
     */
    private int swipedPos = -1;
    /**
     * This is the share of the row width the finger's dX must pass, not the smaller offset that is
     * drawn.
     */
    private float swipeThreshold = 0.5f;
    /**
     * Positions waiting for notifyItemChanged; recoverSwipedItem skips entries of -1.
     */
    private final LinkedList<Integer> recoverQueue = new LinkedList<>();

    private final GestureDetector gestureDetector;

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.recyclerView = recyclerView;
        // The density converts dp to pixels, and the result is truncated to an int.
        this.buttonWidth = (int) (BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only the first button whose last drawn region contains the tap fires.
                for (UnderlayButton button : buttons) {
                    if (button.onClick(e.getX(), e.getY())) {
                        break;
                    }
                }
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // When no row is open, touches pass through untouched.
                if (swipedPos < 0) {
                    return false;
                }
                RecyclerView.ViewHolder swiped = rv.findViewHolderForAdapterPosition(swipedPos);
                // Touches within the open row's vertical band go to the gesture detector.
                // Returning false still lets the RecyclerView and the row handle them.
                if (swiped != null && swiped.itemView.getTop() < e.getY() && swiped.itemView.getBottom() > e.getY()) {
                    gestureDetector.onTouchEvent(e);
                } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    recoverSwipedItem();
                }
                return false;
            }
        });
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons, boolean rtl);

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Drag flags are 0 in the constructor, so rows are never reordered.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Swiping a different row queues the previously open one to be closed. The first swipe
        // queues -1, which is skipped.
        if (swipedPos != pos) {
            recoverQueue.add(swipedPos);
        }
        swipedPos = pos;
        // drawnButtons still holds the buttons of the row and direction that were just drawn.
        buttons = new ArrayList<>(drawnButtons);
        recoverSwipedItem();
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // The escape velocity drops to a tenth of the default so that light flings count, and the
        // velocity threshold below raises the fling-speed cap to five times the default.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A row with no adapter position is recorded as swipedPos and not drawn at all; super is
        // skipped, so it is not even translated.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }
        // In other states, or when dX is 0, no buttons are drawn and the row moves by the plain
        // dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
            // A negative dX is a swipe to the left; it uncovers the right edge and uses the
            // rtl=true buttons.
            boolean rtl = dX < 0;
            if (pos != drawnPos || rtl != drawnRtl) {
                drawnButtons.clear();
                instantiateUnderlayButton(viewHolder, drawnButtons, rtl);
                drawnPos = pos;
                drawnRtl = rtl;
            }
            // The finger offset is scaled so that a full-width swipe reveals exactly all the
            // buttons. With 2 buttons of 160 px on a 1080 px row, dX=-540 gives -540*2*160/1080 =
            // -160, and dX=-1080 gives -320.
            translationX = dX * drawnButtons.size() * buttonWidth / itemView.getWidth();
            drawButtons(c, itemView, translationX, pos);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void drawButtons(Canvas c, View itemView, float dX, int pos) {
        if (drawnButtons.isEmpty()) {
            return;
        }
        // The buttons share the uncovered strip equally, so each one widens with the swipe until
        // it reaches buttonWidth.
        float width = Math.abs(dX) / drawnButtons.size();
        // For a left swipe the strip starts at the right edge plus the negative offset; for a
        // right swipe it starts at the row's left edge.
        float left = dX < 0 ? itemView.getRight() + dX : itemView.getLeft();
        for (UnderlayButton button : drawnButtons) {
            float right = left + width;
            // Each draw also updates the button's tap region and position, so a button responds
            // where it was last drawn.
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            left = right;
        }
    }

    private synchronized void recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            int pos = recoverQueue.poll();
            // When there is no adapter, queued positions are discarded rather than kept.
            if (pos > -1 && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    public static class UnderlayButton {
        private final String text;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        private int pos;
        private RectF clickRegion;

        /**
         * imageResId and rtl are given by the callers; the button shows its text on its color.
         */
        public UnderlayButton(String text, int imageResId, boolean rtl, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.color = color;
            this.clickListener = clickListener;
        }

        boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        void onDraw(Canvas c, RectF rect, int pos) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            // The text is white, a quarter of the button height and centred horizontally. Adding
            // half the measured text height to centerY puts the baseline where the text sits
            // roughly centred vertically.
            paint.setTextSize(rect.height() / 4);
            paint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            c.drawText(text, rect.centerX(), rect.centerY() + bounds.height() / 2f, paint);
            // The region is in the same RecyclerView coordinates as the touch events that onClick
            // later tests.
            clickRegion = rect;
            this.pos = pos;
        }
    }
}

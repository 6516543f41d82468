/*
 * Robolectric tests of the notifications screen. It lists what the dashboard's first download
 * stored; a swipe right marks one read, a swipe left deletes one, and the menu's delete-all
 * empties the list. open logs in, waits for the sync-complete toast and opens drawer group 2; rows
 * lays the list out and reads each row's text. swipeAndTap drives the screen's own ItemTouchHelper
 * callback and then taps the uncovered button. Each change is checked in ApiServer's data, then
 * again after switching to group 4 and back, which rebuilds the screen from the local table.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;

import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Set by open and used by the tests for strings, colors, the menu and view lookups.
     */
    private DashBoardActivity activity;

    /** Alice after the dashboard's download, which stores her notifications, on the Notifications screen. */
    private RecyclerView open() throws Exception {
        DashHost.loggedIn(false);
        activity = DashHost.start();
        // Waiting for the sync-complete toast means the notifications are stored before the screen
        // that reads them opens.
        TestHost.waitUntil(() -> activity.getString(R.string.sync_complete).equals(ShadowToast.getTextOfLatestToast()));
        DashHost.openGroup(2);
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        // This user has two notifications; the wait covers the list filling in after the screen
        // opens.
        TestHost.waitUntil(() -> rows(list).size() == 2);
        return list;
    }

    private static List<String> rows(RecyclerView list) {
        // An exact width of 1000 gives each row a real width, which swipeAndTap uses as the swipe
        // distance and for the tap point; layout then sets the height to 3000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_notification_desc)).getText().toString());
        }
        return rows;
    }

    /**
     * id is used as an adapter position. The holder is null when that row is not laid out, so
     * callers run rows first.
     */
    private static TextView row(RecyclerView list, int id) {
        return list.findViewHolderForAdapterPosition(id).itemView.findViewById(R.id.tv_notification_desc);
    }

    /** Swipes the row (to the left for Delete, to the right for Read) and taps the button it uncovers. */
    private static void swipeAndTap(RecyclerView list, int position, boolean toLeft) throws Exception {
        // Lays the list out so the view holder at position exists and has its final width.
        rows(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        ItemTouchHelper helper = null;
        // The ItemTouchHelper attaches itself as an item decoration, so scanning the decorations
        // is how the test finds it.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is private in ItemTouchHelper, so reflection is the way to reach the swipe
        // callback the screen installed.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(helper);
        int width = row.itemView.getWidth();
        // Drawing the child swiped by its full width, then calling onSwiped, puts the row into the
        // swiped state the screen shows its buttons for.
        swipe.onChildDraw(new Canvas(Bitmap.createBitmap(1000, 3000, Bitmap.Config.ARGB_8888)), list, row,
                toLeft ? -width : width, 0, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        swipe.onSwiped(row, toLeft ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        // The tap point is 10 px in from the right edge after a left swipe and from the left edge
        // after a right swipe, at the row's vertical middle; a 1000-px row at left 0 swiped left
        // is tapped at x = 990.
        float x = toLeft ? row.itemView.getRight() - 10 : row.itemView.getLeft() + 10;
        float y = (row.itemView.getTop() + row.itemView.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, sent through the list so its
        // touch listeners see it.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing 500 ms of main-looper time lets delayed work from the tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Finds a notification in ApiServer's data by NotificationLogID. It returns null once the
     * server no longer holds it, which is what the delete tests wait for.
     */
    private static JsonElement serverNotification(int id) {
        for (JsonElement n : ApiServer.data().getAsJsonArray("Notifications")) {
            if (n.getAsJsonObject().get("NotificationLogID").getAsInt() == id) return n;
        }
        return null;
    }

    @Test
    public void listShowsWhatTheDashboardStored() throws Exception {
        RecyclerView list = open();
        assertTrue(rows(list).contains("Survey 'Monthly Safety Walk' was assigned to you"));
        assertEquals(activity.getString(R.string.title_activity_notification), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void swipeRightMarksOneRead() throws Exception {
        RecyclerView list = open();
        int unread = rows(list).indexOf("Survey 'Monthly Safety Walk' was assigned to you");
        swipeAndTap(list, unread, false);
        // The server's IsViewed flag is set asynchronously, so the test waits for it.
        TestHost.waitUntil(() -> serverNotification(801).getAsJsonObject().get("IsViewed").getAsBoolean());
        rows(list);
        // A read row's text is drawn in dark grey.
        assertEquals(activity.getColor(R.color.dark_grey), row(list, unread).getCurrentTextColor());
        // the screen starts from the stored notifications, so they keep the read mark
        TestHost.waitUntil(() -> TestHost.column("select IsViewed from notifications where NotificationLogID = 801").equals(Arrays.asList("1")));
        // Opening another group and then group 2 again builds a fresh notifications list, so the
        // grey now comes from the stored read mark.
        DashHost.openGroup(4);
        DashHost.openGroup(2);
        RecyclerView again = activity.findViewById(R.id.rv_notification);
        TestHost.waitUntil(() -> rows(again).size() == 2);
        assertEquals(activity.getColor(R.color.dark_grey),
                row(again, rows(again).indexOf("Survey 'Monthly Safety Walk' was assigned to you")).getCurrentTextColor());
    }

    @Test
    public void swipeLeftDeletesOneForGood() throws Exception {
        RecyclerView list = open();
        swipeAndTap(list, rows(list).indexOf("Survey 'Monthly Safety Walk' was assigned to you"), true);
        // The row leaves the list at once, before the server call finishes.
        assertFalse(rows(list).contains("Survey 'Monthly Safety Walk' was assigned to you"));
        TestHost.waitUntil(() -> serverNotification(801) == null);
        DashHost.openGroup(4);
        DashHost.openGroup(2);
        RecyclerView again = activity.findViewById(R.id.rv_notification);
        TestHost.waitUntil(() -> rows(again).size() == 1);
        assertFalse(rows(again).contains("Survey 'Monthly Safety Walk' was assigned to you"));
    }

    @Test
    public void deleteAllLeavesTheEmptyMessage() throws Exception {
        RecyclerView list = open();
        // action_check_all opens a confirmation dialog, and its positive button deletes every
        // notification.
        shadowOf(activity).clickMenuItem(R.id.action_check_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView empty = activity.findViewById(R.id.tv_no_msg);
        assertEquals(View.VISIBLE, empty.getVisibility());
        TestHost.waitUntil(() -> serverNotification(801) == null && serverNotification(803) == null);
        DashHost.openGroup(4);
        DashHost.openGroup(2);
        // After the screen is rebuilt, the empty message still shows, so nothing came back from
        // the local table either.
        TestHost.waitUntil(() -> activity.findViewById(R.id.tv_no_msg).getVisibility() == View.VISIBLE);
        assertEquals("No notifications", ((TextView) activity.findViewById(R.id.tv_no_msg)).getText().toString());
    }
}

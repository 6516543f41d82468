/*
 * Robolectric tests of two screens reached from the dashboard's drawer. The first is an info
 * screen whose list pairs each status title with the drawable its icon was made from. The second
 * is a help page that comes from the server and is shown as HTML in a WebView. DashHost sets the
 * login state, starts the dashboard and opens a drawer group by index. The help test waits for the
 * sync-complete toast before reading the drawer, so the server's help pages are in place by then.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoHelpTest {

    @Test
    public void infoShowsTheLegendOfStatusIcons() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        DashHost.openGroup(4);
        assertEquals(activity.getString(R.string.title_activity_info), activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.rv_infos);
        // Measuring with zero (unspecified) specs and laying the list out in a 1000 by 4000 box
        // makes the RecyclerView attach its rows; without this pass getChildCount stays at zero
        // and the loop checks nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.img_status);
            // Each row becomes "title:resourceName". getCreatedFromResId gives back the drawable
            // resource the shadow built the icon from, so the check compares resource entry names,
            // not images.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText() + ":"
                    + activity.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId()));
        }
        // The expected list follows the adapter's order, and the Bookmark title appears twice:
        // once with the hover icon and once with the plain one.
        assertEquals("[Responded/Completed/Active:dr_green, Pending:dr_yellow, Assigned/Inactive:dr_gray, Deleted:dr_red,"
                + " InQA:dr_blue, Bookmark:bookmark_icon_hover, Bookmark:bookmark_icon]", rows.toString());
    }

    @Test
    public void aHelpPageFromTheServerShowsItsHtml() throws Exception {
        DashHost.loggedIn(false);
        DashBoardActivity activity = DashHost.start();
        TestHost.waitUntil(() -> activity.getString(R.string.sync_complete).equals(ShadowToast.getTextOfLatestToast()));
        ExpandableListView drawer = activity.findViewById(R.id.navList);
        // Help is taken to be the last group. The next line checks its label, so a change in group
        // order fails here and not at the click.
        int help = drawer.getExpandableListAdapter().getGroupCount() - 1;
        assertEquals(activity.getString(R.string.menu_help), drawer.getExpandableListAdapter().getGroup(help));
        DashHost.openGroup(help);
        // populateItems makes the shadow ExpandableListView create the row views for the expanded
        // group, which getChildAt below needs.
        shadowOf(drawer).populateItems();
        // Flat position of the first child row, counting header views, one row for each group up
        // to and including help, then the child; with no headers and help at index 5 this gives 6.
        // This assumes the earlier groups are collapsed.
        int first = drawer.getHeaderViewsCount() + help + 1;
        assertEquals("Getting started", ((TextView) drawer.getChildAt(first).findViewById(R.id.tvListItem)).getText().toString());
        drawer.performItemClick(drawer.getChildAt(first), first, drawer.getItemIdAtPosition(first));
        // Running the main looper lets the click's posted work load the page and set the title
        // before either is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WebView page = activity.findViewById(R.id.wv_menus);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h2>Getting started</h2>"));
        assertEquals("Getting started", activity.getSupportActionBar().getTitle());
    }
}

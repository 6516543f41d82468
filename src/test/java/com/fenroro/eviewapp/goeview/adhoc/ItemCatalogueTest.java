/*
 * Robolectric tests open catalogue lists from the dashboard's navigation drawer and check that the
 * synced entries appear. openFromDrawer finds a drawer group by its title and clicks it. One test
 * then taps the Yes/No range and checks its options screen. The other walks four drawer groups and
 * waits for a known entry in each.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.RangeOptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ItemCatalogueTest {

    @Before
    public void setUp() throws Exception {
        Session.signInAndSync();
    }

    /**
     * Compares each group object to the title with equals and clicks every match. The position
     * adds the header count because performItemClick takes a flat list position, while the id is
     * the group index. If nothing matches, the dashboard is returned as it opened.
     */
    private static DashBoardActivity openFromDrawer(String group) {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DashBoardActivity.class).putExtra("companyId", 11).putExtra("parentCompanyId", 10)).setup().get();
        ExpandableListView drawer = dash.findViewById(R.id.navList);
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            if (drawer.getExpandableListAdapter().getGroup(i).equals(group)) {
                drawer.performItemClick(null, i + drawer.getHeaderViewsCount(), i);
            }
        }
        return dash;
    }

    @Test
    public void rangesOpenTheirOptions() {
        DashBoardActivity dash = openFromDrawer(ApplicationProvider.getApplicationContext().getString(R.string.menu_item_ranges));
        TestHost.waitUntil(() -> TestHost.visibleTexts(dash).contains("Condition"));
        RecyclerView ranges = dash.findViewById(R.id.rv_items);
        for (int i = 0; i < ranges.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text containing the string, ignoring case. Only rows
            // already laid out are children and can match.
            ranges.getChildAt(i).findViewsWithText(found, "Yes/No", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) ranges.getChildAt(i).performClick();
        }
        // The tapped range row must start the options screen.
        Intent options = shadowOf(dash).getNextStartedActivity();
        assertEquals(RangeOptionActivity.class.getName(), options.getComponent().getClassName());

        RangeOptionActivity screen = Robolectric.buildActivity(RangeOptionActivity.class, options).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("N/A"));
        // The options screen lists the range name first, then its options in order.
        assertTrue(TestHost.visibleTexts(screen).startsWith("Yes/No\nYes\nNo\nN/A"));
    }

    @Test
    public void allItemsAreasSetsAndCategoriesAreListed() {
        String[][] groups = {{"menu_all_items", "Emergency exit clear?"}, {"menu_item_areas", "Storage floor"},
                {"menu_item_sets", "Room checks"}, {"menu_item_categories", "Maintenance"}};
        for (String[] group : groups) {
            // Titles are resolved from resource names at run time. A misspelled name gives id 0,
            // and getString then throws Resources.NotFoundException.
            String title = ApplicationProvider.getApplicationContext().getString(
                    ApplicationProvider.getApplicationContext().getResources().getIdentifier(group[0], "string", "com.fenroro.eviewapp.goeview"));
            DashBoardActivity dash = openFromDrawer(title);
            // Each group gets a fresh dashboard, so one group's list cannot satisfy the wait for
            // another.
            TestHost.waitUntil(() -> TestHost.visibleTexts(dash).contains(group[1]));
        }
    }
}

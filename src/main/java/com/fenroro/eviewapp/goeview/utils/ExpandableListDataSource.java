/*
 * Supplies the titles and the title-to-menu map behind an expandable navigation list, plus helpers
 * that add a title, attach a menu list to a header and test whether a title is present.
 * getTitleData reads ten localized titles from string resources; getData keys a map on the first
 * five of them with null child lists, which addMenuData can later fill.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.Context;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.network.response.MobileMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ExpandableListDataSource {

    public static Map<String, List<MobileMenu>> getData(Context context) {
        // A TreeMap orders groups by the title strings, not by insertion, so the display order
        // depends on the localized text; two equal titles would collapse into one entry.
        Map<String, List<MobileMenu>> expandableListDetail = new TreeMap<>();
        List<String> title = getTitleData(context);

        // Only indexes 0 to 4 become keys; the catalogue titles from index 5 on are not added
        // here.
        expandableListDetail.put(title.get(0), null);
        expandableListDetail.put(title.get(1), null);
        expandableListDetail.put(title.get(2), null);
        expandableListDetail.put(title.get(3), null);
        expandableListDetail.put(title.get(4), null);

        return expandableListDetail;
    }


    public static List<String> getTitleData(Context context) {
        List<String> data = new ArrayList<>();
        data.add(context.getString(R.string.menu_dashboard));
        data.add(context.getString(R.string.menu_surveys));
        data.add(context.getString(R.string.menu_notifications));
        data.add(context.getString(R.string.menu_settings));
        data.add(context.getString(R.string.menu_info));
        // The item catalogue, one group per Mitem in its declared order.
        data.add(context.getString(R.string.menu_item_categories));
        data.add(context.getString(R.string.menu_item_ranges));
        data.add(context.getString(R.string.menu_item_areas));
        data.add(context.getString(R.string.menu_item_sets));
        data.add(context.getString(R.string.menu_all_items));

        return data;
    }


    /**
     * Mutates the list passed in and returns that same instance.
     */
    public static List<String> addTitleData(List<String> TitleListData, String menu) {
        TitleListData.add(menu);
        return TitleListData;
    }

    /**
     * put replaces any list already stored for that header.
     */
    public static Map<String, List<MobileMenu>> addMenuData(Map<String, List<MobileMenu>> ExpandableListDetail, String header, List<MobileMenu> data) {
        ExpandableListDetail.put(header, data);
        return ExpandableListDetail;
    }

    /**
     * Linear scan with a case-sensitive equals; an empty list returns false.
     */
    public static boolean isExist(List<String> TitleListData, String menu) {

        for (String str : TitleListData) {
            if (str.equals(menu)) {
                return true;
            }
        }

        return false;
    }


}

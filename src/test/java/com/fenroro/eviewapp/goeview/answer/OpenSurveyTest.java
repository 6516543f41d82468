package com.fenroro.eviewapp.goeview.answer;

import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenSurveyTest {
    @Test
    public void opensSurvey() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AdHocSurveyActivity survey = Robolectric.buildActivity(AdHocSurveyActivity.class, Session.openSurvey("Monthly Safety Walk")).setup().get();
        long settle = System.currentTimeMillis() + 3000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settle);
        android.database.Cursor c = com.fenroro.eviewapp.goeview.db.AppDbHelper.getDatabase(Session.app).getOpenHelper().getReadableDatabase().query("select item_list.mSurveyId, item_list.UserId, item_list.ParentCompanyId, surveys.IsAdHoc, surveys.UserId from item_list left join surveys on item_list.mSurveyId = surveys.SurveyID");
        while (c.moveToNext()) System.out.println("ROW " + c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getString(3)+ " " + c.getString(4));
        System.out.println("=====\n" + TestHost.visibleTexts(survey));
    }
}

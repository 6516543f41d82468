/*
 * Drives one ad hoc survey to completion and then checks that its stored signature comes back
 * read-only. Every item of survey 5001 is marked N/A, and the test waits until the database shows
 * none of them unsynced or unanswered. It then completes the survey from the unsynced-items
 * screen, draws a stroke on the signature pad and applies it. Next it waits until the first survey
 * in ApiServer data reaches status 3 with the signer name and a decodable PNG. The second half
 * copies the first screen's intent with the status set to 3. The private signature helper finds
 * the pad in both halves.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Test
    public void completedSurveyIsSignedThenItsSignatureIsShownReadOnly() throws Exception {
        AdHocSurveyActivity survey = Session.surveyScreen("Monthly Safety Walk");
        shadowOf(survey).clickMenuItem(R.id.action_na);
        // The N/A menu item opens a dialog, and its first option is tapped on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.NAOption1).performClick();
        // The query counts items of survey 5001 that are still unsynced or whose ResponseStatus is
        // not 1. Waiting for "0" makes sure every N/A answer is stored and synced before
        // completion is attempted.
        TestHost.waitUntil(() -> "0".equals(Session.db("select count(*) from item_list where mSurveyId = 5001 and (isSync = 0 or ResponseStatus != 1)")));

        shadowOf(survey).clickMenuItem(R.id.action_sync_status);
        // Robolectric does not launch started activities, so the sync screen is built from the
        // intent the survey screen started.
        UnsyncItemsActivity sync = Robolectric.buildActivity(UnsyncItemsActivity.class, TestHost.nextStarted(UnsyncItemsActivity.class)).setup().get();
        View complete = sync.findViewById(R.id.llCompleteSurvey);
        // The complete row is only useful once it is shown, so the click waits for it.
        TestHost.waitUntil(complete::isShown);
        complete.performClick();
        // Confirming the completion prompt is what opens the signature dialog looked up below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View pad = signature(sync);
        // Three events that share downTime t, at 0, 50 and 100 ms, draw one stroke through
        // (20,20), (120,80) and (200,40), so the pad is no longer empty when applied.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 40, 0));
        ((EditText) pad.getRootView().findViewById(R.id.et_SignedBy)).setText("Alice Walker");
        ((EditText) pad.getRootView().findViewById(R.id.et_Designation)).setText("Inspector");
        pad.getRootView().findViewById(R.id.btn_apply).performClick();
        // The wait below polls this same object, so it passes only once the served survey's status
        // reads 3.
        JsonObject served = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject();
        TestHost.waitUntil(() -> served.get("SurveyStatusID").getAsInt() == 3);
        assertEquals("Alice Walker", served.get("SignedBy").getAsString());
        // The signature is Base64 text. A positive decoded width shows it holds a real bitmap;
        // undecodable bytes give null and the test fails.
        byte[] png = Base64.decode(served.get("Signature").getAsString(), Base64.DEFAULT);
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth() > 0);
        // The sync screen must finish before the survey is reopened.
        TestHost.waitUntil(sync::isFinishing);

        // the survey opened again as completed: its signature is shown and cannot be changed
        Intent row = survey.getIntent();
        // The completed status is set on the survey held in the first screen's intent, and a copy
        // of that intent opens the second screen.
        row.<TempSurvey>getParcelableExtra("survey").setSurveyStatusID(3);
        AdHocSurveyActivity done = Robolectric.buildActivity(AdHocSurveyActivity.class, new Intent(row)).setup().get();
        // The sign menu item is enabled only after the reopened screen has loaded, so the test
        // waits for it before clicking.
        TestHost.waitUntil(() -> ((Toolbar) done.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sign).isEnabled());
        shadowOf(done).clickMenuItem(R.id.action_sign);
        View shown = signature(done);
        // A blank pad or an enabled pad each fails: the saved signature must be drawn and locked.
        assertFalse(((SignaturePad) shown).isEmpty() || shown.isEnabled());
        assertEquals("Alice Walker", ((EditText) shown.getRootView().findViewById(R.id.et_SignedBy)).getText().toString());
        assertFalse(shown.getRootView().findViewById(R.id.btn_apply).isEnabled());
        // The served SignedDate string must appear among the dialog's visible texts.
        assertTrue(TestHost.visibleTexts(shown.getRootView()).contains(served.get("SignedDate").getAsString()));
    }

    /**
     * Waits until the fragment tagged "Signature" exists and has inflated its view, since a
     * fragment can be added before its view is created. Then returns that view's signature_pad. It
     * works for any FragmentActivity, which is why both screens use it.
     */
    private static View signature(FragmentActivity screen) {
        TestHost.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Signature") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Signature")).getView() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Signature")).getView().findViewById(R.id.signature_pad);
    }
}

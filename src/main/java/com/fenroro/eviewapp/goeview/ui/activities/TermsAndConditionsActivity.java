/*
 * Shows the user terms or the company terms in a WebView, and two radio buttons switch between
 * them. The page URLs come from the preferences SplashActivity writes, and the field values serve
 * as fallbacks. A progress dialog that cannot be cancelled covers each page load and closes when
 * the load finishes or fails. Agreeing stores "tc_accepted", which SplashActivity checks first on
 * later launches, then opens LoginActivity and finishes this screen.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.ActivityTermsAndConditionsBinding;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;

public class TermsAndConditionsActivity extends BaseActivity {
    private static final String TAG = TermsAndConditionsActivity.class.getSimpleName();
    private ActivityTermsAndConditionsBinding mBinding;
    /**
     * Fallbacks, used only when the matching preference key has no stored value.
     */
    private String TC_USER = "http://terms.example/Home/TermsAndConditionsForUsers";
    private String TC_COMPANY = "http://terms.example/Home/TermsAndConditionsForCompanies";

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);

        // keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //hide input keyboard when edit text loss focus
        HideKeyboard.initialize(mActivity);

        // helper is inherited from BaseActivity and reads the keys written by
        // SplashActivity.changetoLive.
        TC_USER = helper.LoadStringPref("BASE_URL_TC_USER",TC_USER);
        TC_COMPANY = helper.LoadStringPref("BASE_URL_TC_COMPANY",TC_COMPANY);

        initializeWebView();

        mBinding.rbTCUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading the page fires onPageStarted, so each switch shows the progress dialog
                // again.
                mBinding.wvTC.loadUrl(TC_USER);
            }
        });

        mBinding.rbTCCompanies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.wvTC.loadUrl(TC_COMPANY);
            }
        });

        mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // save tc_accepted value in local configuration
                helper.initPref();
                // Once this is true, SplashActivity skips this screen on every later launch.
                helper.SaveBooleanPref("tc_accepted", true);
                helper.ApplyPref();

                // On Agree open LoginActivity
                Intent intent = new Intent(TermsAndConditionsActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from login does not
                // return to the terms.
                finish();
            }
        });
    }

    private void initializeWebView() {

         // Set web view client
        mBinding.wvTC.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any dialog already showing is dismissed before a new one opens, so redirects or
                // quick radio switches do not stack dialogs. Nothing is shown while the activity
                // is finishing.
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    dialog = ProgressDialog.show(TermsAndConditionsActivity.this, null, getString(R.string.d_msg_wait));
                    // The dialog cannot be cancelled, so only onPageFinished or onReceivedError
                    // closes it.
                    dialog.setCancelable(false);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Without this, a failed load would leave the dialog up and block the screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

            // Set default page (ie. TC Users page)
        mBinding.wvTC.loadUrl(TC_USER);

        // Fit the page content to the screen width
        mBinding.wvTC.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport together with overview mode zooms the page out so its full width fits the
        // screen.
        mBinding.wvTC.getSettings().setUseWideViewPort(true);
    }

}

/*
 * Displays the HTML content of one MobileMenu in a WebView and sets the action bar title to the
 * menu's title. newInstance stores the menu as a parcelable argument, and onCreate reads it back.
 * onViewCreated then uses it for the title and for the page load. For this to work, the fragment
 * must be created through newInstance and hosted by an AppCompatActivity that has a support action
 * bar.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.FragmentWebviewBinding;
import com.fenroro.eviewapp.goeview.network.response.MobileMenu;
import com.fenroro.eviewapp.goeview.utils.Utils;

public class WebMenuFragment extends Fragment {
    private static final String TAG = WebMenuFragment.class.getSimpleName();

    private static final String ARG_MENU = "param_menu";
    private FragmentWebviewBinding mBinding;

    private FragmentActivity mActivity;
    private MobileMenu mobileMenu;

    public WebMenuFragment() {
    }

    public static WebMenuFragment newInstance(MobileMenu mobileMenu) {
        WebMenuFragment fragment = new WebMenuFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle so the menu is restored along with the fragment when it is
        // recreated.
        args.putParcelable(ARG_MENU, mobileMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();

        if (getArguments() != null) {
            mobileMenu = getArguments().getParcelable(ARG_MENU);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mobileMenu.getMenuTitle());
        loadItems();
    }

    private void loadItems() {
        // Allows the loaded HTML to run JavaScript, to open windows from scripts, and to start
        // media without a tap.
        mBinding.wvMenus.getSettings().setJavaScriptEnabled(true);
        mBinding.wvMenus.getSettings().setBuiltInZoomControls(false);
        mBinding.wvMenus.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wvMenus.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mBinding.wvMenus.setWebChromeClient(new WebChromeClient());
        mBinding.wvMenus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar appears only when the device is online at page start; offline
                // it stays hidden, and onPageFinished hides it in either case.
                if (Utils.isOnline(mActivity)) {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load on a certificate error, so
                // the bar is hidden here as well.
                super.onReceivedSslError(view, handler, error);
                mBinding.progressBar.setVisibility(View.GONE);
            }
        });
        String contentData = mobileMenu.getContentData();
        // With a null base URL the HTML is loaded as about:blank, so relative links in contentData
        // have no site to resolve against.
        mBinding.wvMenus.loadDataWithBaseURL(null, contentData, "text/html", "UTF-8", null);
    }
}

/*
 * Lists the companies passed in the intent and marks which of them have dashboard data. onCreate
 * binds the layout and the CompaniesViewModel. onResume then calls fetchSiteList, which reads the
 * intent list, starts one count query per company through getDashBoardCount, and attaches the
 * adapter and the search filter. Each query result sets that company's dashboard flag and pushes
 * the whole list to the adapter again, so the rows update as answers arrive.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.SiteListAdapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityPreDashboardBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.CompaniesViewModel;
import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.CompanyData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PreDashBoardActivity extends BaseActivity {

    private static final String TAG = "PreDashBoardActivity";
    private ActivityPreDashboardBinding mBinding;
    private SiteListAdapter siteListAdapter;
    private int uId;
    /**
     * Starts empty, so the count loop does nothing when the intent carries no company_list.
     */
    private List<CompanyData> mList = new ArrayList<>();
    private CompaniesViewModel companiesViewModel;
    private boolean mIsFromDashboard = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pre_dashboard);

        companiesViewModel = new ViewModelProvider(this).get(CompaniesViewModel.class);
    }

    /**
     * Runs on every resume, so the list, the flags and the adapter are rebuilt each time the
     * screen comes back to the foreground.
     */
    private void fetchSiteList() {
        // The user id comes from preferences and is 0 when never stored.
        uId = helper.LoadIntPref("userId", 0);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvTasks.setLayoutManager(llm);
        mBinding.rvTasks.setHasFixedSize(true);

        if (getIntent() != null) {
            if (getIntent().hasExtra("company_list"))
                mList = getIntent().getParcelableArrayListExtra("company_list");
            if (getIntent().hasExtra("from_dashboard"))
                mIsFromDashboard = getIntent().getBooleanExtra("from_dashboard", false);
        }

        for (int i = 0; i < mList.size(); i++) {
            // Results are delivered on the main thread only after this method returns. So
            // siteListAdapter, which is created below, already exists when the first result
            // arrives, and results may arrive in any order.
            getDashBoardCount(uId, mList.get(i));
        }

        siteListAdapter = new SiteListAdapter(mActivity, companiesViewModel, mIsFromDashboard);
        mBinding.rvTasks.setAdapter(siteListAdapter);
        mBinding.etSearchAdhocSurvey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the default locale before it is passed to the
                // adapter's filter.
                String text = mBinding.etSearchAdhocSurvey.getText().toString().toLowerCase(Locale.getDefault());
                siteListAdapter.getFilter().filter(text);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchSiteList();
    }

    /**
     * Passes the company's id and parent id, together with the user id, to the view model. Only
     * onNext does work; an error in either callback leaves that company's flag unchanged.
     */
    public void getDashBoardCount(int userId, CompanyData CurrentSelectedcompany) {
        companiesViewModel.getAllCountForDashboard(CurrentSelectedcompany.getCompanyID(), CurrentSelectedcompany.getParentCompanyId(), userId, new FetchData<Flowable<AllCountForDashboard>>() {
            @Override
            public void onNext(Flowable<AllCountForDashboard> countFlowable) {
                countFlowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AllCountForDashboard>() {
                            private Subscription subscription;

                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requests one item only, so each company's counts are read once;
                                // the subscription is then cancelled, so the query stops watching
                                // the database.
                                subscription = s;
                                s.request(1);//Important
                            }

                            @Override
                            public void onNext(AllCountForDashboard dashboardCount) {
                                // The CompanyData object inside mList is changed in place, so the
                                // list handed to the adapter already carries the new flag.
                                if (DashboardDataExist(dashboardCount)) {
                                    CurrentSelectedcompany.setDashboardExist(true);
                                } else {
                                    CurrentSelectedcompany.setDashboardExist(false);
                                }
                                // With three companies, setCompanies is called three times, each
                                // time with the full list and whatever flags have arrived so far.
                                siteListAdapter.setCompanies(mList);
                                subscription.cancel();
                            }

                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * True when any of the three counts is positive. For example, counts 0, 0, 2 give true and
     * counts 0, 0, 0 give false. The counts are also printed to standard output.
     */
    private boolean DashboardDataExist(AllCountForDashboard dashboardCount) {
        System.out.println("===================================");
        System.out.println("ItemFlag : " + dashboardCount.getCountItemFlag());
        System.out.println("Location : " + dashboardCount.getCountLocation());
        System.out.println("Template : " + dashboardCount.getCountTemplateList());
        return dashboardCount.getCountItemFlag() > 0 || dashboardCount.getCountLocation() > 0 || dashboardCount.getCountTemplateList() > 0;
    }
}

/*
 * Shows the current user's surveys in a list filtered by radio buttons, and lets the user jump to
 * other screens from dashboard cards and menu items. Company, parent company and user ids come
 * from the "eViewConfigs" preferences in onViewCreated. loadItems turns the filter flags into a
 * view-model query and subscribes to the returned Flowable on an io thread, delivering the list to
 * the main thread. For non-ad-hoc lists it adds a distance from the last LatLng received on the
 * EventBus and a per-survey completion check. The EventBus is registered in onResume and
 * unregistered in onStop, and a sync-complete event triggers a reload.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.SurveyAdapter;
import com.fenroro.eviewapp.goeview.databinding.FragmentDashboardBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.CompaniesViewModel;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.IsAdhoc;
import com.fenroro.eviewapp.goeview.models.IsCompleted;
import com.fenroro.eviewapp.goeview.models.IsNotification;
import com.fenroro.eviewapp.goeview.models.IsPublicTemplates;
import com.fenroro.eviewapp.goeview.models.IsSyncComplete;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.PreDashBoardActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DashBoardFragment extends Fragment {
    private final static String TAG = "DashBoardFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentDashboardBinding mBinding;
    /**
     * Filter state read by loadItems: isAdHoc and isSynced become 1 or 0 in the query, and
     * isAssigned becomes 1 or 2; isNormalNearMe only changes sorting and is passed to the adapter.
     */
    private boolean isAdHoc = false, isSynced = true, isAssigned = true, isReadOnly, isNormalNearMe=false;
    private CompaniesViewModel viewModel;
    private DashBoardViewModel dashBoardViewModel;
    private SurveyAdapter surveyAdapter;
    /**
     * Holds the latest survey list delivered to loadItems; getAllSurveyItemComplte indexes into
     * it, so it must already hold the new list when that method is called.
     */
    private List<TempSurvey> mSurvey = new ArrayList<>();
    /**
     * Read from preferences in onViewCreated, each defaulting to 0; whether companyId equals
     * parentCompanyId decides which query loadItems runs.
     */
    private int companyId, uId, parentCompanyId;
    /**
     * Starts empty and is replaced by the company list loaded in onViewCreated; the account-switch
     * menu item sends whatever it holds at that moment.
     */
    private ArrayList<CompanyData> mCompanies = new ArrayList<>();
    private FragmentActivity mActivity;
    protected ApiInterface apiService;
    /**
     * Last position posted on the EventBus; it is null until one arrives, and while it is null no
     * distances are computed.
     */
    private LatLng currentLocation;
    protected Progress progress;
    protected Utils utils;
    protected PreferenceHelper helper;


    public DashBoardFragment() {
    }

    /**
     * The arguments bundle is left empty; the fragment takes its ids from preferences instead.
     */
    public static DashBoardFragment newInstance() {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cached here and used as the context for the helpers, the adapter
        // and the API client.
        mActivity = getActivity();
        progress = new Progress(mActivity);
        utils = new Utils(mActivity);
        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences are read each time the view is created, so a recreated view picks up the
        // current company and user ids.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        isReadOnly = helper.LoadBooleanPref("readOnly", false);

        companyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uId = helper.LoadIntPref("userId", 0);

        // Both view models are scoped to this fragment, so they live as long as the fragment does
        // rather than the activity.
        viewModel = new ViewModelProvider(DashBoardFragment.this).get(CompaniesViewModel.class);
        dashBoardViewModel = new ViewModelProvider(DashBoardFragment.this).get(DashBoardViewModel.class);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_dash_board));

        surveyAdapter = new SurveyAdapter(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvSurvey.setLayoutManager(layoutManager);
        mBinding.rvSurvey.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mActivity, layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.devider_rv));
        mBinding.rvSurvey.addItemDecoration(dividerItemDecoration);

        mBinding.rvSurvey.setAdapter(surveyAdapter);

        // The company list is loaded once per view creation, for the account switcher. The
        // subscriber requests a single item, so only the first emitted list is kept. Errors are
        // ignored, and mCompanies keeps its previous value.
        viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onNext(Flowable<List<CompanyData>> fetchSurveyList) {
                fetchSurveyList.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CompanyData>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompanyData> companies) {
                                // The cast lets the list be passed as a Serializable Intent extra
                                // in onOptionsItemSelected; it throws ClassCastException if the
                                // delivered list is some other List type.
                                mCompanies = (ArrayList<CompanyData>) companies;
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
        }, uId);

        // With isAdHoc true, loadItems skips both the distance calculation and the completion
        // check for every survey.
        mBinding.rbAdhoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAdHoc = true;
                isNormalNearMe = false;
                // The three type buttons and the two sync buttons reset the adapter's last
                // position to -1 before reloading; the assigned and in-progress buttons do not.
                surveyAdapter.setLastPosition(-1);
                loadItems();
            }
        });

        mBinding.rbNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAdHoc = false;
                isNormalNearMe = false;
                surveyAdapter.setLastPosition(-1);
                loadItems();
            }
        });

        // Near-me keeps isAdHoc false so that distances get computed, and then loadItems re-sorts
        // the list nearest first.
        mBinding.rbNearMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAdHoc = false;
                isNormalNearMe = true;
                surveyAdapter.setLastPosition(-1);
                loadItems();
            }
        });

        mBinding.rbSynced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSynced = true;
                surveyAdapter.setLastPosition(-1);
                loadItems();
            }
        });

        mBinding.rbUnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSynced = false;
                surveyAdapter.setLastPosition(-1);
                loadItems();
            }
        });

        // Only isAssigned changes here; the query receives 1 for assigned and 2 for in-progress.
        mBinding.rbAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAssigned = true;
                loadItems();
            }
        });

        mBinding.rbInProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAssigned = false;
                loadItems();
            }
        });


        // These cards only post events on the default EventBus; this fragment itself does not
        // subscribe to these event types.
        mBinding.llAdhocSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new IsAdhoc(true));
            }
        });

        mBinding.llAssignedSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new IsAdhoc(false));
            }
        });

        mBinding.llCompletedSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new IsCompleted(true,true));
            }
        });
        mBinding.llPublicTemplates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new IsPublicTemplates(true));
            }
        });
    }

    /**
     * This runs on every return to the foreground, so the list is reloaded each time with the
     * current filter flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume can run again after onPause without an onStop in between, and EventBus throws
        // on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadItems();
    }

    @Override
    public void onStop() {
        // Events posted while the fragment is stopped, including location updates, are not
        // delivered, so currentLocation keeps its last value.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * No thread mode is given, so this runs on the posting thread; an event whose isComplete is
     * false is ignored.
     */
    @Subscribe
    public void onEvent(IsSyncComplete isSyncComplete) {
        if (isSyncComplete.isComplete())
            loadItems();
    }

    /**
     * Builds a query from the filter flags and sorts the result by descending survey id. For
     * non-ad-hoc lists it then computes distances and starts a completion check per survey,
     * optionally re-sorts by distance, and hands the list to the adapter. Example: ad-hoc off,
     * synced on and assigned on send 0, 1, 1.
     */
    private void loadItems() {
        Utils.Log_e(TAG, "LoadItems");
        // When the company is its own parent (two unset ids, both 0, also match), the query takes
        // parentCompanyId and uId; otherwise it takes companyId, parentCompanyId and uId.
        if (companyId == parentCompanyId) {
            viewModel.getDashboardSurveyWithSameParentCompanyId(isAdHoc ? 1 : 0,
                    isSynced ? 1 : 0, isAssigned ? 1 : 2, new FetchData<Flowable<List<TempSurvey>>>() {
                        @Override
                        public void onNext(Flowable<List<TempSurvey>> fetchSurveyList) {
                            fetchSurveyList.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                                @Override
                                public int compare(TempSurvey o1, TempSurvey o2) {
                                    return o2.getSurveyID() - o1.getSurveyID();
                                }
                            }))
                                    .subscribe(new Subscriber<List<TempSurvey>>() {
                                        @Override
                                        public void onSubscribe(Subscription s) {
                                            // Only one list is requested, so later emissions of
                                            // this Flowable never reach the subscriber; fresh data
                                            // needs a new loadItems call.
                                            s.request(1);
                                        }

                                        @Override
                                        public void onNext(List<TempSurvey> surveyList) {
                                            mSurvey = surveyList;

                                            // The loop must run before the near-me sort, because
                                            // getAllSurveyItemComplte looks up each survey by its
                                            // current index in mSurvey.
                                            if (!isAdHoc) {
                                                for (int i = 0; i < mSurvey.size(); i++) {
                                                    getDistance(mSurvey.get(i));
                                                    getAllSurveyItemComplte(mSurvey.get(i).getSurveyID(), i);
                                                }
                                            }
                                            if (isNormalNearMe) {
                                                // Collections.sort is stable, so surveys at equal
                                                // distance keep their descending-id order; without a
                                                // location, the surveys keep whatever distance
                                                // values they already held.
                                                Collections.sort(mSurvey, new Comparator<TempSurvey>() {
                                                    public int compare(TempSurvey p1, TempSurvey p2) {
                                                        return Double.compare(p1.getDistance(), p2.getDistance()); // Ascending
                                                    }
                                                });
                                            }
                                            surveyAdapter.setItems(mSurvey, isNormalNearMe);
                                            surveyAdapter.notifyDataSetChanged();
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
                    }, parentCompanyId, uId);
        } else {
            // This branch repeats the pipeline above, differing only in the query and its extra
            // companyId argument, so any change to filtering or sorting has to be made in both
            // branches.
            viewModel.getDashboardSurvey(isAdHoc ? 1 : 0, isSynced ? 1 : 0, isAssigned ? 1 : 2, new FetchData<Flowable<List<TempSurvey>>>() {
                @Override
                public void onNext(Flowable<List<TempSurvey>> fetchSurveyList) {
                    fetchSurveyList.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                        @Override
                        public int compare(TempSurvey o1, TempSurvey o2) {
                            return o2.getSurveyID() - o1.getSurveyID();
                        }
                    }))
                            .subscribe(new Subscriber<List<TempSurvey>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<TempSurvey> surveyList) {
                                    mSurvey = surveyList;

                                    if (!isAdHoc) {
                                        for (int i = 0; i < mSurvey.size(); i++) {
                                            getDistance(mSurvey.get(i));
                                            getAllSurveyItemComplte(mSurvey.get(i).getSurveyID(), i);
                                        }
                                    }

                                    if (isNormalNearMe){
                                        Collections.sort(mSurvey, new Comparator<TempSurvey>() {
                                            public int compare(TempSurvey p1, TempSurvey p2) {
                                                return Double.compare(p1.getDistance(), p2.getDistance()); // Ascending
                                            }
                                        });
                                    }

                                    surveyAdapter.setItems(mSurvey, isNormalNearMe);
                                    surveyAdapter.notifyDataSetChanged();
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
            }, companyId, parentCompanyId, uId);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_dashboard, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Starts PreDashBoardActivity with the cached company list, which is still empty if
            // the company load has not delivered yet, and flags that the launch comes from the
            // dashboard.
            case R.id.action_account_switch: {
                Intent intent = new Intent(getActivity(), PreDashBoardActivity.class);
                intent.putExtra("company_list", mCompanies);
                intent.putExtra("from_dashboard",true);
                startActivity(intent);
            }
            return true;

            // Only posts a notification event; this fragment does not subscribe to it.
            case R.id.action_notification: {
                EventBus.getDefault().post(new IsNotification(true));
            }
            return true;


            default:
                // Any other item goes to the superclass, which returns false unless it handles the
                // item.
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * position is the index into mSurvey at call time. The survey at that index is kept, so the
     * callback marks that survey even if mSurvey is later re-sorted or replaced.
     */
    public void getAllSurveyItemComplte(final int surveyId, final int position) {
        final TempSurvey survey = mSurvey.get(position);
        // The count is queried per survey id and user id. Errors at either level are ignored,
        // which leaves the survey's flag unset.
        dashBoardViewModel.getNumberOfRowsForCompletedItem(surveyId, uId, new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> numberpFRows) {
                numberpFRows.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Integer numberofRow) {
                                // A count of zero sets the survey's all-items-complete flag, and
                                // any other count leaves the flag as it was. These results arrive
                                // after setItems, so the adapter is refreshed once for each one.
                                if (numberofRow == 0) {
                                    survey.setCompleteAllItem(true);
                                    surveyAdapter.notifyDataSetChanged();
                                }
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
     * Does nothing until a location has been received. Otherwise it stores the distance in miles
     * on the survey and refreshes the whole adapter, which happens once per survey in the
     * loadItems loop.
     */
    public void getDistance(TempSurvey mTempSurvey) {
        if (currentLocation != null) {
            mTempSurvey.setDistance(distance(currentLocation.latitude, currentLocation.longitude,
                    mTempSurvey.getMLatitude(), mTempSurvey.getMLongitude()));
            if (surveyAdapter != null) {
                surveyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This is the spherical law of cosines. The angle in degrees times 60 times 1.1515 gives
     * statute miles, times 1.609344 kilometres, which are then converted back to miles. Example:
     * points 1° apart on one meridian give 60 × 1.1515 = 69.09 miles. For identical points,
     * rounding can put the cosine slightly above 1, so it is capped at 1 before acos.
     */
    private float distance(double lat1, double lon1, double lat2, double lon2) {
        // Only the cosine of the longitude difference is used, so the order of subtraction does
        // not matter.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.min(1.0, dist));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515 * 1.609344;
        // The kilometre step and the conversion back cancel to within rounding: 69.09 miles ×
        // 1.609344 = 111.19 km, and × 0.62137 gives 69.09 miles again.
        return convertKmsToMiles(dist);
    }

    /**
     * MAIN mode delivers on the main thread, the same thread that reads currentLocation in the
     * loadItems subscribers; a new location is used from the next reload on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LatLng latLng) {
        currentLocation = latLng;
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Multiplies by miles per kilometre, the reciprocal of 1.609344, so 10 km gives about 6.2137
     * miles, narrowed to float.
     */
    public float convertKmsToMiles(double kilometer) {
        return (float) (kilometer * 0.6213709712028503);
    }
}

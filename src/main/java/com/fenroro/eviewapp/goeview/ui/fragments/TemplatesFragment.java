/*
 * Shows a searchable list of survey templates with a company picker, and opens survey creation for
 * a chosen template. When the view is created, loadItems wires up the list, the search box and the
 * picker. It then starts two database loads through DashBoardViewModel: the company list for the
 * picker, and the templates for company 0, which means no company has been chosen. Picking a
 * company reloads the templates for that company. An EventBus event carrying the tapped template
 * starts CreateSurveyActivity with the selected company, and both template queries receive the
 * parent company and user ids read from preferences.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.TemplateListAdapter;
import com.fenroro.eviewapp.goeview.databinding.FragmentTemplatesBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.SelectedPublicTemplates;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.ui.activities.CreateSurveyActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class TemplatesFragment extends Fragment {

    private static final String TAG = TemplatesFragment.class.getSimpleName();
    private FragmentActivity mActivity;
    private TemplateListAdapter templateListAdapter;
    private FragmentTemplatesBinding mBinding;
    private DashBoardViewModel viewModel;
    /**
     * Becomes true once any template list has been shown and is never reset; the search box
     * ignores typing until then.
     */
    private boolean loaded = false;
    /**
     * Display entries for the company picker; fetchCompanyData replaces this list rather than
     * updating it, so the picker must be handed the new list through setData.
     */
    private ArrayList<IdValue> mIdValueCompanies = new ArrayList<>();
    /**
     * Companies in picker order: index 0 is the placeholder from setCompanyInitials with id 0,
     * followed by the loaded companies.
     */
    private ArrayList<CompanyData> mCompanies;
    /**
     * Read once in onCreate. When it differs from userParentCompannyId, the user is tied to this
     * company, which is preselected and locked in the picker.
     */
    private int userCompannyId;
    private int userParentCompannyId;
    /**
     * Id of the company last picked in the picker, 0 until a pick is made; it gates the
     * all-templates result and is sent to CreateSurveyActivity.
     */
    private int companyId;
    private String companyName;
    private int parentCompanyId;
    private String uName;
    private String uPassword;
    private int uId;

    protected Utils utils;
    protected Progress progress;
    protected ApiInterface apiService;
    protected PreferenceHelper helper;

    SearchableDropDownView ddCompany;

    public TemplatesFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are an empty Bundle; the fragment reads its ids from preferences instead.
     */
    public static TemplatesFragment newInstance() {
        Bundle args = new Bundle();
        TemplatesFragment fragment = new TemplatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated as a data binding so that loadItems can reach rvTemplate, etSearchTemplates and
        // tvCompany through mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_templates, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.Log_d(TAG, "onViewCreated");
        // Everything in loadItems needs mBinding, so it runs here and not in onCreate.
        loadItems();
    }

    private void loadItems() {
        // A fresh list each time the view is built; fetchCompanyData clears and refills it, and
        // the picker callback reads from it by position.
        mCompanies = new ArrayList<>();
        // The picker is created with the still-empty mIdValueCompanies and receives its real
        // entries later in fetchCompanyData.
        initCompanyDropDown();

        boolean isOnline = Utils.isOnline(getActivity());
        // Setup continues even when offline; the alert's button then leaves the screen through the
        // host activity's back handling.
        if (!isOnline) {
            showAlertForNoInternet();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvTemplate.setLayoutManager(layoutManager);
        mBinding.rvTemplate.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration
                (mActivity, layoutManager.getOrientation());
        Drawable divider_drawable = ContextCompat.getDrawable(mActivity, R.drawable.devider_rv);
        dividerItemDecoration.setDrawable(divider_drawable);
        mBinding.rvTemplate.addItemDecoration(dividerItemDecoration);
        templateListAdapter = new TemplateListAdapter(mActivity);
        mBinding.rvTemplate.setAdapter(templateListAdapter);
        mBinding.etSearchTemplates.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (loaded) {
                    // filter your list from your input
                    String find = mBinding.etSearchTemplates.getText().toString().toLowerCase(Locale.getDefault());
                    // The query is lowercased with the device locale, so "Safety" becomes
                    // "safety"; the matching itself is done by the adapter.
                    templateListAdapter.filter(find);
                }
            }
        });

        mBinding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap opens the picker dialog; while tvCompany is disabled for a user tied to
                // one company, no tap reaches this listener.
                if (ddCompany != null) {
                    ddCompany.ShowDialog(view);
                }

            }
        });
        // fetchCompanyData loads uId from preferences, so it must run before viewLocalTemplates,
        // which passes uId to the template query.
        fetchCompanyData();
        // Company 0 means none has been chosen yet, so this loads the all-templates list.
        viewLocalTemplates(0);
    }

    /**
     * Finds the position of companyId in the picker entries by linear search and returns 0, the
     * first entry, when it is absent. For ids [0, 12, 7], companyId 7 gives 2 and companyId 99
     * gives 0.
     */
    private int selectedCompanyIndex(int companyId) {
        Utils.Log_e(TAG, "CompanyList on Index : " + mIdValueCompanies.size());
        for (int i = 0; i < mIdValueCompanies.size(); i++) {
            if (mIdValueCompanies.get(i).getId() == companyId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.Log_d(TAG, "OnCreate");
        // Captured here, before onCreateView, and used later for the list, the divider, Utils, the
        // preferences, Progress and ApiClient.
        mActivity = getActivity();
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        utils = new Utils(mActivity);

        // The preferences file eViewConfigs holds the company, parent company and user ids read
        // below and in fetchCompanyData.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");

        progress = new Progress(mActivity);
        progress.createDialog(false);

        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        // Missing preferences read as 0. If both ids are 0 they are equal, so the picker stays
        // enabled.
        userCompannyId = helper.LoadIntPref("company_id", 0);
        userParentCompannyId = helper.LoadIntPref("parent_company_id", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops repeated resumes from registering twice. Because onStop unregisters,
        // template taps are handled only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void initCompanyDropDown() {
        // The picker shows mIdValueCompanies and reports each pick as a position.
        ddCompany = new SearchableDropDownView(getActivity(), mBinding.tvCompany
                , mIdValueCompanies, getString(R.string.select_company),
                new SearchableDropDownView.onSingleSelectionListener() {
                    @Override
                    public void onSingleSelected(int itemPosition) {
                        // itemPosition indexes mCompanies directly, so the picker entries must
                        // keep the same order and count as mCompanies. Picking position 0, the
                        // placeholder, sets companyId to 0 and reloads the all-templates list.
                        companyId = mCompanies.get(itemPosition).getCompanyID();
                        companyName = mCompanies.get(itemPosition).getCompanyName();
                        parentCompanyId = mCompanies.get(itemPosition).getParentCompanyId();
                        // The reload is posted 50 ms later on this thread's looper instead of
                        // running inside the selection callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewLocalTemplates(companyId);
                                Utils.Log_e(TAG, "onClick() called with: id = [" + companyId + "], company = [" + companyName + "]");
                            }
                        }, 50L);
                    }
                });
    }

    /**
     * Resets mCompanies to just the placeholder entry with id 0, so the loaded companies follow it
     * and start at position 1.
     */
    private void setCompanyInitials() {
        mCompanies.clear();
        CompanyData companyData = new CompanyData();
        companyData.setCompanyID(0);
        companyData.setParentCompanyId(0);
        companyData.setCompanyName(getString(R.string.select_company));
        mCompanies.add(companyData);
    }

    private void fetchCompanyData() {
        // Loaded here, not in onCreate, and reused by both template queries.
        uId = helper.LoadIntPref("userId", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        setCompanyInitials();
        viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onNext(Flowable<List<CompanyData>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CompanyData>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Only one list is requested, so this subscriber receives the
                                // first emission and no later updates from the Flowable; the
                                // template subscribers below do the same.
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompanyData> companyData) {
                                // Appends after the placeholder. Only one emission is requested,
                                // and fetchCompanyData clears the list first, so each call adds
                                // the companies once.
                                mCompanies.addAll(companyData);
                                // The picker entries are rebuilt from all of mCompanies,
                                // placeholder included, and then handed to the picker.
                                mIdValueCompanies = SetIdValue.setCompanyWithParentCompany(mCompanies);
                                ddCompany.setData(mIdValueCompanies);
                                ddCompany.setCompanyData(true);

                                // A user whose company differs from the parent company is fixed to
                                // that company, which is preselected with the picker disabled. For
                                // company 12 under parent 3, the index of 12 is selected; when
                                // both ids are 3, the user may pick freely.
                                if (userCompannyId != userParentCompannyId) {
                                    if (ddCompany != null) {
                                        ddCompany.setSelection(selectedCompanyIndex(userCompannyId));
                                    }
                                    mBinding.tvCompany.setEnabled(false);
                                } else {
                                    mBinding.tvCompany.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Load errors are only logged, which leaves the picker without
                                // companies.
                                Utils.Log_e(TAG, "getAllCompanyWithParentCompanyName onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "getAllCompanyWithParentCompanyName onError: " + t.getLocalizedMessage());
            }
        }, uId);
    }

    /**
     * With 0, loads the list that getAllTemplates returns for the parent company and user ids;
     * with any other id, loads that company's templates. A successful load on either path replaces
     * the adapter's items and enables search.
     */
    public void viewLocalTemplates(int forcompanyId) {
        if (forcompanyId == 0) {
            viewModel.getAllTemplates(new FetchData<Flowable<List<TempPublicTemplatesList>>>() {
                @Override
                public void onNext(Flowable<List<TempPublicTemplatesList>> object) {
                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<TempPublicTemplatesList>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<TempPublicTemplatesList> tempPublicTemplatesLists) {
                                    Utils.Log_e(TAG, tempPublicTemplatesLists.size() + " setItems");
                                    // Arriving after a company was picked, it would replace that
                                    // company's list.
                                    if (companyId != 0)
                                        return;
                                    templateListAdapter.setItems(tempPublicTemplatesLists);
                                    templateListAdapter.notifyDataSetChanged();
                                    loaded = true;
                                }

                                @Override
                                public void onError(Throwable t) {
                                    Utils.Log_e(TAG, "getAllTemplates onError: " + t.getLocalizedMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }

                @Override
                public void onError(Throwable t) {
                    Utils.Log_e(TAG, "getAllTemplates onError: " + t.getLocalizedMessage());
                }
            }, userParentCompannyId, uId);
        } else {
            // A picked company uses the per-company query, which also takes the parent company and
            // user ids.
            viewModel.getAllTemplatesWithForCompany(new FetchData<Flowable<List<TempPublicTemplatesList>>>() {
                @Override
                public void onNext(Flowable<List<TempPublicTemplatesList>> object) {
                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<TempPublicTemplatesList>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<TempPublicTemplatesList> tempPublicTemplatesLists) {
                                    Utils.Log_e(TAG, tempPublicTemplatesLists.size() + " setItems");
                                    templateListAdapter.setItems(tempPublicTemplatesLists);
                                    templateListAdapter.notifyDataSetChanged();
                                    loaded = true;
                                }

                                @Override
                                public void onError(Throwable t) {
                                    Utils.Log_e(TAG, "getAllTemplatesWithForCompany onError: " + t.getLocalizedMessage());
                                    // A failed per-company load empties the list so the previous
                                    // company's templates are not left on screen; the
                                    // all-templates path only logs its errors.
                                    templateListAdapter.setItems(new ArrayList<>());
                                    templateListAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }

                @Override
                public void onError(Throwable t) {
                    Utils.Log_e(TAG, "getAllTemplates onError: " + t.getLocalizedMessage());

                }
            }, forcompanyId, userParentCompannyId, uId);

        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread for each SelectedPublicTemplates event posted to the default
     * EventBus while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedPublicTemplates companies) {
        // Passes the tapped template's name and id plus the last picked company; if nothing was
        // picked, companyId is 0 and companyName is null.
        Intent intent = new Intent(getActivity(), CreateSurveyActivity.class);
        intent.putExtra("template_name", companies.getTempPublicTemplatesList().getSurveyTemplateName());
        intent.putExtra("template_id", companies.getTempPublicTemplatesList().getSurveyTemplateID());
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        // Started from the host activity, so request code 3456 comes back to the activity's
        // onActivityResult and not to this fragment's.
        getActivity().startActivityForResult(intent, 3456);
    }

    /**
     * Modal alert shown when the device is offline at load time; its only button dismisses the
     * alert and sends the host activity back.
     */
    public void showAlertForNoInternet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.sorry_offline_alert_title));
        builder.setMessage(getString(R.string.public_template_alert_msg));
        builder.setNegativeButton(getString(R.string.dialog_positive_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        builder.create().show();
    }
}

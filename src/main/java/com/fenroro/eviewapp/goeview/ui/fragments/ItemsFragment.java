/*
 * Shows one of five item lists (all items, ranges, areas, sets or categories), chosen by comparing
 * the string argument case-insensitively with the Mitem names. Each onResume calls loadItems,
 * which sets up the RecyclerView and a search watcher, installs the matching adapter, and asks
 * DashBoardViewModel for a Flowable through a FetchData callback. For all items, areas and
 * categories the fragment subscribes itself, sorts each emitted list on the main thread and keeps
 * it in a field that later sort, filter and menu actions change in place. onPause cancels those
 * subscriptions. The filter dialog exists only after all-item data has arrived (fetchInfo), and
 * the area sort dialog only after area data has arrived (makeSortdialog).
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.AllItemAdapter;
import com.fenroro.eviewapp.goeview.adapters.ItemAreaAdapter;
import com.fenroro.eviewapp.goeview.adapters.ItemCategoriesAdapter;
import com.fenroro.eviewapp.goeview.adapters.ItemRangeAdapter;
import com.fenroro.eviewapp.goeview.adapters.ItemsSetsAdapter;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterItemBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogSortAreaBinding;
import com.fenroro.eviewapp.goeview.databinding.FragmentItemsBinding;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
import com.fenroro.eviewapp.goeview.models.ItemSets;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.Mitem;
import com.fenroro.eviewapp.goeview.utils.NoDataListener;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ItemsFragment extends Fragment {
    /**
     * Bundle keys for the arguments; onCreate treats the presence of ARG_PARAM2 as the switch into
     * selected-ids mode.
     */
    private static final String ARG_PARAM1 = "mitem";
    private static final String ARG_PARAM2 = "selectedIds";
    private static final String ARG_PARAM3 = "companyId";
    private static final String ARG_PARAM4 = "parentCompanyId";
    /**
     * Held per instance. Set by the newInstance call that built this fragment and read again from
     * the arguments in onCreate; loadItems and filterData read it.
     */
    private boolean selectedItems;
    /**
     * Direction toggles for the two rows of the area sort dialog. makeSortdialog sets both back to
     * true each time it rebuilds the dialog, so the first tap after new data sorts names ascending
     * and statuses descending.
     */
    boolean sortArea;
    boolean sortStatus;
    private DashBoardViewModel viewModel;

    /**
     * List kind. It is matched against Mitem names in loadItems, in the search watcher and in the
     * menu; a value that matches none leaves the list without an adapter.
     */
    private String mParam1;

    /**
     * Id list in string form, turned into a list by Converters.fromString before each query. Only
     * the two-argument newInstance sets it.
     */
    private String selectedIds;
    /**
     * Read from the arguments; a missing key reads as 0, and onCreate then loads it from
     * preferences.
     */
    private int companyId;
    /**
     * Scopes every view model query in this fragment; it falls back to preferences the same way as
     * companyId.
     */
    private int parentCompanyId;

    private FragmentItemsBinding mBinding;
    private FragmentActivity mActivity;
    /**
     * Latest category list; the ascending and descending menu actions sort this list in place and
     * push it to the adapter again.
     */
    private List<ItemCategories> mItemCategories = new ArrayList<>();
    /**
     * List the all-items view currently shows. Each emission and each filter result replaces it,
     * and applyNoFilter refills it from tempSurvey.
     */
    private List<AllItems> allItemss = new ArrayList<>();

    private AllItemAdapter allItemAdapter;
    private ItemRangeAdapter itemRangeAdapter;
    private ItemAreaAdapter itemAreaAdapter;
    private ItemsSetsAdapter itemsSetsAdapter;
    private ItemCategoriesAdapter itemCategoriesAdapter;
    /**
     * Binding of the filter dialog, rebuilt by each fetchInfo call; applyNoFilter resets its three
     * spinners.
     */
    private DialogFilterItemBinding binding;

    /**
     * Distinct non-empty values taken from allItemss to fill the filter spinners; fetchInfo
     * rebuilds all three sets each time it runs.
     */
    private HashSet<String> typeSet;
    private HashSet<String> rangeSet;
    private HashSet<String> areaSet;
    private Dialog filterDialog;
    private Dialog sortDialog;
    /**
     * User id from preferences (0 if missing); only the item-set query uses it.
     */
    private int uId;
    protected PreferenceHelper helper;
    /**
     * Copy of the unfiltered list, taken by the first filter. While it is non-empty a filter is in
     * effect, and applyNoFilter restores the list from it.
     */
    private List<AllItems> tempSurvey = new ArrayList<>();
    /**
     * Set only by fetchInfo once the filter dialog exists; until then the filter menu action shows
     * a toast instead of the dialog.
     */
    private boolean filterReady = false;
    private DialogSortAreaBinding sortBinding;
    private MenuItem menuSort;
    private MenuItem menuFilter;
    private MenuItem menuSortA;
    /**
     * Area list that the sort dialog sorts in place before handing it to the adapter again.
     */
    private List<ItemAreas> itemAreass = new ArrayList<>();
    /**
     * Collects every Subscription handed to onSubscribe, so onPause can cancel them all at once.
     */
    private final List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Kept so the next loadItems call can remove this watcher before adding a new one; otherwise
     * each resume would stack another watcher on the search field.
     */
    private TextWatcher searchWatcher;

    public ItemsFragment() {
        // Required empty public constructor
    }

    /**
     * Company-scoped variant. It never puts ARG_PARAM2, so onCreate sets selectedItems to false
     * for it.
     */
    public static ItemsFragment newInstance(String mitem, int companyId, int parentCompanyId) {
        ItemsFragment fragment = new ItemsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mitem);
        args.putInt(ARG_PARAM3, companyId);
        args.putInt(ARG_PARAM4, parentCompanyId);
        fragment.selectedItems = false;

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Selected-ids variant. It puts no company ids, so both read as 0 in onCreate and are loaded
     * from preferences.
     */
    public static ItemsFragment newInstance(String mitem, String selectedIds) {
        ItemsFragment fragment = new ItemsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mitem);
        args.putString(ARG_PARAM2, selectedIds);
        fragment.selectedItems = true;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            selectedIds = getArguments().getString(ARG_PARAM2);
            companyId = getArguments().getInt(ARG_PARAM3);
            parentCompanyId = getArguments().getInt(ARG_PARAM4);
            // The presence of the key decides, not its value: the two-argument newInstance stores
            // the key even when the id string is null.
            selectedItems = getArguments().containsKey(ARG_PARAM2);
        }
        Utils.Log_e(TAG, "itemType: " + mParam1);
        mActivity = getActivity();
        // The view model is scoped to this fragment, so it lives as long as the fragment does, not
        // the activity.
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not run for this
        // fragment.
        setHasOptionsMenu(true);
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        uId = helper.LoadIntPref("userId", 0);
        // Bundle.getInt gives 0 for a missing key, so 0 means "not passed". For example, a
        // fragment built with newInstance(mitem, ids) reads its company from the "company_id"
        // preference, and it stays 0 if that preference is missing too.
        if (companyId == 0)
            companyId = helper.LoadIntPref("company_id", 0);
        if (parentCompanyId == 0)
            parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_items, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HideKeyboard.initialize(mActivity);
        HideKeyboard.initialize(mActivity, mBinding.rvItems);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter and the query on every resume, matching onPause, which cancels the
        // previous subscriptions.
        loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops any further delivery to the subscribers. Clearing the list keeps it
        // from growing with dead subscriptions across resumes.
        for (Subscription s : subscriptions) {
            s.cancel();
        }
        subscriptions.clear();
    }

    /**
     * Runs on each resume: it configures the list, replaces the search watcher, creates a new
     * adapter for the current kind and starts that kind's query. The adapter fields it assigns are
     * the ones the watcher, the menu and the dialogs use afterwards.
     */
    private void loadItems() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvItems.setLayoutManager(linearLayoutManager);
        mBinding.rvItems.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.devider_rv));
        // The decoration is added only once, because this method runs on every resume and would
        // otherwise add one more divider each time.
        if (mBinding.rvItems.getItemDecorationCount() == 0)
            mBinding.rvItems.addItemDecoration(dividerItemDecoration);
        if (searchWatcher != null)
            mBinding.etSearchItems.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //after the change calling the method and passing the search input
                String input = mBinding.etSearchItems.getText().toString().toLowerCase(Locale.getDefault());
                // Same branch order as below, so typing filters whichever adapter this call
                // installed; the adapter receives the text lowercased with the default locale.
                if (Mitem.ALL.name().equalsIgnoreCase(mParam1)) {
                    allItemAdapter.filter(input);
                } else if (Mitem.RANGE.name().equalsIgnoreCase(mParam1)) {
                    itemRangeAdapter.filter(input);
                } else if (Mitem.AREA.name().equalsIgnoreCase(mParam1)) {
                    itemAreaAdapter.filter(input);
                } else if (Mitem.SET.name().equalsIgnoreCase(mParam1)) {
                    itemsSetsAdapter.filter(input);
                } else if (Mitem.CATEGORY.name().equalsIgnoreCase(mParam1)) {
                    itemCategoriesAdapter.filter(input);
                }
            }
        };
        mBinding.etSearchItems.addTextChangedListener(searchWatcher);
        if (Mitem.ALL.name().equalsIgnoreCase(mParam1)) {
            allItemAdapter = new AllItemAdapter(mActivity);
            mBinding.rvItems.setAdapter(allItemAdapter);
            // The adapter reports through this listener; a true argument hides the list and shows
            // the no-item text (see hideRV).
            allItemAdapter.setOnNoDataListener(new NoDataListener() {
                @Override
                public void noData(boolean isDataAvailable) {
                    hideRV(isDataAvailable);
                }
            });
            if (selectedItems) {
                // Only the ids in selectedIds are fetched, within parentCompanyId. The callback
                // receives a Flowable, not a list, so nothing loads until it is subscribed below.
                viewModel.getSelectedItem(Converters.fromString(selectedIds), new FetchData<Flowable<List<AllItems>>>() {

                    @Override
                    public void onNext(Flowable<List<AllItems>> object) {
                        // The map follows observeOn, so the sort runs on the main thread. Inside
                        // the comparator, selectedItems is the lambda's first argument, not the
                        // field. Item text goes through String.valueOf, so a null text is
                        // compared as the string "null".
                        object.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new SorterFunction<>((Comparator<AllItems>) (selectedItems, t1) -> String.valueOf(selectedItems.getItemText()).compareTo(String.valueOf(t1.getItemText())))).subscribe(new Subscriber<List<AllItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // The subscription is stored so onPause can cancel it. request(1)
                                // allows a single onNext, so only the first emitted list reaches
                                // the adapter; later emissions are not delivered until loadItems
                                // subscribes again.
                                subscriptions.add(s);
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<AllItems> allItems) {
                                // The emitted list becomes the shown list before fetchInfo runs,
                                // so the filter dialog's choices come from exactly these items.
                                allItemss = allItems;
                                allItemAdapter.setItems(allItems);
                                fetchInfo();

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
                    public void onError(Throwable error) {
                        Utils.Log_e(TAG, "onError: " + error.getLocalizedMessage());
                    }
                }, parentCompanyId);
            } else {
                viewModel.getAll_AllItems(new FetchData<Flowable<List<AllItems>>>() {
                    @Override
                    public void onError(Throwable error) {
                        Utils.Log_e(TAG, "onError: " + error.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Flowable<List<AllItems>> object) {
                        // Same ordering by item text as the selected-ids branch, applied to every
                        // item of the parent company.
                        object.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new SorterFunction<>((Comparator<AllItems>) (selectedItems, t1) -> String.valueOf(selectedItems.getItemText()).compareTo(String.valueOf(t1.getItemText())))).subscribe(new Subscriber<List<AllItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                subscriptions.add(s);
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<AllItems> allItems) {
                                allItemss = allItems;
                                allItemAdapter.setItems(allItems);
                                fetchInfo();

                            }

                            @Override
                            public void onError(Throwable t) {
                                // Unlike the selected-ids branch, a failure here is logged.
                                Utils.Log_e(TAG, "onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }, parentCompanyId);
            }
        } else if (Mitem.RANGE.name().equalsIgnoreCase(mParam1)) {
            itemRangeAdapter = new ItemRangeAdapter(mActivity);
            mBinding.rvItems.setAdapter(itemRangeAdapter);
            // The adapter receives the Flowable itself. Nothing is added to subscriptions, so
            // onPause cancels nothing for this list kind.
            viewModel.getAllItemwithCount(new FetchData<Flowable<List<TempItemRanges>>>() {

                @Override
                public void onNext(Flowable<List<TempItemRanges>> object) {
                    itemRangeAdapter.setItems(object);
                }

                @Override
                public void onError(Throwable error) {

                }
            }, parentCompanyId);
        } else if (Mitem.AREA.name().equalsIgnoreCase(mParam1)) {
            itemAreaAdapter = new ItemAreaAdapter(mActivity);
            mBinding.rvItems.setAdapter(itemAreaAdapter);

            viewModel.getAllItemArea(new FetchData<Flowable<List<ItemAreas>>>() {

                @Override
                public void onNext(Flowable<List<ItemAreas>> object) {
                    // Areas arrive ordered by status ascending; Integer.compare gives the sign
                    // directly. The sort dialog can later reorder the list by name or status.
                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new SorterFunction<>((Comparator<ItemAreas>) (selectedItems, t1) -> Integer.compare(selectedItems.getStatus(), t1.getStatus()))).subscribe(new Subscriber<List<ItemAreas>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscriptions.add(s);
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<ItemAreas> itemAreas) {
                            // Stored for the sort dialog. The dialog is rebuilt after every
                            // delivered list, which also resets both direction toggles.
                            itemAreass = itemAreas;
                            itemAreaAdapter.setItems(itemAreas);
                            makeSortdialog();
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
                public void onError(Throwable error) {

                }
            }, parentCompanyId);
        } else if (Mitem.SET.name().equalsIgnoreCase(mParam1)) {
            itemsSetsAdapter = new ItemsSetsAdapter(mActivity);
            mBinding.rvItems.setAdapter(itemsSetsAdapter);
            // Like the range list, the Flowable goes straight to the adapter; this query also
            // takes uId besides parentCompanyId.
            viewModel.getAllItemSets(new FetchData<Flowable<List<ItemSets>>>() {

                @Override
                public void onNext(Flowable<List<ItemSets>> object) {
                    itemsSetsAdapter.setItems(object);
                }

                @Override
                public void onError(Throwable error) {

                }
            }, parentCompanyId, uId);
        } else if (Mitem.CATEGORY.name().equalsIgnoreCase(mParam1)) {
            itemCategoriesAdapter = new ItemCategoriesAdapter(mActivity);
            mBinding.rvItems.setAdapter(itemCategoriesAdapter);

            viewModel.getAllItemCategories(new FetchData<Flowable<List<ItemCategories>>>() {

                @Override
                public void onNext(Flowable<List<ItemCategories>> object) {
                    // Sort orders are compared as text, not as numbers: orders 2 and 10 become "2"
                    // and "10", and "10" sorts first because '1' is less than '2'.
                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new SorterFunction<>((Comparator<ItemCategories>) (selectedItems, t1) -> String.valueOf(selectedItems.getSortOrder()).compareTo(String.valueOf(t1.getSortOrder())))).subscribe(new Subscriber<List<ItemCategories>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscriptions.add(s);
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<ItemCategories> itemCategories) {
                            // Kept so the ascending and descending menu actions have a list to
                            // re-sort.
                            mItemCategories = itemCategories;
                            itemCategoriesAdapter.setItems(itemCategories);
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
                public void onError(Throwable error) {

                }
            }, parentCompanyId);
        }
    }

    /**
     * A true argument hides the list and shows the no-item text. The filter results pass
     * isEmpty(), so a filter that matches nothing shows the no-item text.
     */
    private void hideRV(boolean isDataAvailable) {
        if (isDataAvailable) {
            mBinding.rvItems.setVisibility(View.GONE);
            mBinding.tvNoItem.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvItems.setVisibility(View.VISIBLE);
            mBinding.tvNoItem.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a dialog with wrap-content size, pinned to the top end of the window, with two rows.
     * Each tap sorts itemAreass by that row's column, flips that row's direction, shows only that
     * row's arrow, and dismisses the dialog.
     */
    private void makeSortdialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_sort_area, null, false);
        sortDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        sortDialog.setContentView(sortBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sortDialog.getWindow().setGravity(Gravity.TOP | Gravity.END);

        // Start values: the first tap on the name row sorts ascending, and the first tap on the
        // status row sorts descending.
        sortArea = true;
        sortStatus = true;
        sortBinding.llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one arrow is shown at a time; it marks the column that was sorted last.
                if (sortBinding.imgStatus.getVisibility() == View.VISIBLE) {
                    sortBinding.imgStatus.setVisibility(View.INVISIBLE);
                }
                sortBinding.imgArea.setVisibility(View.VISIBLE);
                // String.compareTo is case-sensitive and compares by character code, so "Zone"
                // sorts before "area". A true toggle gives ascending order with the up arrow; the
                // next tap gives descending order with the down arrow.
                if (sortArea) {
                    Collections.sort(itemAreass, new Comparator<ItemAreas>() {
                        @Override
                        public int compare(ItemAreas o1, ItemAreas o2) {
                            return o1.getItemAreaName().compareTo(o2.getItemAreaName());
                        }
                    });
                    sortArea = !sortArea;
                    sortBinding.imgArea.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
                } else {
                    Collections.sort(itemAreass, new Comparator<ItemAreas>() {
                        @Override
                        public int compare(ItemAreas o1, ItemAreas o2) {
                            return o2.getItemAreaName().compareTo(o1.getItemAreaName());
                        }
                    });
                    sortArea = !sortArea;
                    sortBinding.imgArea.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));

                }

                // The reordered list is pushed to the adapter again so the screen shows the new
                // order.
                itemAreaAdapter.setItems(itemAreass);
                sortDialog.dismiss();
            }
        });

        sortBinding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortBinding.imgArea.getVisibility() == View.VISIBLE) {
                    sortBinding.imgArea.setVisibility(View.INVISIBLE);
                }
                sortBinding.imgStatus.setVisibility(View.VISIBLE);
                // Here a true toggle gives the highest status first (o2 compared with o1) with the
                // up arrow; the next tap gives the lowest first.
                if (sortStatus) {
                    Collections.sort(itemAreass, new Comparator<ItemAreas>() {
                        @Override
                        public int compare(ItemAreas o1, ItemAreas o2) {
                            return Integer.compare(o2.getStatus(), o1.getStatus());
                        }
                    });
                    sortStatus = !sortStatus;
                    sortBinding.imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
                } else {
                    Collections.sort(itemAreass, new Comparator<ItemAreas>() {
                        @Override
                        public int compare(ItemAreas o1, ItemAreas o2) {
                            return Integer.compare(o1.getStatus(), o2.getStatus());
                        }
                    });
                    sortStatus = !sortStatus;
                    sortBinding.imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));

                }
                itemAreaAdapter.setItems(itemAreass);
                sortDialog.dismiss();
            }
        });

    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_item, menu);
        menuSort = menu.findItem(R.id.action_sort);
        menuFilter = menu.findItem(R.id.action_filter_i);
        menuSortA = menu.findItem(R.id.action_sort_a);
        // The filter item is hidden in all five branches. Only AREA makes the area-sort item
        // visible, and only CATEGORY leaves the sort item as it is and fills its submenu.
        if (Mitem.ALL.name().equalsIgnoreCase(mParam1)) {
            menuFilter.setVisible(false);
            menuSort.setVisible(false);
        } else if (Mitem.RANGE.name().equalsIgnoreCase(mParam1)) {
            menuFilter.setVisible(false);
            menuSort.setVisible(false);
        } else if (Mitem.AREA.name().equalsIgnoreCase(mParam1)) {
            menuFilter.setVisible(false);
            menuSort.setVisible(false);
            menuSortA.setVisible(true);
        } else if (Mitem.SET.name().equalsIgnoreCase(mParam1)) {
            menuFilter.setVisible(false);
            menuSort.setVisible(false);
        } else if (Mitem.CATEGORY.name().equalsIgnoreCase(mParam1)) {
            menuFilter.setVisible(false);
            // Adds the entries of the category menu to the sort item's submenu; their clicks come
            // back through onOptionsItemSelected.
            inflater.inflate(R.menu.menu_item_category, menuSort.getSubMenu());
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Consumed without doing anything else.
        if (id == R.id.action_sort) {
            return true;
        } else if (id == R.id.action_asc) {
            // Category ids ascending by subtraction: ids 3 and 7 give 3 - 7 = -4, so 3 comes
            // first. Reversing the operands below gives descending order.
            Collections.sort(mItemCategories, new Comparator<ItemCategories>() {
                @Override
                public int compare(ItemCategories itemCategories, ItemCategories t1) {
                    return itemCategories.getItemCategoryID() - t1.getItemCategoryID();
                }
            });
            itemCategoriesAdapter.setItems(mItemCategories);
            // Marks the chosen entry as checked in the menu.
            item.setChecked(true);
            return true;
        } else if (id == R.id.action_dec) {
            Collections.sort(mItemCategories, new Comparator<ItemCategories>() {
                @Override
                public int compare(ItemCategories itemCategories, ItemCategories t1) {
                    return t1.getItemCategoryID() - itemCategories.getItemCategoryID();
                }
            });
            itemCategoriesAdapter.setItems(mItemCategories);
            item.setChecked(true);
            return true;
        } else if (id == R.id.action_filter_i) {
            // filterReady is set only after an all-items list has arrived and fetchInfo has built
            // the dialog.
            if (filterReady) {
                showFilterDialog();
            } else {
                Toast.makeText(mActivity, R.string.res_filter_error, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.action_sort_a) {
            showSortDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * sortDialog stays null until the first area list arrives, so a tap before that does nothing.
     */
    private void showSortDialog() {
        if (sortDialog != null)
            sortDialog.show();
    }

    /**
     * Acts only while a snapshot exists, that is, after a filter was applied. It puts the snapshot
     * back into the shown list and moves all three spinners to position 0, the "---Select---"
     * entry.
     */
    private void applyNoFilter() {
        if (tempSurvey.size() > 0) {
            allItemss.clear();
            allItemss.addAll(tempSurvey);
            allItemAdapter.setItems(allItemss);
            // Clearing the snapshot lets the next filter take a new copy of the restored list.
            tempSurvey.clear();
            binding.spnAreaF.setSelection(0);
            binding.spnRangeF.setSelection(0);
            binding.spnTypeF.setSelection(0);
        }
    }


    /**
     * Applies the three spinner choices through a database query. "---Select---" in a slot means
     * that filter is off, and all three off is handled as a clear.
     */
    private void filterData(String type, String range, String area) {
        if (type.equalsIgnoreCase("---Select---") && range.equalsIgnoreCase("---Select---")
                && area.equalsIgnoreCase("---Select---")) {
            applyNoFilter();
            return;
        }
        // copy list
        if (tempSurvey.size() == 0) {
            tempSurvey.addAll(allItemss);
        }

        // The shown list is emptied before the query result arrives; onNext below then replaces it
        // with the result list.
        allItemss.clear();
        // check if range filter is selected
        boolean range1 = !range.equalsIgnoreCase("---Select---");
        // check if area filter is selected
        boolean area1 = !area.equalsIgnoreCase("---Select---");
        // check if type filter is selected
        boolean type1 = !type.equalsIgnoreCase("---Select---");
        // Each flag tells the query whether to use its matching value; the value itself is passed
        // even when unused. With only an area chosen, the call gets flags 0, 1, 0 and
        // "---Select---" for range and type.
        if (selectedItems) { // only the selected item ids are filtered
            viewModel.getFilteredAllItemsSelected(range1 ? 1 : 0, area1 ? 1 : 0, type1 ? 1 : 0,
                    range, area, type, Converters.fromString(selectedIds),
                    parentCompanyId, new FetchData<Flowable<List<AllItems>>>() {
                        @Override
                        public void onError(Throwable error) {

                        }

                        @Override
                        public void onNext(Flowable<List<AllItems>> object) {
                            object.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new SorterFunction<>((Comparator<AllItems>) (o1, o2) -> o2.getItemID() - o1.getItemID())).subscribe(new Subscriber<List<AllItems>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    subscriptions.add(s);
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<AllItems> surveys) {
                                    Utils.Log_e(TAG, "Filtered : " + surveys.size());
                                    allItemss = surveys;
                                    allItemAdapter.setItems(allItemss);
                                    // An empty result hides the list and shows the no-item text.
                                    hideRV(allItemss.isEmpty());
                                }

                                @Override
                                public void onError(Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                        }
                    });

        } else {
            viewModel.getFilteredAllItems(range1 ? 1 : 0, area1 ? 1 : 0, type1 ? 1 : 0,
                    range, area, type, parentCompanyId, new FetchData<Flowable<List<AllItems>>>() {
                        @Override
                        public void onError(Throwable error) {

                        }

                        @Override
                        public void onNext(Flowable<List<AllItems>> object) {
                            // Same handling as the selected-ids branch, but over every item of the
                            // parent company.
                            object.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new SorterFunction<>((Comparator<AllItems>) (o1, o2) -> o2.getItemID() - o1.getItemID())).subscribe(new Subscriber<List<AllItems>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    subscriptions.add(s);
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<AllItems> surveys) {
                                    Utils.Log_e(TAG, "Filtered : " + surveys.size());
                                    allItemss = surveys;
                                    allItemAdapter.setItems(allItemss);
                                    hideRV(allItemss.isEmpty());
                                }

                                @Override
                                public void onError(Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                        }
                    });
        }

    }

    /**
     * Collects the distinct type, range and area values from allItemss and rebuilds the filter
     * dialog around them. Called after every all-items emission, so the newest dialog and its
     * binding replace any earlier ones.
     */
    private void fetchInfo() {
        typeSet = new HashSet<>();
        rangeSet = new HashSet<>();
        areaSet = new HashSet<>();
        for (AllItems item : allItemss) {
            // TextUtils.isEmpty treats null like an empty string, so items without a value add no
            // spinner entry.
            if (!TextUtils.isEmpty(item.getItemType()))
                typeSet.add(item.getItemType());
            if (!TextUtils.isEmpty(item.getItemRangeName()))
                rangeSet.add(item.getItemRangeName());
            if (!TextUtils.isEmpty(item.getItemAreaName()))
                areaSet.add(item.getItemAreaName());

        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_filter_item, null, false);
        // Full-width dialog pinned to the bottom of the window.
        filterDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        filterDialog.setContentView(binding.getRoot());
        filterDialog.setCancelable(true);
        filterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        filterDialog.getWindow().setGravity(Gravity.BOTTOM);
        ArrayAdapter<String> utilityAdapter = new ArrayAdapter<>(mActivity, R.layout.support_simple_spinner_dropdown_item);
        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(mActivity, R.layout.support_simple_spinner_dropdown_item);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(mActivity, R.layout.support_simple_spinner_dropdown_item);
        // The placeholder sits at position 0 in each spinner. filterData compares against this
        // exact text, and applyNoFilter selects this position. The set values follow in HashSet
        // iteration order, which is not sorted.
        utilityAdapter.add("---Select---");
        rangeAdapter.add("---Select---");
        typeAdapter.add("---Select---");
        // utilityAdapter holds the area values; it feeds the area spinner below.
        utilityAdapter.addAll(areaSet);
        rangeAdapter.addAll(rangeSet);
        typeAdapter.addAll(typeSet);
        binding.spnAreaF.setAdapter(utilityAdapter);
        binding.spnRangeF.setAdapter(rangeAdapter);
        binding.spnTypeF.setAdapter(typeAdapter);
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.Log_e(TAG, "spnTypeF: " + binding.spnTypeF.getSelectedItem());
                Utils.Log_e(TAG, "spnAreaF: " + binding.spnAreaF.getSelectedItem());
                Utils.Log_e(TAG, "spnRangeF: " + binding.spnRangeF.getSelectedItem());
                // The dialog is dismissed first, then the selected spinner strings go to
                // filterData in type, range, area order.
                filterDialog.dismiss();
                filterData(binding.spnTypeF.getSelectedItem().toString(),
                        binding.spnRangeF.getSelectedItem().toString(),
                        binding.spnAreaF.getSelectedItem().toString()
                );

            }
        });
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                // Clearing works the same as applying with all three placeholders selected.
                applyNoFilter();
            }
        });
        // From here on the filter menu action opens the dialog instead of showing the error toast.
        filterReady = true;
    }

    /**
     * Reached only when filterReady is true, so filterDialog has already been built by fetchInfo.
     */
    private void showFilterDialog() {
        filterDialog.show();
    }
}

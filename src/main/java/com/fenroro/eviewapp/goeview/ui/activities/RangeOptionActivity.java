/*
 * Shows the options of one item range in a divided vertical list. onCreate reads the range id and
 * name from the intent and puts the name in the toolbar title. It then sets up the RecyclerView
 * with its adapter and asks DashBoardViewModel for that range's options, passing the stored parent
 * company id. The returned Flowable is read on an IO thread, and each emitted list replaces the
 * adapter's items on the main thread.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.RangeOptionDetailAdapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityRangeOptionBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.RangeOption;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Shows the options of the item range named in the intent extras.
 */
public class RangeOptionActivity extends BaseActivity {

    private ActivityRangeOptionBinding mBinding;
    private DashBoardViewModel viewModel;
    private RangeOptionDetailAdapter detailAdapter;
    private int rangeOptionId, uCompanyId, uId, parentCompanyId;
    private String rangeOptionName;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_range_option);
        setSupportActionBar(mBinding.toolbar);
        // Without extras, the id stays 0 and the name stays null, so the title is set to null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            rangeOptionId = bundle.getInt("range_option_id", 0);
            rangeOptionName = bundle.getString("range_option_name", "");
        }
        // getSupportActionBar returns the toolbar here because setSupportActionBar installed it
        // above.
        getSupportActionBar().setTitle(rangeOptionName);
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        // Each stored value defaults to 0 when absent.
        uCompanyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uId = helper.LoadIntPref("userId", 0);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvRangeOptions.setLayoutManager(llm);
        mBinding.rvRangeOptions.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, llm.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.devider_rv));
        mBinding.rvRangeOptions.addItemDecoration(dividerItemDecoration);
        detailAdapter = new RangeOptionDetailAdapter(mActivity);
        mBinding.rvRangeOptions.setAdapter(detailAdapter);
        // The range id is handed to the view model as a string, with the parent company id as the
        // last argument.
        viewModel.getAllRangeOption(String.valueOf(rangeOptionId), new FetchData<Flowable<List<RangeOption>>>() {
            @Override
            public void onNext(Flowable<List<RangeOption>> object) {
                // This subscription requests items without limit, so every later emission of the
                // list also refreshes the screen. A failure is printed and leaves the list as it
                // was.
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<RangeOption>>() {
                            @Override
                            public void accept(List<RangeOption> options) throws Exception {
                                detailAdapter.setItems(options);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            }

            // If the view model reports an error instead of a Flowable, nothing happens and the
            // list stays empty.
            @Override
            public void onError(Throwable t) {

            }
        }, parentCompanyId);
    }
}

/*
 * Displays a fixed legend of seven entries, each a number, a label and a description, in a
 * vertical list. onResume calls loadItems each time the fragment resumes. loadItems rebuilds the
 * entries with getData, attaches a fresh InfoAdapter and adds the divider only once. The action
 * bar title is set when the view is created, and onCreate caches the host activity that serves as
 * the context for all of this.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.InfoAdapter;
import com.fenroro.eviewapp.goeview.databinding.FragmentInfoBinding;
import com.fenroro.eviewapp.goeview.models.Infos;

import java.util.ArrayList;

public class InfoFragment extends Fragment {
    private static final String TAG = "InfoFragment";
    private FragmentActivity mActivity;
    private FragmentInfoBinding mBinding;
    /**
     * Rebuilt in place by getData on every resume and then handed to the adapter.
     */
    private ArrayList<Infos> arraylist = new ArrayList<>();

    public InfoFragment() {
    }

    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_info));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here and used by loadItems as the context for the layout manager, the divider
        // drawable and the adapter.
        mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadItems();
    }

    private void loadItems() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvInfos.setLayoutManager(layoutManager);
        mBinding.rvInfos.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mActivity, layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.devider_rv));
        // RecyclerView keeps its decorations across resumes, so without this check each resume
        // would add another divider and the lines would stack.
        if (mBinding.rvInfos.getItemDecorationCount() == 0) {
            mBinding.rvInfos.addItemDecoration(dividerItemDecoration);
        }
        getData();
        // A new adapter replaces the previous one on every resume, and it is given the freshly
        // rebuilt list after being attached.
        InfoAdapter mAdapter = new InfoAdapter(mActivity);
        mBinding.rvInfos.setAdapter(mAdapter);
        mAdapter.setItems(arraylist);
    }

    private void getData() {
        // Clearing first keeps the list at seven entries; without it, each resume would append
        // another seven.
        arraylist.clear();
        arraylist.add(new Infos(3, "Responded/Completed/Active", "No need to take any action"));
        arraylist.add(new Infos(2, "Pending", "Action required"));
        arraylist.add(new Infos(1, "Assigned/Inactive", "Survey/Item is assigned to the user and represent inactive state"));
        arraylist.add(new Infos(5, "Deleted", "Deleted - No longer available"));
        arraylist.add(new Infos(4, "InQA", "Validating inputs"));
        arraylist.add(new Infos(6, "Bookmark", "Item has been book marked "));
        arraylist.add(new Infos(7, "Bookmark", "User can bookmark the item by taping on the grey star"));
    }
}

/*
 * Shows companies in a RecyclerView. A tap records the chosen company in the "eViewConfigs"
 * preferences, starts DashBoardActivity and finishes the current activity. setCompanies points
 * both the full list and the shown list at the same list. The filter builds a new shown list from
 * the full one, so filtering never alters the full list. Rows bind the company through data
 * binding, then set the logo, the parent name and an offline marker directly.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowTaskSitesBinding;
import com.fenroro.eviewapp.goeview.db.viewModels.CompaniesViewModel;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.zhihu.matisse.engine.impl.GlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The companies to choose from. A tap makes the company the current one and opens its dashboard.
 */
public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ListItemViewHolder> implements Filterable {

    /**
     * UserType of a user who may only view a company's data.
     */
    private static final int USER_TYPE_READ_ONLY = 2;
    private AppCompatActivity mActivity;
    /**
     * When true, the dashboard is started in a cleared task.
     */
    private boolean isFromDashboard;
    private List<CompanyData> companies = new ArrayList<>();
    /**
     * What the rows show; it is the same list as companies until a filter publishes results.
     */
    private List<CompanyData> filteredCompanies = new ArrayList<>();

    public SiteListAdapter(AppCompatActivity mActivity, CompaniesViewModel companiesViewModel, boolean isFromDashboard) {
        this.mActivity = mActivity;
        this.isFromDashboard = isFromDashboard;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_sites, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder viewHolder, int position) {
        final CompanyData company = filteredCompanies.get(position);
        RowTaskSitesBinding binding = viewHolder.getBinding();
        binding.setVariable(BR.companies, company);
        binding.executePendingBindings();
        binding.tvParentSite.setText(company.getParentCompanyName());
        // The offline marker shows only for companies whose isDashboardExist is true.
        binding.llOffline.setVisibility(company.isDashboardExist() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(company.getLogo())) {
            GlideApp.with(mActivity).load(company.getLogo()).placeholder(R.mipmap.ic_launcher).into(binding.imgSiteList);
        } else {
            // Clearing cancels any load a recycled row started for an earlier company, so that
            // load cannot overwrite the launcher icon set next.
            GlideApp.with(mActivity).clear(binding.imgSiteList);
            binding.imgSiteList.setImageResource(R.mipmap.ic_launcher);
        }

        binding.cardCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDashboard(company);
            }
        });
    }

    private void openDashboard(CompanyData company) {
        PreferenceHelper helper = new PreferenceHelper(mActivity, "eViewConfigs");
        helper.initPref();
        // Another company's data has not been downloaded yet.
        if (helper.LoadIntPref("company_id", 0) != company.getCompanyID()) {
            // A stored id of 0 (none saved) or any other id differs from the choice, e.g. stored 7
            // and chosen 9 resets sync; choosing 7 again keeps the stored flag.
            helper.SaveBooleanPref("sync", false);
        }
        helper.SaveIntPref("company_id", company.getCompanyID());
        helper.SaveIntPref("parent_company_id", company.getParentCompanyId());
        // Stores true only for UserType 2; every other type stores false.
        helper.SaveBooleanPref("readOnly", company.getUserType() == USER_TYPE_READ_ONLY);
        helper.ApplyPref();

        Intent intent = new Intent(mActivity, DashBoardActivity.class);
        // The ids are also passed as extras alongside the saved preferences.
        intent.putExtra("companyId", company.getCompanyID());
        intent.putExtra("parentCompanyId", company.getParentCompanyId());
        if (isFromDashboard) {
            // NEW_TASK with CLEAR_TASK removes the existing task, including the old dashboard, so
            // Back does not return to the previous company.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        mActivity.startActivity(intent);
        // The current screen is always closed once the dashboard is started, whether or not it
        // came from the dashboard.
        mActivity.finish();
    }

    @Override
    public int getItemCount() {
        return filteredCompanies.size();
    }

    public void setCompanies(List<CompanyData> companies) {
        this.companies = companies;
        // Both fields share one list object; getItemCount and onBindViewHolder read
        // filteredCompanies.
        this.filteredCompanies = companies;
        notifyDataSetChanged();
    }

    private Filter mFilter;

    /**
     * Keeps the companies whose name contains the given lower-cased text.
     */
    @Override
    public Filter getFilter() {
        if (mFilter == null) mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CompanyData> result = new ArrayList<>();
                // Scans the full list rather than the shown one, so each search starts from all
                // companies; a company with no name never matches.
                for (CompanyData company : companies) {
                    if (company.getCompanyName() != null
                            && company.getCompanyName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                        result.add(company);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and replaces only the shown list.
                filteredCompanies = (List<CompanyData>) results.values;
                notifyDataSetChanged();
            }
        };
        return mFilter;
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowTaskSitesBinding mBinding;

        ListItemViewHolder(View view) {
            super(view);
            // The binding is created once per holder and reused on every rebind.
            mBinding = DataBindingUtil.bind(view);
        }

        public RowTaskSitesBinding getBinding() {
            return mBinding;
        }
    }
}

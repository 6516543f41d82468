/*
 * Shows a searchable list of IdValue entries in a dialog and lets the user pick one entry or
 * several. The full list and its selection flags live in mOriginalValues. The adapter draws
 * mDisplayedValues, which is that same list when no query is typed and a list of filtered copies
 * while one is. Taps and setSelection change flags on the originals by matching id, then write the
 * chosen text into the bound AppCompatTextView or AppCompatEditText and report to the single- or
 * multi-selection listener. The header views exist only after onCreate has run Initialize.
 */
package com.fenroro.eviewapp.goeview.extras;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;

/**
 * Serves as the click listener for the four header buttons wired in Initialize; row taps use their
 * own listeners inside the adapter.
 */
public class SearchableDropDownView extends Dialog implements View.OnClickListener {

    public Context mContext;
    private TextView tvClose, tvClear, tvSearchTitle, tvCancel, tvDone;
    private EditText etSearch;
    private RecyclerView mRecyclerView;
    /**
     * Holds the list last passed to a constructor or setData; binding and filtering read
     * mDisplayedValues and mOriginalValues instead.
     */
    private ArrayList<IdValue> mIdValueList=new ArrayList<>();
    /**
     * List the adapter binds: the caller's list after construction or setData, mOriginalValues
     * itself after an empty query, and a list of copies after a non-empty query.
     */
    private ArrayList<IdValue> mDisplayedValues=new ArrayList<>();
    /**
     * A separate ArrayList holding the same IdValue objects the caller passed in, so the selection
     * flags set here are visible on the caller's items too.
     */
    public ArrayList<IdValue> mOriginalValues=new ArrayList<>();
    /**
     * When true, a row at position 0 whose id is 0 is collapsed to zero height.
     */
    private boolean isHiddenFirstItem=false;
    private boolean mIsMultiSelection;
    private String mTitle;

    private onSingleSelectionListener mOnSingleSelectionListener;
    private onMultiSelectionListener mOnMultiSelectionListener;
    private RecyclerViewAdapter mAdapter;

    private View mView;



    /**
     * Single-selection mode, with Done and Clear hidden. Field initializers have already created
     * mOriginalValues when the adapter constructor fills it.
     */
    public SearchableDropDownView(Context con, View v, ArrayList<IdValue> idvalue_list, String title, onSingleSelectionListener selection_listener) {
        super(con);
        mContext=con;
        mView=v;
        mIdValueList=idvalue_list;
        mOnSingleSelectionListener=selection_listener;
        mIsMultiSelection=false;
        mTitle=title;
        mAdapter=new RecyclerViewAdapter(mIdValueList);
    }

    /**
     * Multi mode is taken only when isMultiselection is true; with false no single listener is
     * set, so a row tap selects without dismissing the dialog.
     */
    public SearchableDropDownView(Context con, View v, ArrayList<IdValue> idvalue_list,boolean isMultiselection, String title, onMultiSelectionListener selection_listener) {
        super(con);
        mContext=con;
        mIdValueList=idvalue_list;
        mView=v;
        mOnMultiSelectionListener=selection_listener;
        mIsMultiSelection=isMultiselection;
        mTitle=title;
        mAdapter=new RecyclerViewAdapter(mIdValueList);
    }

    /**
     * Read at bind time, so a change shows on the next refresh of the list.
     */
    private boolean isCompanyData=false;
    public void setCompanyData(boolean companyData){
        isCompanyData=companyData;
    }

    public void setHiddenFirstItem(boolean hiddenFirstItem) {
        isHiddenFirstItem = hiddenFirstItem;
    }

    /**
     * Rebinds the target view before showing, so one dialog instance can fill different fields.
     */
    public void ShowDialog(View v){
        mView=v;
        show();
    }

    /**
     * Points mDisplayedValues at data itself, so a query typed before this call is not reapplied
     * until the search text changes again.
     */
    public void setData(ArrayList<IdValue> data) {
        mIdValueList=data;
        mDisplayedValues=data;

        mOriginalValues.clear();
        mOriginalValues.addAll(mDisplayedValues);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateLayoutParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frag_searchable_dropdown);
        Initialize();
    }

    /**
     * Called from onCreate, so these view fields stay null until the dialog is first shown; the
     * adapter built in the constructor is attached here.
     */
    private void Initialize(){
        tvCancel=(TextView) findViewById(R.id.tvCancel);
        tvClose=(TextView) findViewById(R.id.tvClose);
        tvClear=(TextView) findViewById(R.id.tvClear);
        tvDone=(TextView) findViewById(R.id.tvDone);
        tvSearchTitle=(TextView) findViewById(R.id.tvSearchTitle);
        etSearch=(EditText) findViewById(R.id.etSearch);
        mRecyclerView=(RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager llm=new LinearLayoutManager(mContext);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(llm);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,llm.getOrientation());
        Drawable divider_drawable = ContextCompat.getDrawable(mContext, R.drawable.devider_rv);
        dividerItemDecoration.setDrawable(divider_drawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        mRecyclerView.setAdapter(mAdapter);
        tvSearchTitle.setText(mTitle);

        // Done and Clear are only needed when several items can be picked; single mode commits on
        // a row tap.
        if (mIsMultiSelection)
        {
            tvDone.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
        }
        else
        {
            tvDone.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters from mOriginalValues; the filter works asynchronously and
                // swaps mDisplayedValues in publishResults. The clear-text button shows only while
                // the query is non-empty.
                mAdapter.getFilter().filter(s.toString());
                if (s.length()>0){
                    tvCancel.setVisibility(View.VISIBLE);
                }else{
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        tvClose.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCancel.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Emptying the text fires afterTextChanged, whose empty query restores the full list.
            case R.id.tvCancel :
                etSearch.setText("");
                break;
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvClear :
                clearSelection();
                mAdapter.notifyDataSetChanged();
                break;
            // Only AppCompat text views are filled. The listener receives a new list of the
            // selected items with non-zero ids, built again by each getAllSelectedItems call.
            case R.id.tvDone :
                if (mView!=null && mView instanceof AppCompatTextView){
                    ((AppCompatTextView) mView).setText(Utils.getSeperatedText(getAllSelectedItems()));
                }
                if (mView!=null && mView instanceof AppCompatEditText){
                    ((AppCompatEditText) mView).setText(Utils.getSeperatedText(getAllSelectedItems()));
                }

                if (mOnMultiSelectionListener != null) {
                    mOnMultiSelectionListener.onMultiSelected(getAllSelectedItems());
                }
                dismiss();
                break;
        }
    }




    /**
     * position indexes mOriginalValues, not the filtered rows. Selection is cleared first, so an
     * out-of-range position leaves nothing selected while clearSelection has still reported index
     * 0. The reported index is the first one with the same id: with ids [0, 5, 5] and position 2
     * the listener gets 1.
     */
    public void setSelection(int position) {
        clearSelection();
        for (int i=0; i<mOriginalValues.size(); i++)
        {
            if (i!=position) {
                continue;
            }
            mOriginalValues.get(i).setSelected(true);

            mAdapter.notifyDataSetChanged();
            if (mView!=null){
                setSingleText();
            }

            if (mOnSingleSelectionListener != null) {
                int originalPosition = getOriginalPosition(mOriginalValues.get(i));
                mOnSingleSelectionListener.onSingleSelected(originalPosition);
            }
            break;
        }
    }

    /**
     * Items with id 0 are never returned even when flagged, matching the bind code that never
     * draws them as checked.
     */
    private ArrayList<IdValue> getAllSelectedItems(){
        ArrayList<IdValue> model=new ArrayList<IdValue>();
        for (IdValue m: mOriginalValues)
        {
            if (m.isSelected() && m.getId()!=0){
                model.add(m);
            }
        }
        return model;
    }

    /**
     * Resets every flag, then setSingleText falls back to mTitle when the new IdValue from
     * getSelectedItems has an empty value. The single listener is then told index 0, which
     * getOriginalPosition always returns for the first element; this happens on every clear,
     * including the clears that precede each single pick.
     */
    public void clearSelection(){
        if (mOriginalValues != null){
            for (IdValue m: mOriginalValues)
            {
                m.setSelected(false);
            }
            setSingleText();

            if (mOnSingleSelectionListener != null && mOriginalValues.size()>0) {
                int originalPosition = getOriginalPosition(mOriginalValues.get(0));
                mOnSingleSelectionListener.onSingleSelected(originalPosition);
            }
        }

        // After a non-empty query the displayed rows are copies, so their flags are cleared
        // separately.
        if (mDisplayedValues != null){
            for (IdValue m: mDisplayedValues)
            {
                m.setSelected(false);
            }
        }
    }

    /**
     * Keeps no list of its own: it binds the dialog's mDisplayedValues and filters against its
     * mOriginalValues.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.DropDownViewHolder> implements Filterable {

        @Override
        public RecyclerViewAdapter.DropDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checkable, parent, false);
            return new DropDownViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DropDownViewHolder holder, final int position) {

            // position refers to the current displayed list, which may hold filtered copies; the
            // click handler below acts on this model and reaches the originals by id.
            final IdValue model = mDisplayedValues.get(position);
            holder.textView.setText(model.getValue());
            // An item with id 0 never shows a check or highlight even when flagged.
            if(model.isSelected() && model.getId()!=0){
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.light_green));
            }else{
                holder.ivCheck.setVisibility(View.INVISIBLE);
                holder.llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            if(!TextUtils.isEmpty(model.getDescription())){
                if (isCompanyData){
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(model.getDescription());
                    holder.description.setTypeface(holder.description.getTypeface(), Typeface.NORMAL);
                    holder.description.setTextColor(mContext.getResources().getColor(R.color.list_group_title));
                    holder.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sdp));
                    // Company rows bold the title only when the item is its own parent, e.g. id 7
                    // with parent_id 7; other company rows stay normal.
                    if (model.getId() == model.getParent_id()) {
                        holder.textView.setTypeface(holder.description.getTypeface(), Typeface.BOLD);
                    } else {
                        holder.textView.setTypeface(holder.description.getTypeface(), Typeface.NORMAL);
                    }
                }else {
                    // Outside company mode any row with a description gets a bold title.
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(model.getDescription());
                    holder.description.setTypeface(holder.description.getTypeface(), Typeface.NORMAL);
                    holder.textView.setTypeface(holder.description.getTypeface(), Typeface.BOLD);
                    holder.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sdp));
                }
            }
            else{
                // Each branch sets the title typeface, because a recycled holder would otherwise
                // keep the previous row's style.
                holder.description.setVisibility(View.GONE);
                holder.textView.setTypeface(holder.description.getTypeface(), Typeface.NORMAL);
            }

            // With the flag off, no row is ever collapsed, so Layout_show is not needed.
            if (isHiddenFirstItem){
                if (position==0 && model.getId()==0){
                    holder.Layout_hide();
                }else{
                    holder.Layout_show();
                }
            }

            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single mode clears twice (here and inside setSelectedOriginal), so the
                    // listener receives 0 twice before the picked index; the dialog dismisses only
                    // when a single listener is set.
                    if (! mIsMultiSelection){
                        clearSelection();

                        setSelectedOriginal(model, false);

                        setSingleText();

                        if (mOnSingleSelectionListener != null) {
                            int i = getOriginalPosition(model);
                            mOnSingleSelectionListener.onSingleSelected(i);
                            dismiss();
                        }
                    }
                    else{
                        // Toggles on the visible model's flag; the copy and its matching original
                        // both change, so the row and the final result agree.
                        if (model.isSelected())
                        {
                            setDeSelectedOriginal(model);
                        }
                        else{
                            setSelectedOriginal(model, true);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDisplayedValues == null ? 0 : mDisplayedValues.size();
        }

        private Filter mFilter;

        /**
         * Created once and cached. performFiltering runs on the Filter's worker thread and
         * publishResults on the UI thread.
         */
        @Override
        public Filter getFilter() {
            if (mFilter == null) mFilter = new Filter() {
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Replaces the displayed list wholesale; after an empty query this is
                    // mOriginalValues itself, so the rows then show the original objects.
                    mDisplayedValues = (ArrayList<IdValue>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    ArrayList<IdValue> FilteredArrList = new ArrayList<IdValue>();

                    if (mOriginalValues == null) {
                        mOriginalValues = new ArrayList<IdValue>(mDisplayedValues); // saves the original data in mOriginalValues
                    }

                    // An empty query returns the originals list itself, not a copy.
                    if (constraint == null || constraint.length() == 0) {

                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else {
                        // Case-insensitive substring match on the value, lowercased in the default
                        // locale: the query "Ab" becomes "ab" and matches "Cabin".
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            if(mOriginalValues.get(i).getValue().toLowerCase().contains(constraint.toString())){
                                // Each copy is built from id, parent id, value and description
                                // plus the selected flag. Selection changes therefore reach the
                                // originals only through id lookups.
                                IdValue model = new IdValue(mOriginalValues.get(i).getId(), mOriginalValues.get(i).getParent_id(),
                                        mOriginalValues.get(i).getValue(), mOriginalValues.get(i).getDescription());
                                model.setSelected(mOriginalValues.get(i).isSelected());
                                FilteredArrList.add(model);
                            }
                        }

                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }
            };
            return mFilter;
        }

        public class DropDownViewHolder extends RecyclerView.ViewHolder {
            private View view;
            private CheckableRelativeLayout llContainer;
            private AppCompatTextView textView;
            private AppCompatTextView description;
            private ImageView ivCheck;
            /**
             * One params object per holder, reused by Layout_hide and Layout_show; setting it
             * replaces any params llContainer had from its layout file.
             */
            final RelativeLayout.LayoutParams params;

            private DropDownViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                llContainer = (CheckableRelativeLayout) itemView.findViewById(R.id.llContainer);
                textView = (AppCompatTextView) itemView.findViewById(R.id.tvValue);
                description = (AppCompatTextView) itemView.findViewById(R.id.tvDescription);
                ivCheck = (ImageView) itemView.findViewById(R.id.ivCheck);
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            /**
             * A zero height keeps the row in the adapter count while it takes no space.
             */
            private void Layout_hide() {
                params.height = 0;
                llContainer.setLayoutParams(params);
            }

            private void Layout_show() {
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                llContainer.setLayoutParams(params);
            }
        }

        /**
         * Runs inside the dialog constructor: points mDisplayedValues at the caller's list and
         * copies its element references into mOriginalValues.
         */
        public RecyclerViewAdapter(ArrayList<IdValue> modelList) {
            mDisplayedValues = modelList;
            mOriginalValues.clear();
            mOriginalValues.addAll(mDisplayedValues); // first initialization
        }
    }

    public interface onSingleSelectionListener{
        public void onSingleSelected(int position);
    }

    public interface onMultiSelectionListener{
        public void onMultiSelected(ArrayList<IdValue> model);
    }

    /**
     * Shows the first selected item's value, or mTitle when that value is empty. AppCompatEditText
     * does not extend AppCompatTextView, so both checks are needed.
     */
    private void setSingleText()
    {
        if (mView!=null)
        {
            if (mView instanceof AppCompatTextView)
            {
                AppCompatTextView v = (AppCompatTextView) mView;
                IdValue selectedItems = getSelectedItems();
                v.setText(!TextUtils.isEmpty(selectedItems.getValue()) ? selectedItems.getValue() : mTitle);
            }

            if (mView instanceof AppCompatEditText)
            {
                AppCompatEditText e = (AppCompatEditText) mView;
                IdValue selectedItems = getSelectedItems();
                e.setText(!TextUtils.isEmpty(selectedItems.getValue()) ? selectedItems.getValue() : mTitle);
            }
        }
    }

    /**
     * Returns the first selected original, or a new IdValue when none is selected, so callers
     * never get null.
     */
    private IdValue getSelectedItems()
    {
        IdValue model =new IdValue();
        for (IdValue m : mOriginalValues)
        {
            if (m.isSelected()){
                model=m;
                break;
            }
        }
        return model;
    }

    /**
     * Matches on id only and returns the first hit; a missing id also yields 0, the same as the
     * first item.
     */
    private int getOriginalPosition(IdValue model){
        for (int i=0;i<mOriginalValues.size();i++)
        {
            if (mOriginalValues.get(i).getId() == model.getId()){
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the first original with a matching id is flagged; flagging model too keeps a filtered
     * copy in step with its original.
     */
    private void setSelectedOriginal(IdValue model, boolean isMultiselect){
        if (!isMultiselect){
            clearSelection();
        }

        for (int i=0;i<mOriginalValues.size();i++)
        {
            if (mOriginalValues.get(i).getId() == model.getId()){
                mOriginalValues.get(i).setSelected(true);
                model.setSelected(true);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same id lookup as setSelectedOriginal, but it leaves other selections untouched.
     */
    private void setDeSelectedOriginal(IdValue model){
        for (int i=0;i<mOriginalValues.size();i++)
        {
            if (mOriginalValues.get(i).getId() == model.getId()){
                mOriginalValues.get(i).setSelected(false);
                model.setSelected(false);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    // Dialog methods
    private void updateLayoutParams() {
        // Full width, a light 0.20 dim and a transparent background so the layout's own shape
        // shows; touching outside does not dismiss.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.20f;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
    }

}

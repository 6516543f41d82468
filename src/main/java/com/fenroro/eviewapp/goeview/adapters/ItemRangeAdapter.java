/*
 * Displays item ranges that arrive from a reactive Flowable, sorted by name, and opens a range's
 * options screen when a row that has options is tapped. setItems subscribes to the Flowable and
 * keeps both the source and the Disposable. The attach and detach callbacks use these, so the
 * adapter stops listening while detached from its RecyclerView and subscribes again when
 * reattached. Each emission replaces both the shown list and its full copy, which filter uses to
 * narrow and restore the list by name.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowItemRangeBinding;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;
import com.fenroro.eviewapp.goeview.ui.activities.RangeOptionActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ItemRangeAdapter extends RecyclerView.Adapter<ItemRangeAdapter.ListItemViewHolder> {
    private static final String TAG = "ItemRangeAdapter";
    private List<TempItemRanges> entities = new ArrayList<>();
    private Context mContext;
    private ArrayList<TempItemRanges> arraylist;
    /**
     * Last Flowable given to setItems, kept so that onAttachedToRecyclerView can subscribe to it
     * again after a detach.
     */
    private Flowable<List<TempItemRanges>> source;
    /**
     * Subscription to source. It is null before the first setItems, and it is disposed on detach
     * and whenever setItems is called again.
     */
    private Disposable disposable;

    public ItemRangeAdapter(Context mContext) {
        this.mContext = mContext;
        this.arraylist=new ArrayList<>();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_range, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, int i) {
        final TempItemRanges entity = entities.get(i);
        viewHolder.getmBinding().setVariable(BR.range, entity);
        viewHolder.getmBinding().executePendingBindings();
        // The listener is replaced on every bind, so a reused holder acts on the entity at its
        // current position, not the one it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of 0 shows a short message instead of opening RangeOptionActivity.
                // Otherwise the range's ID and name are passed as extras under "range_option_id"
                // and "range_option_name".
                if (entity.getCount() == 0){
                    Toast.makeText(mContext, R.string.res_no_range_option, Toast.LENGTH_SHORT).show();
                }else {
                    mContext.startActivity(new Intent(mContext, RangeOptionActivity.class).putExtra("range_option_id"
                            , entity.getItemRangeID()).putExtra("range_option_name", entity.getItemRangeName()));
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Resubscribes only when a source exists and no live subscription does. If setItems ran
        // before the attach, disposable is still active and nothing happens, which avoids a second
        // subscription.
        if (source != null && (disposable == null || disposable.isDisposed())) {
            setItems(source);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (disposable != null) {
            // Stops emissions while the adapter is detached. source is kept, so a later attach can
            // resume.
            disposable.dispose();
        }
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    // Sorts the ranges by name off the main thread, then shows them
    public void setItems(Flowable<List<TempItemRanges>> entities) {
        if (disposable != null) {
            // Disposing first means only the newest source can replace the list.
            disposable.dispose();
        }
        source = entities;
        // map sits after observeOn, so sorting runs on the main thread together with the
        // subscriber. subscribeOn moves only the subscription and upstream emission onto the io
        // scheduler.
        disposable = entities.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SorterFunction<TempItemRanges>(new Comparator<TempItemRanges>() {
                    @Override
                    public int compare(TempItemRanges selectedItems, TempItemRanges item) {
                        // String.compareTo is case-sensitive and compares character codes, so
                        // "Zebra" sorts before "apple".
                        return selectedItems.getItemRangeName().compareTo(item.getItemRangeName());
                    }
                }))
                .subscribe(new Consumer<List<TempItemRanges>>() {
                    @Override
                    public void accept(List<TempItemRanges> o) throws Exception {
                        // Each emission replaces the shown list, so any active filter stops
                        // showing until filter is called again.
                        ItemRangeAdapter.this.entities = o;
                        // keep a full copy so filter() can restore the list
                        arraylist.clear();
                        arraylist.addAll(ItemRangeAdapter.this.entities);
                        notifyDataSetChanged();
                    }
                });
    }

    // Shows only the ranges whose name contains the given text, ignoring case
    public void filter(String charText) {
        // charText must not be null. Both sides are lowered with the default locale, so "BOL"
        // matches "Bolts". An empty query restores every range from arraylist.
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            entities.addAll(arraylist);
        } else {
            for (TempItemRanges wp : arraylist) {
                if (wp.getItemRangeName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    static final class ListItemViewHolder extends RecyclerView.ViewHolder{
        private RowItemRangeBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowItemRangeBinding getmBinding() {
            return mBinding;
        }
    }
}

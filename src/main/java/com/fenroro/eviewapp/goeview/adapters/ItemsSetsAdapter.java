/*
 * Displays item sets that arrive from a Flowable, sorted by name, with each row's number
 * background coloured by the set's status code. setItems subscribes to the source, and every
 * emission replaces both the shown list and the full copy that filter narrows and restores.
 * Tapping a row posts an IsSelectedSet event carrying that set's item IDs on the default EventBus.
 * The selection is then handled by whatever subscribers are registered there, not by this adapter.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowItemSetsBinding;
import com.fenroro.eviewapp.goeview.models.IsSelectedSet;
import com.fenroro.eviewapp.goeview.models.ItemSets;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ItemsSetsAdapter extends RecyclerView.Adapter<ItemsSetsAdapter.ListItemViewHolder> {
    private static final String TAG = "ItemsSetsAdapter";
    private List<ItemSets> entities = new ArrayList<>();
    private Context mContext;
    private ArrayList<ItemSets> arraylist;

    public ItemsSetsAdapter(Context mContext) {
        this.mContext = mContext;
        this.arraylist=new ArrayList<>();
    }

    @Override
    public ItemsSetsAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_sets, viewGroup, false);
        return new ItemsSetsAdapter.ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsSetsAdapter.ListItemViewHolder viewHolder, int i) {
        final ItemSets entity = entities.get(i);
        viewHolder.getmBinding().setVariable(BR.sets, entity);
        // Applies the bound values immediately, so the row shows this set's data before it is
        // measured and drawn.
        viewHolder.getmBinding().executePendingBindings();

        // Set on every bind because holders are reused; a recycled row would otherwise keep the
        // earlier set's status background.
        viewHolder.getmBinding().tvItemNumber.setBackgroundDrawable(getDrawable(entity.getStatus()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is built from the entity captured in this bind. Because the listener
                // is replaced on each bind, a reused row always posts the set it currently shows.
                EventBus.getDefault().post(new IsSelectedSet(entity.getAllItemIds()));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    // Sorts the sets by name off the main thread, then shows them
    public void setItems(Flowable<List<ItemSets>> entities) {
        // map follows observeOn, so the sort and the subscriber both run on the main thread. Only
        // the subscription and upstream emission use the io scheduler.
        entities.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SorterFunction<ItemSets>(new Comparator<ItemSets>() {
                    @Override
                    public int compare(ItemSets selectedItems, ItemSets item) {
                        // Case-sensitive comparison by character code, so "Set B" sorts before
                        // "set a".
                        return selectedItems.getItemSetName().compareTo(item.getItemSetName());
                    }
                }))
                .subscribe(new Consumer<List<ItemSets>>() {
                    @Override
                    public void accept(List<ItemSets> o) throws Exception {
                        // Each emission replaces the whole list, so a filter applied earlier no
                        // longer shows until filter runs again.
                        ItemsSetsAdapter.this.entities = o;
                        // keep a full copy so filter() can restore the list
                        arraylist.clear();
                        arraylist.addAll(ItemsSetsAdapter.this.entities);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Maps status codes 1 to 5 onto gray, yellow, green, blue and red. Any other value, such as 0
     * or 9, gets green, the same as 3.
     */
    private Drawable getDrawable(int type) {
        if (type == 1){
            return mContext.getResources().getDrawable(R.drawable.dr_gray);
        }else if (type == 2){
            return mContext.getResources().getDrawable(R.drawable.dr_yellow);
        }else if (type == 3){
            return mContext.getResources().getDrawable(R.drawable.dr_green);
        }else if (type == 4){
            return mContext.getResources().getDrawable(R.drawable.dr_blue);
        }else if (type == 5){
            return mContext.getResources().getDrawable(R.drawable.dr_red);
        }else {
            return mContext.getResources().getDrawable(R.drawable.dr_green);
        }
    }

    // Shows only the sets whose name contains the given text, ignoring case
    public void filter(String charText) {
        // charText must not be null. Lowering both sides with the default locale makes "SET" match
        // "Winter set". An empty query puts back every set from arraylist.
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            entities.addAll(arraylist);
        } else {
            for (ItemSets wp : arraylist) {
                if (wp.getItemSetName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


    static final class ListItemViewHolder extends RecyclerView.ViewHolder{
        private RowItemSetsBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            // Binds the generated row_item_sets binding to the inflated row, so onBindViewHolder
            // can set its variables and reach tvItemNumber.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowItemSetsBinding getmBinding() {
            return mBinding;
        }
    }
}

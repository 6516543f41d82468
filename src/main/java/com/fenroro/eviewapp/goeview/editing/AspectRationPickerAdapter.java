/*
 * Shows aspect ratio choices in a RecyclerView and passes the tapped ratio's X and Y to a
 * listener. Each row is inflated from ratio_picker_item_list, labelled by buildColorPickerView and
 * given a click handler in its ViewHolder. Clicks check the listener for null, so
 * setOnRatioPickerClickListener can be called before or after the list is shown.
 */
package com.fenroro.eviewapp.goeview.editing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

import java.util.List;

public class AspectRationPickerAdapter extends RecyclerView.Adapter<AspectRationPickerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private OnRatioPickerClickListener onRatioPickerClickListener;
    /**
     * Held by reference, not copied; getItemCount, binding and clicks all read it directly, so a
     * change to the list needs a notify call on the adapter.
     */
    private List<AspectRatio> ratioPicker;

    //constructor
    public AspectRationPickerAdapter(Context context, List<AspectRatio> ratioPicker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.ratioPicker = ratioPicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ratio_picker_item_list,
                parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        buildColorPickerView(holder.ratioPickerView,ratioPicker.get(position));

    }

    @Override
    public int getItemCount() {
        return ratioPicker.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView ratioPickerView;

        public ViewHolder(View itemView) {

            super(itemView);
            ratioPickerView = itemView.findViewById(R.id.aspect_picker_view);
            // Attached once per holder; the ratio is looked up by getAdapterPosition at click
            // time, so a recycled holder reports the ratio it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRatioPickerClickListener!=null)
                        onRatioPickerClickListener.onRatioPickerClickListener(ratioPicker.get(getAdapterPosition()).getX(),
                                ratioPicker.get(getAdapterPosition()).getY());
                }
            });
        }
    }

    private void buildColorPickerView(TextView view, AspectRatio aspectratio) {
        view.setVisibility(View.VISIBLE);
        // The 0:0 case is checked first and shows Original, and 1:1 shows Square. Any other pair
        // is printed as it is, so 16 and 9 give "16 : 9", and 2 and 2 give "2 : 2" rather than
        // Square.
        if(aspectratio.getX()==0 && aspectratio.getY()==0){
            view.setText("Original");
        }else{
            if(aspectratio.getX()==1 && aspectratio.getY()==1){
                view.setText("Square");
            }else {
                view.setText(aspectratio.getX()+" : "+aspectratio.getY());
            }
        }
    }

    public void setOnRatioPickerClickListener(OnRatioPickerClickListener onRatioPickerClickListener) {
        this.onRatioPickerClickListener = onRatioPickerClickListener;
    }

    /**
     * Mutable pair of ints; getX and getY return the stored values unchanged, and the adapter
     * labels the pair 0 and 0 as Original.
     */
    public static class AspectRatio {
        private int XRatio;
        private int YRatio;

        public AspectRatio(int XRatio, int YRatio) {
            this.XRatio = XRatio;
            this.YRatio = YRatio;
        }

        public int getX() {
            return XRatio;
        }

        public void setX(int XRatio) {
            this.XRatio = XRatio;
        }

        public int getY() {
            return YRatio;
        }

        public void setY(int YRatio) {
            this.YRatio = YRatio;
        }
    }

    // receives the X and Y of the clicked ratio
    public interface OnRatioPickerClickListener {
        void onRatioPickerClickListener(int X, int Y);
    }
}

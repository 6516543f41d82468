/*
 * Binds UnsyncItemImage rows, each pairing an ItemImage with its SurveySelectedItems, for a
 * RecyclerView. Each row loads the image with Glide and shows marks for 360 and blurry images
 * along with the item text. The set panel and the error panel appear only when their text is not
 * empty. The image base URL is read once in the constructor.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowUnsyncItemImageBinding;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.models.UnsyncItemImage;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.zhihu.matisse.engine.impl.GlideApp;

import java.util.List;

/**
 * Lists a survey's unsynced or blurry images with their item, set, error and blur flag.
 */
public class UnsyncItemImageAdapter extends RecyclerView.Adapter<UnsyncItemImageAdapter.ListItemViewHolder> {

    private List<UnsyncItemImage> entities;
    private AppCompatActivity mContext;
    /**
     * Read once; later preference changes are not seen by this adapter.
     */
    private String baseUrl;

    public UnsyncItemImageAdapter(AppCompatActivity mContext) {
        this.mContext = mContext;
        this.baseUrl = new PreferenceHelper(mContext, "eViewConfigs").LoadStringPref("BASE_URL_IMAGE", "");
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unsync_item_image, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder viewHolder, int position) {
        ItemImage image = entities.get(position).getItemImage();
        // Both the image and its item come from the same entry at this position.
        SurveySelectedItems item = entities.get(position).getSurveySelectedItems();
        RowUnsyncItemImageBinding binding = viewHolder.getBinding();

        // Synced (blurry) images are on the server unless the name is already a path.
        String loadImage = image.isSync() && !image.getImageName().contains("/") ? baseUrl + image.getImageName() : image.getImageName();
        // Glide shows the launcher icon until loaded, scales the image to fit without cropping,
        // and with RESOURCE keeps only the decoded, transformed result on disk.
        GlideApp.with(mContext).load(loadImage)
                .placeholder(R.mipmap.ic_launcher).centerInside()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.imgSingle);

        // The 360 mark follows the image's is360 flag.
        binding.imgLogo.setVisibility(image.isIs360Image() ? View.VISIBLE : View.GONE);
        // The blur icon and the blur panel both follow the same flag.
        binding.imgBlure.setVisibility(image.isBlure() ? View.VISIBLE : View.GONE);
        binding.llBlurInformation.setVisibility(image.isBlure() ? View.VISIBLE : View.GONE);
        binding.tvBlur.setText(R.string.msg_blurry_image);

        binding.tvItemHead.setText(item.getItemText());
        // Both branches set visibility, so a recycled row never keeps the previous item's set
        // panel.
        if (!TextUtils.isEmpty(item.getItemSetName())) {
            binding.tvSetData.setText(item.getItemSetName());
            binding.llSetInformation.setVisibility(View.VISIBLE);
        } else {
            binding.llSetInformation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(image.getErrorMessage())) {
            // The error text is passed through Utils.htmlString before display.
            binding.tvErrorReason.setText(Utils.htmlString(image.getErrorMessage()));
            binding.llErrorInformation.setVisibility(View.VISIBLE);
        } else {
            binding.llErrorInformation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setItems has supplied a list.
        return entities == null ? 0 : entities.size();
    }

    public void setItems(List<UnsyncItemImage> entities) {
        this.entities = entities;
        // Replaces the list wholesale; no copy is kept.
        notifyDataSetChanged();
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowUnsyncItemImageBinding mBinding;

        ListItemViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }

        public RowUnsyncItemImageBinding getBinding() {
            return mBinding;
        }
    }
}

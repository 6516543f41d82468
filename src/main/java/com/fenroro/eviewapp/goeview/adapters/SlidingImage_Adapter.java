/*
 * Pages ImageViews through a ViewPager, one per ItemImage, and uses each page's view as its own
 * page key. The constructor reads the image base URL, email, password and company id once from
 * "eViewConfigs". getImage uses them to choose a source for each image, and Glide loads it with
 * the launcher icon as a placeholder.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.zhihu.matisse.engine.impl.GlideApp;

import java.io.File;
import java.util.List;

/**
 * One page per image, shown whole. A synced image is loaded from its cached copy when there is
 * one, otherwise from the image server; an unsynced one from its local file.
 */
public class SlidingImage_Adapter extends PagerAdapter {

    private List<ItemImage> entities;
    private AppCompatActivity mContext;
    /**
     * Read once in the constructor; later preference changes are not seen by this adapter.
     */
    private String baseUrl, uName, uPassword;
    private int mcompanyId;

    public SlidingImage_Adapter(AppCompatActivity mContext, List<ItemImage> entities) {
        this.mContext = mContext;
        this.entities = entities;
        PreferenceHelper helper = new PreferenceHelper(mContext, "eViewConfigs");
        baseUrl = helper.LoadStringPref("BASE_URL_IMAGE", "");
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        mcompanyId = helper.LoadIntPref("company_id", 0);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so the key and the view are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideApp.with(mContext).load(getImage(entities.get(position))).placeholder(R.mipmap.ic_launcher).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private String getImage(ItemImage image) {
        String name = image.getImageName();
        if (!image.isSync()) {
            // An unsynced image's name is used as is, as a local path.
            return name;
        }
        // A name containing "/" is taken as complete; otherwise the base URL is prepended. An
        // empty name yields the base URL alone.
        String url = !TextUtils.isEmpty(name) && name.contains("/") ? name : baseUrl + name;
        File cached = new File(new ContextWrapper(mContext).getDir("imageDir", Context.MODE_PRIVATE),
                uName + "###" + uPassword + "###" + mcompanyId + "###" + url.replace(baseUrl, ""));
        // Falls back to the remote URL when no cached file exists.
        return cached.exists() ? cached.getAbsolutePath() : url;
    }
}

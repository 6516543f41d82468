/*
 * Shows the image list shared through MyApp in a swipeable pager and lets the user delete images
 * unless viewing is read-only. onCreate takes the start position and read-only flag, init sets up
 * the adapter and an "n/total" title, and the page listener keeps mPosition on the current page.
 * Deletion removes the current image and records its id and name, and finish writes the remaining
 * list back to MyApp and returns the deleted ids and names to the caller.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.SlidingImage_Adapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityImageGalaryBinding;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageGalaryActivity extends BaseActivity {
    private static final String TAG = ImageGalaryActivity.class.getSimpleName();
    private ActivityImageGalaryBinding mBinding;
    private Bundle bundle;
    private List<ItemImage> ImagesArray = new ArrayList<>();
    private SlidingImage_Adapter imageAdapter;
    /**
     * These collect the ids and names of deleted images that have a nonzero id. They are returned
     * to the caller in finish.
     */
    private ArrayList<String> deletedName;
    private ArrayList<Integer> deletedIds;
    private int mPosition = 0;
    private int selectedPosition = 0;
    private boolean isReadOnly;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_galary);

        // The preference is only a fallback. Whenever extras exist, "completedReadOnly" replaces
        // it, and that key defaults to false.
        isReadOnly = helper.LoadBooleanPref("readOnly", false);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            isReadOnly = bundle.getBoolean("completedReadOnly", false);
            selectedPosition = bundle.getInt("photo_position", 0);
            mPosition = selectedPosition;
        }
        deletedIds = new ArrayList<>();
        deletedName = new ArrayList<>();
        // The image list is taken from MyApp, and finish writes it back there after any deletions.
        ImagesArray = MyApp.getItemImages();
        init();
    }

    private void init() {
        imageAdapter = new SlidingImage_Adapter(mActivity, ImagesArray);
        mBinding.pager.setAdapter(imageAdapter);
        mBinding.pager.setCurrentItem(selectedPosition);
        // The title is 1-based. For example, opening at position 2 of 5 images shows "3/5".
        getSupportActionBar().setTitle(selectedPosition + 1 + "/" + ImagesArray.size());


        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Utils.Log_e(TAG, "onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
            }

            @Override
            public void onPageSelected(int position) {
                // mPosition tracks the visible page so that delete acts on the image currently
                // shown.
                mPosition = position;
                getSupportActionBar().setTitle(mPosition + 1 + "/" + ImagesArray.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            if (isReadOnly) {
                utils.showToast(R.string.d_msg_readonly);
            } else {
                // Only images with a nonzero id are recorded as deleted. Images with id 0 are just
                // removed from the list.
                if (ImagesArray.get(mPosition).getId() != 0) {
                    deletedIds.add(ImagesArray.get(mPosition).getId());
                    deletedName.add(ImagesArray.get(mPosition).getImageName());
                }
                ImagesArray.remove(mPosition);
                if (ImagesArray.size() > 0) {
                    // After a deletion the adapter is rebuilt and the pager goes back to the first
                    // page. For example, deleting the 3rd of 4 images shows "1/3".
                    imageAdapter = new SlidingImage_Adapter(mActivity, ImagesArray);
                    mBinding.pager.setAdapter(imageAdapter);
                    mPosition = 0;
                    mBinding.pager.setCurrentItem(0, true);
                    getSupportActionBar().setTitle("1/" + ImagesArray.size());

                } else {
                    // Removing the last image closes the screen. finish still publishes the now
                    // empty list and the recorded deletions.
                    finish();
                }
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // The list and results are published here, so deleting the last image and any other call
        // to finish both return them to the caller.
        MyApp.setItemImages(ImagesArray);
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("deleted_ids", deletedIds).putStringArrayListExtra("deleted_names", deletedName));
        super.finish();
    }
}

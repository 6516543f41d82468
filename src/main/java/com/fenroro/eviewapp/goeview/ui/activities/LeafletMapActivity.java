package com.fenroro.eviewapp.goeview.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.ActivityLeafletMapBinding;
import com.google.android.gms.maps.model.LatLng;

/**
 * Full-screen map of an item's position; the moved pin is returned to the caller by MapModuleActivity.
 */
public class LeafletMapActivity extends MapModuleActivity implements MapModuleActivity.OnDragComplete {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLeafletMapBinding mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_leaflet_map);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void dragComplete(LatLng latLng) {
        // The moved position is already set as the result by MapModuleActivity.
    }
}

/*
 * Lists the pictures stored on the 360 camera and passes the result for a picked one back to the
 * caller. onCreate reads the camera address from a string resource and starts LoadListTask, which
 * asks the camera for its model and then for the file ids with the matching request set. The list
 * shows only the last path segment of each id, while a tap sends the full id to GLPhotoActivity.
 * Only a RESULT_OK from that activity finishes this one, carrying its data on unchanged.
 */
package com.fenroro.eviewapp.goeview.camera360;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.camera360.network.HttpConnectorUpdated;
import com.fenroro.eviewapp.goeview.utils.AppConfig;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pictures stored on the 360 camera. A picked one opens in GLPhotoActivity, whose
 * RESULT_OK (image_uri) is passed on to the caller.
 */
public class Image360ListActivity extends AppCompatActivity {

    private static final String TAG = Image360ListActivity.class.getSimpleName();
    /**
     * Request code that marks results coming back from GLPhotoActivity in onActivityResult.
     */
    private static final int PICK_PHOTO = 3660;
    private String cameraIpAddress;
    private TextView tvListStatus;
    private ListView lvImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image360_list);
        cameraIpAddress = getString(R.string.theta_ip_address);
        tvListStatus = (TextView) findViewById(R.id.tv_list_status);
        lvImages = (ListView) findViewById(R.id.lv_images);
        // The status text takes the list's place whenever the list has no rows, both while loading
        // and after.
        lvImages.setEmptyView(tvListStatus);
        new LoadListTask().execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as Retake, leaves this list open so that another picture can be
        // picked.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private class LoadListTask extends AsyncTask<Void, Void, List<String>> {
        @Override
        protected List<String> doInBackground(Void... params) {
            HttpConnectorUpdated camera = new HttpConnectorUpdated(cameraIpAddress);
            try {
                if (camera.getDeviceInfo().getModel().equalsIgnoreCase(AppConfig.CAMERA.S))
                    return camera.getList();
                else
                    return camera.getListForV();
            } catch (IOException | JSONException e) {
                Log.e(TAG, "failed to list the pictures", e);
                // Null, rather than an empty list, tells onPostExecute that the camera could not
                // be reached.
                return null;
            }
        }

        @Override
        protected void onPostExecute(final List<String> fileIds) {
            if (fileIds == null) {
                tvListStatus.setText(R.string.msg_360_camera_unreachable);
                return;
            }
            // Set before the adapter, so an empty list shows the no-photos message through the
            // empty view, while the unreachable message is kept for the null case.
            tvListStatus.setText(R.string.msg_360_no_photos);
            List<String> names = new ArrayList<>();
            for (String fileId : fileIds) {
                // Display names keep only the segment after the last '/'; names follows the order
                // of fileIds, so a position in one indexes the other.
                names.add(fileId.substring(fileId.lastIndexOf('/') + 1));
            }
            lvImages.setAdapter(new ArrayAdapter<>(Image360ListActivity.this, android.R.layout.simple_list_item_1, names));
            lvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(Image360ListActivity.this, GLPhotoActivity.class);
                    intent.putExtra(AppConfig.BUNDLE.CAMERA_IP_ADDRESS, cameraIpAddress);
                    // The full id, not the shortened name, is what GLPhotoActivity needs to fetch
                    // the picture.
                    intent.putExtra(AppConfig.BUNDLE.OBJECT_ID, fileIds.get(position));
                    startActivityForResult(intent, PICK_PHOTO);
                }
            });
        }
    }
}

/*
 * Shows one picture from the 360 camera and lets the user accept or reject it. onCreate shows the
 * optional thumbnail from the intent, hides the action buttons and starts LoadPhotoTask with the
 * camera address and object id. The task picks the camera's request set by model, copies the full
 * picture into the cache directory and decodes it. On success the buttons appear and Use returns
 * the cached file's path; on failure a toast is shown and the activity closes with no result.
 */
package com.fenroro.eviewapp.goeview.camera360;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.camera360.network.HttpConnectorUpdated;
import com.fenroro.eviewapp.goeview.databinding.ActivityGlphotoBinding;
import com.fenroro.eviewapp.goeview.utils.AppConfig;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture of the 360 camera: its thumbnail at once, then the full picture once it is
 * downloaded into the cache. Use returns the file's path as image_uri; Retake goes back.
 */
public class GLPhotoActivity extends AppCompatActivity {

    private static final String TAG = GLPhotoActivity.class.getSimpleName();
    private ActivityGlphotoBinding binding;
    /**
     * Set by LoadPhotoTask on its background thread and read by Use; it is set before the buttons
     * become visible.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_glphoto);
        Intent intent = getIntent();
        byte[] thumbnail = intent.getByteArrayExtra(AppConfig.BUNDLE.THUMBNAIL);
        if (thumbnail != null) {
            binding.photoImage.setImageBitmap(BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length));
        }
        // The buttons stay hidden until the full picture is decoded, so Use cannot run before
        // photoFile is set.
        binding.rlAction.setVisibility(View.INVISIBLE);
        binding.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, new Intent().putExtra(AppConfig.BUNDLE.image_uri, photoFile.getAbsolutePath()));
                finish();
            }
        });
        binding.btnRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult hands the caller RESULT_CANCELED.
                finish();
            }
        });
        new LoadPhotoTask().execute(intent.getStringExtra(AppConfig.BUNDLE.CAMERA_IP_ADDRESS), intent.getStringExtra(AppConfig.BUNDLE.OBJECT_ID));
    }

    private class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            HttpConnectorUpdated camera = new HttpConnectorUpdated(params[0]);
            String fileId = params[1];
            try {
                InputStream photo;
                // An unreachable camera reports an empty model, which does not match S and so
                // takes the ForV path.
                if (camera.getDeviceInfo().getModel().equalsIgnoreCase(AppConfig.CAMERA.S))
                    photo = camera.getImage(fileId);
                else
                    photo = camera.getImageForV(fileId);
                // The cache file is named after the last path segment of the id:
                // "100RICOH/R0010015.JPG" gives "R0010015.JPG"; an id with no slash gives
                // lastIndexOf -1, so the whole id is used.
                File file = new File(getCacheDir(), fileId.substring(fileId.lastIndexOf('/') + 1));
                FileUtils.copyInputStreamToFile(photo, file);
                photoFile = file;
                // A file that BitmapFactory cannot decode also yields null and takes the failure
                // path in onPostExecute, even though photoFile is already set.
                return BitmapFactory.decodeFile(file.getPath());
            } catch (IOException | JSONException e) {
                Log.e(TAG, "failed to get the picture", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap photo) {
            // The spinner is hidden on both outcomes.
            binding.loadingPhotoProgressBar.setVisibility(View.GONE);
            if (photo == null) {
                Toast.makeText(GLPhotoActivity.this, R.string.msg_360_photo_failed, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            binding.photoImage.setImageBitmap(photo);
            binding.rlAction.setVisibility(View.VISIBLE);
        }
    }
}

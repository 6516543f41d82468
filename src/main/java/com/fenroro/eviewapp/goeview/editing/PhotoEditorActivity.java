/*
 * Reads a list of ImageData from the "selectedImagePath" extra, decodes the first entry's file and
 * shows it. Five ratio choices sit in a horizontal RecyclerView, and their clicks arrive in
 * onRatioPickerClickListener, which crops from the untouched original into edited. The save button
 * compresses edited to a JPEG in the cache directory and ends the activity with the result.
 */
package com.fenroro.eviewapp.goeview.editing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Crops the one image it is given to the picked aspect ratio (centred) and, on save, writes the
 * result to a new file that it returns as "updatedImages".
 */
public class PhotoEditorActivity extends AppCompatActivity implements AspectRationPickerAdapter.OnRatioPickerClickListener {

    private ImageView imgPhoto;
    /**
     * Never replaced after onCreate, so every crop starts from the full image and successive picks
     * do not compound.
     */
    private Bitmap original;
    private Bitmap edited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        ArrayList<ImageData> images = getIntent().getParcelableArrayListExtra("selectedImagePath");
        // Requires the extra to hold at least one entry with a decodable image path. Only the
        // first entry is used.
        original = BitmapFactory.decodeFile(images.get(0).getImagePath());
        edited = original;
        imgPhoto = findViewById(R.id.img_photo);
        imgPhoto.setImageBitmap(edited);

        AspectRationPickerAdapter adapter = new AspectRationPickerAdapter(this, Arrays.asList(
                new AspectRationPickerAdapter.AspectRatio(0, 0),
                new AspectRationPickerAdapter.AspectRatio(1, 1),
                new AspectRationPickerAdapter.AspectRatio(4, 3),
                new AspectRationPickerAdapter.AspectRatio(3, 4),
                new AspectRationPickerAdapter.AspectRatio(16, 9)));
        adapter.setOnRatioPickerClickListener(this);
        RecyclerView rvRatio = findViewById(R.id.rv_ratio);
        rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRatio.setAdapter(adapter);

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    // (0,0) is the original; any other X:Y keeps the largest centred part of that ratio
    @Override
    public void onRatioPickerClickListener(int X, int Y) {
        int width = original.getWidth();
        int height = original.getHeight();
        if (X == 0 || Y == 0) {
            edited = original;
        } else if (width * Y > height * X) {
            int cropWidth = height * X / Y;
            edited = Bitmap.createBitmap(original, (width - cropWidth) / 2, 0, cropWidth, height);
        } else {
            // Example: 4000x3000 with 16:9 gives 36000 versus 48000, so this branch yields
            // cropHeight 2250 starting at 375. Integer division drops any remainder.
            int cropHeight = width * Y / X;
            edited = Bitmap.createBitmap(original, 0, (height - cropHeight) / 2, width, cropHeight);
        }
        imgPhoto.setImageBitmap(edited);
    }

    private void save() {
        // The timestamp gives each save its own file name in the app's cache directory.
        File file = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            edited.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure, the caller receives RESULT_CANCELED with no data.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<ImageData> updated = new ArrayList<>();
        // The returned list holds exactly one image, and it points at the new file rather than the
        // input.
        updated.add(new ImageData(Uri.fromFile(file), file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("updatedImages", updated));
        finish();
    }
}

/*
 * Finds every entry in the app-private "imageDir" directory and enqueues one UploadAllImagesWorker
 * for each entry, passing the entry's name and path as Gson JSON input. Nothing is enqueued, and a
 * toast is shown instead, when MyApp reports a sync already running or when the directory has no
 * entries. When work is enqueued, the worker shows a notification, requests foreground execution
 * with the data-sync service type, and resets MyApp's image progress counters. doWork returns
 * success on every path.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.ImageListing;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAllImagesFromAppWorker extends Worker {
    public static final String TAG = "GetAllImagesFromAppWorker";
    private Handler handler;

    public GetAllImagesFromAppWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {
        // Skips the whole scan while MyApp reports a sync running, and only notifies the user.
        if (!MyApp.isIsSyncRunning()) {
            List<ImageListing> itemImages = new ArrayList<>();
            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
            if (!directory.exists()) {
                directory.mkdir();
            }
            // listFiles returns null on an I/O error. Both null and an empty array lead to the "no
            // images" toast, and every entry is listed, including subdirectories.
            File[] prgDirs = directory.listFiles();
            if (prgDirs != null && prgDirs.length > 0) {
                for (int i = 0; i < prgDirs.length; i++) {
                    String image_name = (prgDirs[i].getPath()).replace("file:///", "");
                    String imageName = prgDirs[i].getName();
                    itemImages.add(new ImageListing(imageName, prgDirs[i].getPath()));
                }
                if (itemImages.size() > 0) {
                    List<OneTimeWorkRequest> ontTimeWorkrequest = new ArrayList<>();
                    for (int i = 0; i < itemImages.size(); i++) {
                        Data.Builder data = new Data.Builder();
                        // Each request carries one image serialized as JSON under the key "image".
                        data.putString("image", ObjectToString(itemImages.get(i)));
                        OneTimeWorkRequest syncImagesWorker =
                                new OneTimeWorkRequest.Builder(UploadAllImagesWorker.class)
                                        .addTag("UploadAllImagesWorker")
                                        .setInputData(data.build())
                                        .build();
                        ontTimeWorkrequest.add(syncImagesWorker);
                    }
                    callImageSync(ontTimeWorkrequest);
                } else {
                    handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show());
                }
            } else {
                handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.no_images_available), Toast.LENGTH_SHORT).show());
            }
        } else {
            handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show());
        }
        return Result.success();
    }

    private void callImageSync(List<OneTimeWorkRequest> imagesWorkRequest) {
        // The requests are enqueued as independent work, not chained, so WorkManager may run them
        // in any order.
        WorkManager.getInstance(getApplicationContext()).enqueue(imagesWorkRequest);
        MyApp.getInstance().showNotification();
        // The future returned by setForegroundAsync is not awaited before the progress counters
        // are set.
        setForegroundAsync(new ForegroundInfo(MyApp.NOTIFICATION_ID, MyApp.getNotificationBuilder().build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC));
        // Seeds the progress counters: for example, 5 files set the maximum to 5 and the synced
        // count to 0.
        MyApp.setMaxImages(imagesWorkRequest.size());
        MyApp.setSyncedImages(0);
        MyApp.getInstance().setProgress();
    }

    private String ObjectToString(ImageListing itemImage) {
        // Serializes an ImageListing with an explicit TypeToken.
        Gson gson = new Gson();
        Type type = new TypeToken<ImageListing>() {
        }.getType();
        return gson.toJson(itemImage, type);
    }
}

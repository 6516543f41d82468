/*
 * Uploads the current user's unsynced item images. It reads them from the local database, either
 * for one survey assign item or for all items. Each image then gets its own UploadImagesWorker
 * request, which carries the image as a JSON string plus the company id. When requests are queued,
 * the worker is promoted to the foreground with the app's notification, and MyApp's shared
 * progress counters are reset to the queued count and zero. When nothing is found and the run came
 * from settings with no item id, a toast is shown on the main thread. doWork reports success
 * whenever it returns.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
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
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetAllImagesWorker extends Worker {

    public static final String TAG = "GetAllImagesWorker";
    /**
     * Bound to the main looper in the constructor, so toasts posted from doWork's background
     * thread run on the UI thread.
     */
    private Handler handler;
    private ItemImageRepo itemImageRepo = new ItemImageRepo(MyApp.getInstance());
    protected PreferenceHelper helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
    /**
     * Read once, when the worker instance is created. A user id stored later is not seen by this
     * run, and 0 is used when none is stored.
     */
    private int uId = helper.LoadIntPref("userId", 0);

    public GetAllImagesWorker(@NonNull Context context,
                              @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Taken from the "ia_from_settings" input on each run. It only decides whether the
     * empty-result toasts appear.
     */
    private boolean isFromSettings = false;

    @NonNull
    @Override
    public Result doWork() {

        // Missing input keys fall back to 0 and false. An item id of 0 selects every unsynced
        // image of the user instead of one item's images.
        int surveyAssignItemId = getInputData().getInt("surveyAssignItemId", 0);
        int companyId = getInputData().getInt("companyId", 0);
        isFromSettings = getInputData().getBoolean("ia_from_settings", false);

        List<ItemImage> unSyncImages = new ArrayList<>();
        unSyncImages.clear();

        // A non-zero id limits the upload to the images of that survey item
        if (surveyAssignItemId != 0) {
            unSyncImages = AppDb.getDatabase(getApplicationContext()).
                    itemImageDao().getAllUnSyncImagesFromSurveyAssignItemId(surveyAssignItemId, uId);

        } else {
            unSyncImages = AppDb.getDatabase(getApplicationContext())
                    .itemImageDao().getAllUnSyncImages(uId);
        }

        Utils.Log_e(TAG, "unSync Image size: " + unSyncImages.size());

        if (unSyncImages.size() > 0) {

            List<ItemImage> itemImageList = new ArrayList<>();
            for (int i = 0; i < unSyncImages.size(); i++) {
                ItemImage itemImage = unSyncImages.get(i);
                itemImageList.add(itemImage);
            }

            if (itemImageList.size() > 0) {
                List<OneTimeWorkRequest> imagesWorkRequest = new ArrayList<>();
                for (int i = 0; i < itemImageList.size(); i++) {
                    // Each image is passed as a JSON string because Data holds only simple values.
                    // Every request gets its own builder, so no input leaks from one image to the
                    // next.
                    String strItemImage = ObjectToString(itemImageList.get(i));
                    Data.Builder builder = new Data.Builder();
                    builder.putString("itemImage", strItemImage);
                    builder.putInt("companyId", companyId);
                    // The shared tag lets all per-image upload requests be looked up or cancelled
                    // as a group.
                    OneTimeWorkRequest otwr = new OneTimeWorkRequest.Builder(UploadImagesWorker.class)
                            .addTag("UploadImagesWorker")
                            .setInputData(builder.build())
                            .build();
                    imagesWorkRequest.add(otwr);
                }
                callImageSync(imagesWorkRequest);
            } else {
                if (surveyAssignItemId == 0 && isFromSettings) {
                    handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show());
                }
            }

        } else {
            if (surveyAssignItemId == 0 && isFromSettings) {
                handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.no_unsync_images), Toast.LENGTH_SHORT).show());
            }
        }

        return Result.success();
    }

    /**
     * enqueue(List) queues the requests independently, not as a chain, so uploads can run in any
     * order. For example, with 5 images the max is set to 5 and the synced count to 0 before
     * setProgress runs. This worker is promoted to a data-sync foreground worker using the same
     * notification id as MyApp's notification.
     */
    private void callImageSync(List<OneTimeWorkRequest> imagesWorkRequest) {
        WorkManager.getInstance(getApplicationContext())
                .enqueue(imagesWorkRequest);

        MyApp.getInstance().showNotification();
        setForegroundAsync(new ForegroundInfo(MyApp.NOTIFICATION_ID, MyApp.getNotificationBuilder().build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC));
        MyApp.setMaxImages(imagesWorkRequest.size());
        MyApp.setSyncedImages(0);
        MyApp.getInstance().setProgress();
    }

    /**
     * The explicit TypeToken fixes the serialized type to ItemImage.
     */
    private String ObjectToString(ItemImage itemImage) {
        Gson gson = new Gson();
        String json = gson.toJson(itemImage, new TypeToken<ItemImage>() {
        }.getType());
        return json;
    }
}

/*
 * Shows a list of ItemImage entries as image rows and lets each row start text recognition, open
 * the gallery or request an edit. On bind, the adapter picks the image source: a file already
 * cached in the private "imageDir" for synced images, otherwise a URL built from the stored base
 * URL, or the raw local path for unsynced images. Glide loads the chosen source into the row. A
 * text-recognition tap either passes a URL to doRecognize, or decodes a local file into the shared
 * mBitmap and passes an empty path. The doRequest task then runs process off the UI thread and
 * posts the flattened text as an AzureDataEvent on EventBus. Edit taps post an ImageEdit event
 * instead of acting locally.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import clickguard.ClickGuard;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.microsoft.projectoxford.vision.VisionServiceClient;
import com.microsoft.projectoxford.vision.VisionServiceRestClient;
import com.microsoft.projectoxford.vision.contract.LanguageCodes;
import com.microsoft.projectoxford.vision.contract.Line;
import com.microsoft.projectoxford.vision.contract.OCR;
import com.microsoft.projectoxford.vision.contract.Region;
import com.microsoft.projectoxford.vision.contract.Word;
import com.microsoft.projectoxford.vision.rest.VisionServiceException;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowSingleImageBinding;
import com.fenroro.eviewapp.goeview.editing.ImageData;
import com.fenroro.eviewapp.goeview.models.AzureDataEvent;
import com.fenroro.eviewapp.goeview.models.ImageEdit;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.network.AIApiInterface;
import com.fenroro.eviewapp.goeview.network.AIAppConfig;
import com.fenroro.eviewapp.goeview.ui.activities.ImageGalaryActivity;
import com.fenroro.eviewapp.goeview.utils.ImageHelper;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.zhihu.matisse.engine.impl.GlideApp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ListItemViewHolder> {

    /**
     * Log tag used by the Utils logging calls in this adapter.
     */
    private static final String TAG = ImageAdapter.class.getSimpleName();
    /**
     * Rows being shown; stays null until a list is given, and getItemCount reports 0 meanwhile.
     */
    private List<ItemImage> entities;
    private AppCompatActivity mContext;
    /**
     * Prefix joined to bare image names in getimage and stripped again to form the cache file
     * name.
     */
    private String baseUrl = "";
    protected Progress progress;
    protected PreferenceHelper helper;

    private boolean isReadOnly;
    /**
     * When true, the text-recognition button is disabled and hidden for synced images.
     */
    private boolean CompletedReadOnly;
    private Utils utils;
    /**
     * Read from preferences by the second constructor and used only to build cached file names in
     * onBindViewHolder.
     */
    private String uName, uPassword;
    private int mcompanyId;

    /**
     * OCR client created once per adapter and called from process on the background thread.
     */
    private VisionServiceClient client;
    /**
     * Bitmap shared between a row click and process: an empty image path tells process to send
     * this bitmap instead of opening a URL.
     */
    private Bitmap mBitmap;
    AIApiInterface getResponse;

    public ImageAdapter(AppCompatActivity mContext, List<ItemImage> modelData) {
        this.mContext = mContext;
        this.entities = modelData;
        this.progress = new Progress(mContext);
        this.helper = new PreferenceHelper(this.mContext, "eViewConfigs");
        // This constructor reads "BASE_URL", while the read-only constructor below reads
        // "BASE_URL_IMAGE".
        this.baseUrl = helper.LoadStringPref("BASE_URL", "");

        if (client == null) {
            client = new VisionServiceRestClient(mContext.getString(R.string.subscription_key), mContext.getString(R.string.subscription_apiroot));
        }

    }

    /**
     * Leaves entities unset, so rows appear only after one of the setItems overloads supplies a
     * list.
     */
    public ImageAdapter(AppCompatActivity mContext, boolean isReadOnly, boolean CompletedReadOnly) {
        this.helper = new PreferenceHelper(mContext, "eViewConfigs");
        this.baseUrl = helper.LoadStringPref("BASE_URL_IMAGE", "");
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        mcompanyId = helper.LoadIntPref("company_id", 0);
        utils = new Utils(mContext);
        this.mContext = mContext;
        this.isReadOnly = isReadOnly;
        this.CompletedReadOnly = CompletedReadOnly;
        this.progress = new Progress(mContext);

        getResponse = AIAppConfig.getClient().create(AIApiInterface.class);

        if (client == null) {
            client = new VisionServiceRestClient(mContext.getString(R.string.subscription_key), mContext.getString(R.string.subscription_apiroot));
        }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_single_image, viewGroup, false);
        return new ListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, final int position) {

        final ItemImage image = entities.get(position);

        String load_image = "";
        if (image.isSync()) {

            load_image = getimage(image.getImageName());
            // The part of the URL after the base URL identifies the image inside the local cache
            // directory.
            String relativePath = load_image.replace(baseUrl, "");

            // Synced images may already be cached locally under a per-user file name
            ContextWrapper cw = new ContextWrapper(mContext);
            File filePath = cw.getDir("imageDir", Context.MODE_PRIVATE);
            if (!filePath.exists()) {
                filePath.mkdir();
            }
            // The cache file name joins user name, password, company id and relative path with
            // "###", so each account keeps its own cached copy.
            String imageName = uName + "###" + uPassword + "###" + mcompanyId + "###" + relativePath;
            File file = new File(filePath, imageName);

            // A cached file wins over the remote URL; without this, every bind of a synced image
            // would go to the network.
            if (file.exists()) {
                load_image = file.getAbsolutePath();
            }

        } else {
            load_image = image.getImageName();
        }

        Utils.Log_e(TAG, "onBindViewHolder: " + load_image + " - " + image.isBlure() + " - " + image.isSync());

        // RESOURCE caching keeps the decoded, transformed image on disk, and the placeholder shows
        // while the load runs or if it fails.
        GlideApp.with(mContext).load(load_image)
                .placeholder(R.mipmap.ic_launcher).centerInside()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on with its default failure handling and show
                    // the placeholder.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false lets Glide set the drawable on the target itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(viewHolder.getmBinding().imgSingle);


        // The blur overlay is always hidden, whatever isBlure reports.
        viewHolder.getmBinding().imgBlure.setVisibility(View.GONE);


        final String finalLoad_image = load_image.replace("file:///", "");
        if (CompletedReadOnly) {
            viewHolder.getmBinding().ivTextReco.setEnabled(false);
        } else {
            viewHolder.getmBinding().ivTextReco.setEnabled(true);
        }

        // Hidden first here; the edit-option block below decides the final visibility for this
        // row.
        viewHolder.getmBinding().ivTextReco.setVisibility(View.GONE);
        viewHolder.getmBinding().ivTextReco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isOnline(mContext)) {
                    noInternet(mContext.getString(R.string.msg_interenet_connection));
                } else {
                    // A path containing "http" is sent as a URL. Any other path is decoded locally
                    // at limited size, and recognition is skipped if decoding returns null.
                    if (finalLoad_image == null || finalLoad_image.contains("http")) {
                        doRecognize(finalLoad_image);
                    } else {
                        mBitmap = ImageHelper.loadSizeLimitedBitmapFromUri(
                                Uri.fromFile(new File(finalLoad_image)), mContext.getContentResolver());
                        if (mBitmap != null) {
                            doRecognize("");
                        }
                    }
                }
            }
        });


        viewHolder.getmBinding().imgLogo.setVisibility(getVisibility(image.isIs360Image()));

        viewHolder.getmBinding().imgSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is handed to MyApp so the gallery can page through every image,
                // starting at this row's position.
                MyApp.setItemImages(entities);
                // Request code 1310 identifies the gallery result in the host activity; isReadOnly
                // travels under the "completedReadOnly" key.
                mContext.startActivityForResult(new Intent(mContext, ImageGalaryActivity.class)
                        .putExtra("completedReadOnly", isReadOnly)
                        .putExtra("photo_position", position), 1310);
            }
        });

        /*****EditOption****/


        if (image != null && !TextUtils.isEmpty(image.getImageName()) && image.isSync()) {
            // Synced images are never editable here. The text button shows for a synced image only
            // if it is not 360 and not completed read-only; unsynced 360 images get neither
            // button; all other rows get both.
            viewHolder.getmBinding().imgEdit.setVisibility(View.GONE);
            if (image.isIs360Image()) {
                viewHolder.getmBinding().ivTextReco.setVisibility(View.GONE);
            } else if (CompletedReadOnly) {
                viewHolder.getmBinding().ivTextReco.setVisibility(View.GONE);
            } else {
                viewHolder.getmBinding().ivTextReco.setVisibility(View.VISIBLE);
            }
        } else if (image != null && image.isIs360Image()) {
            viewHolder.getmBinding().imgEdit.setVisibility(View.GONE);
            viewHolder.getmBinding().ivTextReco.setVisibility(View.GONE);

        } else {
            viewHolder.getmBinding().imgEdit.setVisibility(View.VISIBLE);
            viewHolder.getmBinding().ivTextReco.setVisibility(View.VISIBLE);

        }


        viewHolder.getmBinding().imgEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Edit is only shown for unsynced non-360 rows, so getImageName here holds a local
                // file path that is turned into a file Uri.
                ImageData imageData = new ImageData(Uri.fromFile(new File(image.getImageName())), image.getImageName());
                EventBus.getDefault().post(new ImageEdit(position, imageData));

            }
        });
        // ClickGuard wraps the edit button so that rapid repeated taps do not post several
        // ImageEdit events.
        ClickGuard.guard(viewHolder.getmBinding().imgEdit);

        /*******end edit option***********/


    }

    /**
     * A name containing "/" is used as is; otherwise baseUrl is prefixed. For example, "a.jpg"
     * becomes baseUrl + "a.jpg", while "x/a.jpg" stays "x/a.jpg".
     */
    private String getimage(String s) {
        String load_image;
        if (!TextUtils.isEmpty(s) && s.contains("/")) {
            load_image = s;
        } else {
            load_image = baseUrl + s;
        }
        return load_image;
    }


    @Override
    public int getItemCount() {
        if (null == entities) return 0;
        return entities.size();
    }

    /**
     * Loads the list on the io scheduler and delivers it on the main thread, because
     * notifyDataSetChanged must run on the UI thread; each emission replaces the whole list.
     */
    public void setItems(Flowable<List<ItemImage>> items) {
        items.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ItemImage>>() {
                    @Override
                    public void accept(List<ItemImage> listItems) throws Exception {
                        entities = listItems;
                        notifyDataSetChanged();
                    }
                });
    }


    public void setItems(List<ItemImage> items, RecyclerView rvAdhocImages) {
        entities = items;
        notifyDataSetChanged();
        // Scrolls to the last row so that a newly added image is in view.
        rvAdhocImages.scrollToPosition(getItemCount() - 1);
    }


    /**
     * Shows the progress dialog before starting the task; the task's onPostExecute hides it again,
     * or the catch here hides it if the task cannot start.
     */
    public void doRecognize(String imagePath) {

        progress.createDialog(false);
        progress.DialogMessage("Analyzing...");
        progress.showDialog();

        try {
            new doRequest(imagePath).execute();
        } catch (Exception e) {
            progress.hideDialog();
            Toast.makeText(mContext, "Error encountered. Exception is: " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the inflated row layout through data binding so the row's views are reached through
     * getmBinding.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private RowSingleImageBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowSingleImageBinding getmBinding() {
            return mBinding;
        }
    }


    /**
     * An empty path means "send mBitmap", which is re-encoded as JPEG at quality 100 into memory.
     * Any other path is opened as a URL stream, and the finally block closes that stream. In both
     * cases the OCR result is turned back into a JSON string for the task to parse.
     */
    private String process(String imagePath) throws VisionServiceException, IOException {
        Gson gson = new Gson();
        OCR r;

        if (imagePath.equalsIgnoreCase("")) {

            // Put the image into an input stream for detection.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(output.toByteArray());


            r = this.client.recognizeText(inputStream, LanguageCodes.AutoDetect, true);

        } else {

            InputStream ImageStream = new URL(imagePath).openStream();

            try {
                r = this.client.recognizeText(ImageStream, LanguageCodes.AutoDetect, true);
            } finally {
                ImageStream.close();
            }

        }

        String result = gson.toJson(r);
        Utils.Log_d("result", result);

        return result;
    }


    /**
     * Runs process off the UI thread. Any exception is kept in e so that onPostExecute, on the UI
     * thread, can report it.
     */
    private class doRequest extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {

            try {
                // The varargs are ignored; the path comes from the constructor.
                return process(imageUrl);
            } catch (Exception e) {
                this.e = e;    // Store error
            }

            return null;
        }

        private Exception e = null;
        private String imageUrl;

        public doRequest(String finalLoad_image) {
            this.imageUrl = finalLoad_image;

        }


        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            // Display based on error existance

            progress.hideDialog();
            // An error takes priority over data. Clearing e means a reused instance would not
            // report a stale error.
            if (e != null) {
                Toast.makeText(mContext, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                e = null;

            } else if (data != null) {
                String recognizedText = "";
                Gson gson = new Gson();
                OCR r = gson.fromJson(data, OCR.class);

                // Flattens the OCR result: each word is followed by a space, each line by a
                // newline, each region by two more. For example, one region with one line "A","B"
                // gives "A B \n\n\n".
                for (Region reg : r.regions) {
                    for (Line line : reg.lines) {
                        for (Word word : line.words) {
                            recognizedText += word.text + " ";
                        }
                        recognizedText += "\n";
                    }
                    recognizedText += "\n\n";
                }

                AzureDataEvent event = new AzureDataEvent();
                event.setAzureData(recognizedText);
                // The recognized text leaves the adapter only through this EventBus event.
                EventBus.getDefault().post(event);

            }
        }
    }


    /**
     * Shows a one-button alert with the given message; OK just dismisses it.
     */
    public void noInternet(String msg) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getString(R.string.sorry_alert_title));
        alertDialog.setMessage(msg);
        alertDialog.setNegativeButton(mContext.getString(R.string.button_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.create().show();
    }


    /**
     * The logo badge on a row is shown only for 360 images.
     */
    private int getVisibility(boolean is360Image) {
        return is360Image ? View.VISIBLE : View.GONE;
    }
}

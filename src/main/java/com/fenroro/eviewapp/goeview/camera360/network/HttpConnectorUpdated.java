/*
 * Sends JSON commands to the camera at mIpAddress over HTTP and turns the replies into ids,
 * streams, bitmaps and shoot results. Most calls go through execute, which wraps a command name
 * and parameters, POSTs them to /osc/commands/execute via post and parses the reply with readJson.
 * The S methods open a fresh session with startSession and pass its id in the parameters, while
 * the ForV methods pass null, which session leaves out of the JSON. Besides the constants, the
 * address is the only field, so no state carries over from one call to the next.
 */
package com.fenroro.eviewapp.goeview.camera360.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.fenroro.eviewapp.goeview.camera360.model.DeviceInfo;
import com.fenroro.eviewapp.goeview.camera360.model.ImageSize;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to a RICOH THETA over its Open Spherical Camera HTTP API. The plain methods are the
 * THETA S set (commands run inside a session); the ForV methods are the THETA V set.
 */
public class HttpConnectorUpdated {
    private static final String TAG = HttpConnectorUpdated.class.getSimpleName();
    /**
     * Pause between status polls while a capture runs: a capture lasting 2 s is polled about 40
     * times.
     */
    private static final long CHECK_STATUS_PERIOD_MS = 50;
    /**
     * Upper bound on the entries asked for in one listing request; pictures beyond this count are
     * not requested.
     */
    private static final int LIST_ENTRY_COUNT = 100;
    private final String mIpAddress;

    public enum ShootResult {
        SUCCESS, FAIL_CAMERA_DISCONNECTED, FAIL_STORE_FULL, FAIL_DEVICE_BUSY
    }

    public HttpConnectorUpdated(String cameraIpAddress) {
        mIpAddress = cameraIpAddress;
    }

    /**
     * An unreachable camera gives an empty model.
     */
    public DeviceInfo getDeviceInfo() {
        try {
            // A plain GET, unlike the commands, which are POSTed.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + mIpAddress + "/osc/info").openConnection();
            return new DeviceInfo(readJson(connection).getString("model"));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "getDeviceInfo", e);
            return new DeviceInfo("");
        }
    }

    /**
     * Opens a new session for each picture; any exception, including an error reply turned into
     * IOException by execute, goes to the listener and is reported as FAIL_CAMERA_DISCONNECTED.
     */
    public ShootResult takePicture(HttpEventListener listener) {
        try {
            return shoot(startSession(), "fileUri", listener);
        } catch (IOException | JSONException | InterruptedException e) {
            listener.onError(e.toString());
            return ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
    }

    public ShootResult takePictureForV(HttpEventListener listener) {
        try {
            // No session; the V set reports the new picture under fileUrl rather than fileUri.
            return shoot(null, "fileUrl", listener);
        } catch (IOException | JSONException | InterruptedException e) {
            listener.onError(e.toString());
            return ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
    }

    public InputStream getLivePreview() throws IOException, JSONException {
        // Starts its own session on every call; the returned stream belongs to the caller, who
        // must close it.
        return post("/osc/commands/execute", command("camera._getLivePreview", session(startSession()))).getInputStream();
    }

    public InputStream getLivePreviewForV() throws IOException, JSONException {
        return post("/osc/commands/execute", command("camera.getLivePreview", new JSONObject())).getInputStream();
    }

    public Bitmap getThumb(String fileId) {
        try {
            // The _type parameter asks getImage for the thumbnail rather than the full picture.
            JSONObject parameters = new JSONObject().put("fileUri", fileId).put("_type", "thumb");
            return decode(post("/osc/commands/execute", command("camera.getImage", parameters)).getInputStream());
        } catch (IOException | JSONException e) {
            Log.e(TAG, "getThumb", e);
            return null;
        }
    }

    public Bitmap getThumbForV(String fileUrl) {
        try {
            // V pictures are fetched straight from their URL, with a query asking for the
            // thumbnail.
            return decode(new URL(fileUrl + "?type=thumb").openStream());
        } catch (IOException e) {
            Log.e(TAG, "getThumbForV", e);
            return null;
        }
    }

    /**
     * The full equirectangular JPEG of a stored picture.
     */
    public InputStream getImage(String fileId) throws IOException, JSONException {
        return post("/osc/commands/execute", command("camera.getImage", new JSONObject().put("fileUri", fileId))).getInputStream();
    }

    public InputStream getImageForV(String fileUrl) throws IOException {
        return new URL(fileUrl).openStream();
    }

    /**
     * File ids of the stored pictures, newest first.
     */
    public List<String> getList() throws IOException, JSONException {
        // fileIds then reads each entry's uri, which is the id getImage and getThumb take.
        JSONObject parameters = new JSONObject().put("entryCount", LIST_ENTRY_COUNT).put("detail", false);
        return fileIds(execute("camera._listAll", parameters), "uri");
    }

    public List<String> getListForV() throws IOException, JSONException {
        // maxThumbSize 0 leaves thumbnails out of the listing; the ids come from each entry's
        // fileUrl, which getImageForV opens directly.
        JSONObject parameters = new JSONObject().put("fileType", "image").put("entryCount", LIST_ENTRY_COUNT).put("maxThumbSize", 0);
        return fileIds(execute("camera.listFiles", parameters), "fileUrl");
    }

    public void setImageSize(ImageSize imageSize) {
        try {
            setFileFormat(startSession(), imageSize);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "setImageSize", e);
        }
    }

    public void setImageSizeForV(ImageSize imageSize) {
        try {
            setFileFormat(null, imageSize);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "setImageSizeForV", e);
        }
    }

    private void setFileFormat(String sessionId, ImageSize imageSize) throws IOException, JSONException {
        // Width and height come straight from the ImageSize constant, e.g. 2048 by 1024 for
        // IMAGE_SIZE_2048x1024.
        JSONObject fileFormat = new JSONObject().put("type", "jpeg").put("width", imageSize.getWidth()).put("height", imageSize.getHeight());
        execute("camera.setOptions", session(sessionId).put("options", new JSONObject().put("fileFormat", fileFormat)));
    }

    /**
     * Checks that the camera is idle and has room, shoots, then polls the command's status until
     * it is done; fileKey names the new picture's id in the results.
     */
    private ShootResult shoot(String sessionId, String fileKey, HttpEventListener listener) throws IOException, JSONException, InterruptedException {
        // The state is read before any command, so a camera that is already capturing gets none.
        JSONObject state = readJson(post("/osc/state", new JSONObject())).getJSONObject("state");
        if (!"idle".equals(state.getString("_captureStatus"))) {
            listener.onError("device busy");
            return ShootResult.FAIL_DEVICE_BUSY;
        }
        JSONObject options = execute("camera.getOptions", session(sessionId).put("optionNames", new JSONArray().put("remainingPictures")))
                .getJSONObject("results").getJSONObject("options");
        // remainingPictures is read in the same session that will shoot.
        if (options.getInt("remainingPictures") == 0) {
            listener.onError("store full");
            return ShootResult.FAIL_STORE_FULL;
        }
        // The capture mode is set to image every time, so a camera left in another mode still
        // takes a still.
        execute("camera.setOptions", session(sessionId).put("options", new JSONObject().put("captureMode", "image")));
        JSONObject status = execute("camera.takePicture", session(sessionId));
        // onCheckStatus(false) before polling and onCheckStatus(true) after it bracket the wait
        // for the capture.
        listener.onCheckStatus(false);
        // If the takePicture reply is already done, the loop is skipped; only an inProgress state
        // leads to polling by the command id.
        while ("inProgress".equals(status.getString("state"))) {
            Thread.sleep(CHECK_STATUS_PERIOD_MS);
            // Status replies go through readJson, not execute, so an error reply is not thrown
            // here; its state is not inProgress, so the loop ends and the results lookup below
            // meets it.
            status = readJson(post("/osc/commands/status", new JSONObject().put("id", status.getString("id"))));
        }
        // fileKey picks the id field of the results: fileUri for S, fileUrl for V.
        listener.onObjectChanged(status.getJSONObject("results").getString(fileKey));
        listener.onCheckStatus(true);
        listener.onCompleted();
        return ShootResult.SUCCESS;
    }

    private String startSession() throws IOException, JSONException {
        return execute("camera.startSession", new JSONObject()).getJSONObject("results").getString("sessionId");
    }

    private static JSONObject session(String sessionId) throws JSONException {
        // putOpt drops a null value, so a null session id gives an empty object.
        return new JSONObject().putOpt("sessionId", sessionId);
    }

    private static JSONObject command(String name, JSONObject parameters) throws JSONException {
        return new JSONObject().put("name", name).put("parameters", parameters);
    }

    /**
     * Runs a command; a reply with an error throws.
     */
    private JSONObject execute(String name, JSONObject parameters) throws IOException, JSONException {
        // A camera error reply is rethrown as IOException with its message, so callers handle
        // camera errors and transport errors in one catch.
        JSONObject response = readJson(post("/osc/commands/execute", command(name, parameters)));
        if (response.has("error")) {
            throw new IOException(name + ": " + response.getJSONObject("error").getString("message"));
        }
        return response;
    }

    private HttpURLConnection post(String path, JSONObject body) throws IOException {
        // Only opens the connection and writes the body; the request completes when the caller
        // reads the response code or stream.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + mIpAddress + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return connection;
    }

    private static JSONObject readJson(HttpURLConnection connection) throws IOException, JSONException {
        // Codes of 400 and above are read from the error stream, so a JSON error body is still
        // parsed and reaches execute's error check.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try {
            return new JSONObject(IOUtils.toString(in, StandardCharsets.UTF_8));
        } finally {
            // Runs whether or not parsing succeeds, so the reply stream is closed on both
            // outcomes.
            in.close();
        }
    }

    private static Bitmap decode(InputStream in) throws IOException {
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /**
     * Collects idKey from every entry under results.entries, in reply order; an empty entries
     * array gives an empty list.
     */
    private static List<String> fileIds(JSONObject response, String idKey) throws JSONException {
        JSONArray entries = response.getJSONObject("results").getJSONArray("entries");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            ids.add(entries.getJSONObject(i).getString(idKey));
        }
        return ids;
    }
}

// Stand-in for the RICOH THETA 360 camera (a device): answers its Open Spherical Camera HTTP API
// (info, state, options, take picture, live preview, file list, download) with generated pictures.
// It listens on the loopback address that the hosts file gives the camera host theta.camera.example.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThetaCameraServer {
    /** "RICOH THETA S" makes it answer as a THETA S (session-based commands, fileUri ids). */
    static final String MODEL = System.getProperty("theta.model", "RICOH THETA V");
    static final boolean THETA_S = MODEL.equals("RICOH THETA S");
    static final String HOST = "theta.camera.example";
    static final String FOLDER = "100RICOH/";
    static final String BOUNDARY = "---osclivepreview---";
    static final int PREVIEW_FRAMES = 600;
    static final long PREVIEW_FRAME_MS = 100;
    static final long SHOOTING_MS = 300;
    static final int STORAGE_PICTURES = 1000;
    static final Gson GSON = new Gson();

    private static HttpServer server;
    private static ExecutorService executor;
    private static final Map<String, byte[]> files = new LinkedHashMap<>();
    private static int width;
    private static int height;
    private static int shots;
    private static String shootingName;
    private static long shootingDoneAt;

    private ThetaCameraServer() {
    }

    public static synchronized void start() throws IOException {
        files.clear();
        width = 5376;
        height = 2688;
        shots = 0;
        shootingName = null;
        storePicture(nextName());
        storePicture(nextName());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 80), 0);
        server.createContext("/osc/info", ThetaCameraServer::info);
        server.createContext("/osc/state", ThetaCameraServer::state);
        server.createContext("/osc/commands/execute", ThetaCameraServer::execute);
        server.createContext("/osc/commands/status", ThetaCameraServer::status);
        server.createContext("/files/", ThetaCameraServer::download);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private static void info(HttpExchange exchange) throws IOException {
        JsonObject info = new JsonObject();
        // Gives only these few fields, where a real camera's info also lists endpoints, API level
        // and supported commands.
        info.addProperty("manufacturer", "RICOH");
        info.addProperty("model", MODEL);
        info.addProperty("serialNumber", "00000001");
        info.addProperty("firmwareVersion", "1.00");
        sendJson(exchange, 200, info);
    }

    private static void state(HttpExchange exchange) throws IOException {
        JsonObject state = new JsonObject();
        synchronized (ThetaCameraServer.class) {
            state.addProperty("_captureStatus", shootingName == null ? "idle" : "shooting");
        }
        JsonObject body = new JsonObject();
        // The fingerprint changes only with the stored picture count, and the state omits fields a
        // real camera sends, such as batteryLevel.
        body.addProperty("fingerprint", "FIG_" + files.size());
        body.add("state", state);
        sendJson(exchange, 200, body);
    }

    private static void execute(HttpExchange exchange) throws IOException {
        JsonObject command = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String name = command.get("name").getAsString();
        JsonObject parameters = command.has("parameters") ? command.getAsJsonObject("parameters") : new JsonObject();
        JsonObject results = new JsonObject();
        switch (name) {
            case "camera.startSession":
                // Every session request gets the same fixed id, and no later command checks a
                // sessionId, unlike a THETA S.
                results.addProperty("sessionId", "SID_0001");
                results.addProperty("timeout", 180);
                break;
            case "camera.setOptions":
                // Only fileFormat is applied; a real camera also applies the other options it is
                // sent.
                setOptions(parameters.getAsJsonObject("options"));
                break;
            case "camera.getOptions":
                // Any optionNames in the request are ignored and the same three options always
                // come back, whereas a real camera returns just the ones named.
                results.add("options", options());
                break;
            case "camera.takePicture":
                JsonObject reply = takePicture();
                sendJson(exchange, reply.has("error") ? 400 : 200, reply);
                return;
            case "camera._getLivePreview":
            case "camera.getLivePreview":
                livePreview(exchange);
                return;
            case "camera.getImage":
                // Any _type value, even full, gives a thumbnail here.
                sendPicture(exchange, parameters.get("fileUri").getAsString(), parameters.has("_type"));
                return;
            case "camera._listAll":
            case "camera.listFiles":
                // entryCount, startPosition and fileType are ignored: every stored picture comes
                // back, newest first.
                results.add("entries", entries(exchange, name.equals("camera.listFiles") ? "fileUrl" : "uri"));
                break;
            default:
                sendJson(exchange, 400, error(name, "unknownCommand", "Command executed is unknown."));
                return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("state", "done");
        body.add("results", results);
        sendJson(exchange, 200, body);
    }

    private static synchronized void setOptions(JsonObject options) {
        if (options.has("fileFormat")) {
            width = options.getAsJsonObject("fileFormat").get("width").getAsInt();
            height = options.getAsJsonObject("fileFormat").get("height").getAsInt();
        }
    }

    private static synchronized JsonObject options() {
        JsonObject fileFormat = new JsonObject();
        fileFormat.addProperty("type", "jpeg");
        fileFormat.addProperty("width", width);
        fileFormat.addProperty("height", height);
        JsonObject options = new JsonObject();
        options.addProperty("captureMode", "image");
        options.add("fileFormat", fileFormat);
        options.addProperty("remainingPictures", STORAGE_PICTURES - files.size());
        return options;
    }

    /** The picture is stored once the camera has been polled after SHOOTING_MS. */
    private static synchronized JsonObject takePicture() {
        if (shootingName != null) {
            return error("camera.takePicture", "disabledCommand", "Camera is shooting.");
        }
        shootingName = nextName();
        shootingDoneAt = System.currentTimeMillis() + SHOOTING_MS;
        JsonObject body = new JsonObject();
        body.addProperty("name", "camera.takePicture");
        body.addProperty("state", "inProgress");
        body.addProperty("id", shootingName);
        return body;
    }

    private static void status(HttpExchange exchange) throws IOException {
        JsonObject request = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String id = request.get("id").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("name", "camera.takePicture");
        body.addProperty("id", id);
        synchronized (ThetaCameraServer.class) {
            if (id.equals(shootingName) && System.currentTimeMillis() < shootingDoneAt) {
                body.addProperty("state", "inProgress");
            } else if (id.equals(shootingName) || files.containsKey(id)) {
                if (id.equals(shootingName)) {
                    storePicture(id);
                    shootingName = null;
                }
                JsonObject results = new JsonObject();
                results.addProperty(THETA_S ? "fileUri" : "fileUrl", THETA_S ? id : fileUrl(exchange, id));
                body.addProperty("state", "done");
                body.add("results", results);
            } else {
                sendJson(exchange, 400, error("camera.takePicture", "invalidParameterValue", "Unknown command id."));
                return;
            }
        }
        sendJson(exchange, 200, body);
    }

    /** A Motion-JPEG stream of PREVIEW_FRAMES frames (a minute), then it ends. */
    private static void livePreview(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=\"" + BOUNDARY + "\"");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            // A real camera keeps streaming until the client disconnects.
            for (int i = 0; i < PREVIEW_FRAMES; i++) {
                byte[] frame = jpeg(640, 320, Color.getHSBColor(i / (float) PREVIEW_FRAMES, 0.5f, 0.9f), Color.DARK_GRAY);
                out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + frame.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.write(frame);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread.sleep(PREVIEW_FRAME_MS);
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the preview
        }
    }

    private static void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        sendPicture(exchange, exchange.getRequestURI().getPath().substring("/files/".length()), "type=thumb".equals(query));
    }

    private static void sendPicture(HttpExchange exchange, String id, boolean thumb) throws IOException {
        byte[] picture;
        synchronized (ThetaCameraServer.class) {
            picture = files.get(id);
        }
        if (picture == null) {
            sendJson(exchange, 404, error("camera.getImage", "invalidParameterValue", "No such file."));
            return;
        }
        if (thumb) {
            BufferedImage full = ImageIO.read(new ByteArrayInputStream(picture));
            BufferedImage small = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.drawImage(full, 0, 0, 320, 160, null);
            g.dispose();
            picture = encode(small);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }

    private static synchronized JsonArray entries(HttpExchange exchange, String idKey) {
        List<String> ids = new ArrayList<>(files.keySet());
        JsonArray entries = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            String id = ids.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", id.substring(FOLDER.length()));
            entry.addProperty(idKey, idKey.equals("uri") ? id : fileUrl(exchange, id));
            entry.addProperty("size", files.get(id).length);
            entries.add(entry);
        }
        return entries;
    }

    private static String nextName() {
        shots++;
        return String.format("%sR%07d.JPG", FOLDER, 10000 + shots);
    }

    /** An equirectangular placeholder: sky over ground, the sky's hue changing with each shot. */
    private static void storePicture(String id) {
        Color sky = Color.getHSBColor(0.55f + shots * 0.07f, 0.6f, 0.95f);
        files.put(id, jpeg(width, height, sky, new Color(0x4C7A34)));
    }

    private static byte[] jpeg(int w, int h, Color top, Color bottom) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(top);
        g.fillRect(0, 0, w, h / 2);
        g.setColor(bottom);
        g.fillRect(0, h / 2, w, h - h / 2);
        g.dispose();
        return encode(image);
    }

    private static byte[] encode(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String fileUrl(HttpExchange exchange, String id) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + id;
    }

    private static JsonObject error(String name, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("state", "error");
        body.add("error", error);
        return body;
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

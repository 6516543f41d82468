// Stand-in for the servers the app talks to: its web API (the ApiInterface endpoints that the app calls, with file
// uploads), the image hosts (uploaded files and the images that the seed data names), the terms pages, Google Places
// nearby search and the OCR service (Debian's tesseract reads the posted picture).
// https on port 443 and http on port 80 of the loopback address that the hosts file gives
// portal.example, routed by Host; data in memory, seeded from server-data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    private static final String DIR = System.getProperty("stubserver.dir", "stubs/server/");
    private static final char[] PASS = "changeit".toCharArray();
    private static final String OCR_HOST = "westus.api.cognitive.microsoft.com";
    private static final Gson GSON = new Gson();
    private static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Where the image hosts serve survey photos and floor maps (host and folder). */
    private static final String PHOTOS = "media.example/files/SurveyResponse_live/", FLOOR_MAPS = "portal.example/Images/FloorMap/";
    /** Host and path of each image that the seed data names. */
    private static final Set<String> images = new HashSet<>();
    private static boolean started;
    private static JsonObject data;
    private static long lastStamp;
    private static int nextId;

    private ApiServer() {
    }

    /** Seeds the data and starts both listeners, once per class loader. */
    public static synchronized void start() throws Exception {
        if (started) return;
        reset();
        // JSSE sets up its EC groups once per JVM; the sandbox's Conscrypt (first provider) cannot describe binary curves
        Provider first = Security.getProviders()[0];
        if (first.getName().equals("Conscrypt")) {
            Security.removeProvider(first.getName());
            try {
                sslContext().createSSLEngine();
            } finally {
                Security.insertProviderAt(first, 1);
            }
        }
        InetAddress loopback = InetAddress.getByName("portal.example");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        SSLContext ssl = sslContext();
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", ApiServer::handle);
            server.start();
        }
        started = true;
    }

    /** Drops everything stored and reseeds from the data file. */
    public static synchronized void reset() throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(DIR + "server-data.json"))) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        tokens.clear();
        uploads.clear();
        images.clear();
        for (JsonObject u : all("Users")) seedImage("", str(u, "Image").replaceFirst("^https?://", ""));
        for (JsonObject l : all("Locations")) seedImage(FLOOR_MAPS, str(l, "FloorMap"));
        for (JsonObject s : all("Surveys")) {
            for (JsonObject a : objects(s, "ItemList")) for (JsonObject i : objects(a, "ItemResponseImage")) seedImage(PHOTOS, str(i, "ImageName"));
        }
        nextId = 100000;
        String now = stamp();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getValue().isJsonArray()) for (JsonObject o : all(e.getKey())) o.addProperty("_Changed", now);
        }
    }

    /** The live store (Surveys with their stored ItemList answers, Notifications, Companies, ...). */
    public static synchronized JsonObject data() {
        return data;
    }

    /** Uploaded files by name (without the credential prefix the app puts in front). */
    public static synchronized Map<String, byte[]> uploads() {
        return new LinkedHashMap<>(uploads);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "server.p12")) {
            keyStore.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, PASS);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        int code = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        synchronized (ApiServer.class) {
            JsonElement json;
            if (host.equals("media.example") || (host.equals("portal.example") && path.startsWith("/Images/"))) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                String guessed = URLConnection.guessContentTypeFromName(name);
                contentType = guessed == null ? "application/octet-stream" : guessed;
                if ((host + path).startsWith(PHOTOS) && uploads.containsKey(name)) {
                    out = uploads.get(name);
                } else if (images.contains(host + path)) {
                    out = placeholder(name);
                } else {
                    code = 404;
                    out = ("No image at " + host + path).getBytes(StandardCharsets.UTF_8);
                    contentType = "text/plain; charset=utf-8";
                }
            } else if ((host.equals("portal.example") || host.equals("terms.example")) && path.startsWith("/Home/TermsAndConditionsFor")) {
                String who = path.substring("/Home/TermsAndConditionsFor".length());
                out = ("<html><body><h1>Terms and Conditions for " + who + "</h1><p>" + str(data.getAsJsonObject("Terms"), who)
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
            } else {
                try {
                    json = route(host, path, ex.getRequestURI().getRawQuery(), type, body);
                } catch (RuntimeException e) {
                    code = 500;
                    json = obj("Message", e.toString());
                }
                if (json == null) {
                    code = 404;
                    json = obj("Message", "No resource at " + host + path);
                }
                out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonElement route(String host, String path, String query, String type, byte[] body) {
        if (host.equals("maps.googleapis.com") && path.equals("/maps/api/place/nearbysearch/json")) return places(form(query));
        // Only the body reaches ocr, so the language and detectOrientation parameters and the
        // subscription key header are ignored, while Azure answers 401 without a valid key.
        if (host.equals(OCR_HOST) && path.endsWith("/ocr")) return ocr(body);
        if (host.equals("portal.example") && path.startsWith("/api/EviewSaasApi/")) {
            return api(path.substring("/api/EviewSaasApi/".length()), type, body);
        }
        if (host.equals("backend.example") && path.startsWith("/eviewsaaslocal/api/EviewSaasApi/")) {
            return api(path.substring("/eviewsaaslocal/api/EviewSaasApi/".length()), type, body);
        }
        return null;
    }

    private static JsonElement api(String name, String type, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject req = type.startsWith("application/json") ? JsonParser.parseString(text).getAsJsonObject()
                : type.startsWith("multipart/") ? null : form(text);
        switch (name) {
            case "UserLogin":
                return login(req);
            case "ForgotPassword":
                return user("Email", str(req, "UserName")) == null ? status(false, 2, "No account with this e-mail") : ok();
            case "GetAndroidConfig":
                return data.get("AndroidConfig");
            case "FileUploadHandler":
                return upload(multipart(type, body));
        }
        Integer userId = tokens.get(str(req, "AuthenticationToken"));
        if (userId == null) return status(false, 999, "Session expired, please log in again");
        JsonObject user = user("UserID", userId);
        int companyId = num(req, "CompanyID");
        if (companyId != 0 && !companyIds(user).contains(companyId) && !parentIds(user).contains(companyId)) {
            return status(false, 3, "No access to company " + companyId);
        }
        switch (name) {
            case "DashboardService":
                return dashboard(user, req);
            case "GetNotificationLogsList":
                return notifications(userId, req);
            case "UpdateBulkStatusNotificationLog":
            case "DeleteSelectedNotifications":
                return changeNotifications(userId, req, name.startsWith("Delete"));
            case "GetAssignSurveyForUser":
                return surveys(userId, req);
            case "SurveyItemResponse":
                return responses(userId, req);
            case "InsertAdhocSurvey":
                return adhoc(user, req);
            case "SurveyIterations":
                return iterations(userId, req);
            case "CompleteSurvey":
                return complete(userId, req);
            case "CompletedSurveys":
                return completedSurveys(req);
            case "GetSurveyResponsePendingImages":
                return pendingImages(userId, req);
            case "CreateTemplateSurvey":
                return createFromTemplates(user, req);
            case "GetPublicSurveyTemplatesList":
                return templates(req);
            case "GetAllMobileMenuList":
                return with(ok(), "MobileMenuList", data.get("MobileMenus"));
            case "GetItems":
                return catalog(req, "Items", "Items", "DeletedItems");
            case "GetItemArea":
                return catalog(req, "Areas", "ItemAreas", "DeletedItemAreas");
            case "GetItemCategories":
                return catalog(req, "Categories", "ItemCategories", "DeletedItemCategory");
            case "GetItemRange":
                return catalog(req, "Ranges", "ItemRanges", "DeletedItemRanges");
            case "GetItemSets":
                return catalog(req, "ItemSets", "ItemSets", "DeletedItemSets");
        }
        return null;
    }

    private static JsonObject login(JsonObject req) {
        JsonObject user = user("Email", str(req, "Username"));
        if (user == null || !str(user, "Password").equals(str(req, "Password"))) {
            return status(false, 2, "Invalid e-mail or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(user, "UserID"));
        JsonObject o = ok();
        for (String key : new String[]{"UserID", "Email", "Password", "FirstName", "MiddleName", "LastName", "Image"}) {
            o.add(key, user.get(key));
        }
        o.addProperty("AuthenticationToken", token);
        o.add("Companies", companies(user));
        return o;
    }

    private static JsonObject dashboard(JsonObject user, JsonObject req) {
        int companyId = num(req, "CompanyID");
        int parentId = parentOf(companyId);
        String since = str(req, "ServiceDateTime");
        JsonObject o = reply(req);
        o.add("CreateSurveyRights", user.get("CreateSurveyRights"));
        o.add("DeviceGalleryAccess", user.get("DeviceGalleryAccess"));
        o.add("Companies", companies(user));
        JsonArray locations = new JsonArray(), inactive = new JsonArray(), users = new JsonArray(), flags = new JsonArray();
        for (JsonObject l : all("Locations")) {
            if (!inFamily(companyId, num(l, "CompanyID"))) continue;
            if (changed(l, since)) locations.add(l);
            if (num(l, "ActiveStatus") == 0) inactive.add(num(l, "LocationID"));
        }
        for (JsonObject u : all("Users")) {
            if (parentIds(u).contains(parentId)) {
                users.add(obj("UserID", num(u, "UserID"), "FullName", str(u, "FirstName") + " " + str(u, "LastName")));
            }
        }
        for (JsonObject f : all("Flags")) if (num(f, "ParentCompanyID") == parentId && changed(f, since)) flags.add(f);
        JsonArray completed = new JsonArray(), completedTemplates = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject s : all("Surveys")) {
            if (num(s, "SurveyStatusID") != 3 || !assigned(s, num(user, "UserID"))
                    || !inFamily(companyId, num(s, "CompanyID")) || !changed(s, since)) continue;
            completed.add(obj("SurveyID", num(s, "SurveyID"), "CompanyID", num(s, "CompanyID"), "CompletedDate", str(s, "CompletedDate")));
            if (seen.add(num(s, "SurveyTemplateID") + "/" + num(s, "LocationID"))) {
                completedTemplates.add(obj("SurveyTemplateID", num(s, "SurveyTemplateID"), "SurveyTemplateName", str(s, "SurveyTemplateName"),
                        "CompanyID", num(s, "CompanyID"), "LocationID", num(s, "LocationID")));
            }
        }
        o.add("LocationList", locations);
        o.add("InactiveLocationIDs", inactive);
        o.add("UserList", users);
        o.add("ItemResponseFlagList", flags);
        o.add("deletedItemResponseFlag", new JsonArray());
        o.add("CompletedSurveysList", completed);
        o.add("CompletedTemplatesList", completedTemplates);
        return o;
    }

    private static JsonObject catalog(JsonObject req, String collection, String key, String deletedKey) {
        int parentId = parentOf(num(req, "CompanyID"));
        JsonArray list = new JsonArray();
        for (JsonObject o : all(collection)) {
            if (num(o, "ParentCompanyID") == parentId && changed(o, str(req, "ServiceDateTime"))) list.add(o);
        }
        JsonObject o = with(reply(req), key, list);
        o.addProperty("Page", 1);
        o.addProperty("PageSize", list.size());
        return with(o, deletedKey, new JsonArray());
    }

    private static JsonObject templates(JsonObject req) {
        int parentId = parentOf(num(req, "CompanyID"));
        int forCompanyId = num(req, "ForCompanyID");
        JsonArray list = new JsonArray();
        for (JsonObject t : all("Templates")) {
            if (num(t, "ParentCompanyID") == parentId && (forCompanyId == 0 || num(t, "ForCompanyID") == forCompanyId)) list.add(t);
        }
        JsonObject o = with(reply(req), "PublicTempatesList", list);
        o.addProperty("ForCompanyID", forCompanyId);
        return with(o, "DeletedSurveyTemplateIDs", new JsonArray());
    }

    private static JsonObject notifications(int userId, JsonObject req) {
        int total = 0, unseen = 0;
        JsonArray list = new JsonArray();
        for (JsonObject n : all("Notifications")) {
            if (num(n, "UserID") != userId || !inFamily(num(req, "CompanyID"), num(n, "CompanyID"))) continue;
            total++;
            if (!n.get("IsViewed").getAsBoolean()) unseen++;
            if (changed(n, str(req, "ServiceDateTime"))) list.add(n);
        }
        JsonObject o = with(reply(req), "NotificationLogsList", list);
        o.addProperty("TotalCounts", total);
        o.addProperty("TotalIsNotViewedCounts", unseen);
        o.addProperty("Page", 1);
        o.addProperty("PageSize", list.size());
        return o;
    }

    private static JsonObject changeNotifications(int userId, JsonObject req, boolean delete) {
        Set<Integer> ids = new HashSet<>();
        for (String id : str(req, "Ids").split(",")) if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
        for (Iterator<JsonElement> it = data.getAsJsonArray("Notifications").iterator(); it.hasNext(); ) {
            JsonObject n = it.next().getAsJsonObject();
            if (num(n, "UserID") != userId || !ids.contains(num(n, "NotificationLogID"))) continue;
            if (delete) {
                it.remove();
            } else {
                n.addProperty("IsViewed", true);
                touch(n);
            }
        }
        JsonObject o = reply(req);
        o.addProperty("Ids", str(req, "Ids"));
        return o;
    }

    private static JsonObject surveys(int userId, JsonObject req) {
        List<Integer> ids = ints(req, "SurveyIDs");
        boolean byIds = num(req, "Type") == 2;
        JsonArray list = new JsonArray(), inQa = new JsonArray();
        for (JsonObject s : all("Surveys")) {
            if (!assigned(s, userId) || !inFamily(num(req, "CompanyID"), num(s, "CompanyID"))) continue;
            int status = num(s, "SurveyStatusID");
            if (byIds ? ids.contains(num(s, "SurveyID")) : status != 3 && changed(s, str(req, "ServiceDateTime"))) list.add(s);
            if (!byIds && status == 4) inQa.add(num(s, "SurveyID"));
        }
        JsonObject o = with(reply(req), "Survey", list);
        o.add("DeletedSurvey", new JsonArray());
        return with(o, "InQASurvey", inQa);
    }

    private static JsonObject responses(int userId, JsonObject req) {
        JsonArray results = new JsonArray();
        for (JsonObject in : objects(req, "SurveyItemResponseSurvey")) {
            JsonObject s = survey(userId, num(in, "SurveyID"));
            JsonObject r = result("SurveyID", num(in, "SurveyID"));
            results.add(r);
            if (!open(s, r)) continue;
            JsonArray items = new JsonArray();
            for (JsonObject i : objects(in, "SurveyItemResponse")) {
                JsonObject a = assignment(s, num(i, "SurveyAssignedItemID"));
                JsonObject ir = result("SurveyAssignedItemID", num(i, "SurveyAssignedItemID"));
                if (a == null) fail(ir, 2, "Item is not part of this survey");
                else answer(a, i);
                items.add(ir);
            }
            begin(s);
            r.add("SurveyItemResponse", items);
            r.addProperty("SurveyStatusID", num(s, "SurveyStatusID"));
        }
        return with(reply(req), "SurveyItemResponseSurvey", results);
    }

    private static JsonObject adhoc(JsonObject user, JsonObject req) {
        int userId = num(user, "UserID");
        JsonArray results = new JsonArray();
        for (JsonObject in : objects(req, "SurveyItemResponseSurvey")) {
            int surveyId = num(in, "SurveyID");
            JsonObject s = surveyId == 0 ? null : survey(userId, surveyId);
            JsonObject r = result("SurveyID", surveyId);
            for (String key : new String[]{"LocalSurveyID", "LocalCompanyID", "LocalLocationID", "SurveyTemplateName", "AssignedUsers", "AssignedUserIDs", "IsPublic"}) {
                r.add(key, in.get(key));
            }
            results.add(r);
            if (surveyId != 0 && !open(s, r)) continue;
            JsonObject company = find("Companies", "CompanyID", num(in, "CompanyID"));
            if (company == null) {
                company = add("Companies", obj("CompanyID", nextId++, "CompanyName", str(in, "CompanyName"), "Logo", "", "UserType", 1,
                        "ParentCompanyID", parentOf(num(req, "CompanyID"))));
                user.getAsJsonArray("CompanyIDs").add(num(company, "CompanyID"));
            }
            JsonObject location = find("Locations", "LocationID", num(in, "LocationID"));
            if (location == null) {
                location = add("Locations", obj("LocationID", nextId++, "LocationName", str(in, "LocationLabel"), "CompanyID", num(company, "CompanyID"),
                        "Address", str(in, "LocationLabel"), "FloorMap", "", "FloorMapCoOrdinates", "", "ActiveStatus", 1));
            }
            if (s == null) {
                s = add("Surveys", obj("SurveyID", nextId++, "SurveyTemplateID", 0, "SurveyTemplateName", str(in, "SurveyTemplateName"),
                        "SurveyStatus", "InProgress", "SurveyStatusID", 2, "LocationName", str(location, "LocationName"),
                        "LocationID", num(location, "LocationID"), "FloorMap", str(location, "FloorMap"), "FloorMapCoOrdinates", "",
                        "StartDate", now(), "CompletedDate", "", "AssignedUsers", str(in, "AssignedUsers"), "AssignedUserIDs", ints(in, "AssignedUserIDs"),
                        "CompanyName", str(company, "CompanyName"), "CompanyID", num(company, "CompanyID"),
                        "Latitude", dbl(in, "Latitude"), "Longitude", dbl(in, "Longitude"), "IsAdHoc", true, "IsPublic", false,
                        "SignatureRequired", false, "IsFlaggedSurvey", false, "ErrorMessage", "", "DeletedItems", new int[0],
                        "SignedBy", "", "Signature", "", "Designation", "", "SignedDate", "", "ItemList", new int[0]));
                if (!ints(s, "AssignedUserIDs").contains(userId)) s.getAsJsonArray("AssignedUserIDs").add(userId);
            }
            JsonArray itemList = s.getAsJsonArray("ItemList");
            JsonArray items = new JsonArray();
            for (JsonObject i : objects(in, "SurveyItemResponse")) {
                int assignedId = num(i, "SurveyAssignedItemID");
                JsonObject a = assignedId == 0 ? null : assignment(s, assignedId);
                JsonObject ir = result("SurveyAssignedItemID", assignedId);
                ir.add("LocalItemID", i.get("LocalItemID"));
                ir.add("LocalSurveyAssignedItemID", i.get("LocalSurveyAssignedItemID"));
                items.add(ir);
                if (assignedId != 0 && a == null) {
                    fail(ir, 2, "Item is not part of this survey");
                    continue;
                }
                JsonObject item = num(i, "ItemID") == 0 ? null : find("Items", "ItemID", num(i, "ItemID"));
                if (item == null) {
                    item = add("Items", obj("ItemID", nextId++, "ItemSetID", 0, "ItemSetName", "", "Status", 1, "ParentCompanyID", parentOf(num(company, "CompanyID"))));
                }
                for (String key : new String[]{"ItemTypeID", "ItemType", "ItemAreaID", "ItemAreaName", "ItemCategoryID", "ItemCategoryName", "ItemRangeID",
                        "ItemRangeName", "DataTypeID", "DataType", "ItemText", "ItemInstructions", "MinimumPhotos", "MaximumPhotos"}) {
                    if (i.has(key)) item.add(key, i.get(key));
                }
                touch(item);
                if (a == null) {
                    a = obj("SurveyAssignedItemID", nextId++, "ItemSetID", 0, "SortOrder", itemList.size() + 1, "IsIterated", false, "NoOfIterations", 0);
                    itemList.add(a);
                }
                a.addProperty("ItemID", num(item, "ItemID"));
                answer(a, i);
                ir.addProperty("ItemID", num(item, "ItemID"));
                ir.addProperty("SurveyAssignedItemID", num(a, "SurveyAssignedItemID"));
                ir.addProperty("SortOrder", num(a, "SortOrder"));
            }
            for (int deleted : ints(in, "DeleteItemResponseIDs")) {
                JsonObject a = assignment(s, deleted);
                if (a != null) {
                    itemList.remove(a);
                    s.getAsJsonArray("DeletedItems").add(deleted);
                }
            }
            touch(s);
            r.addProperty("SurveyID", num(s, "SurveyID"));
            r.addProperty("CompanyID", num(company, "CompanyID"));
            r.addProperty("ParentCompanyID", parentOf(num(company, "CompanyID")));
            r.addProperty("LocationID", num(location, "LocationID"));
            r.addProperty("Address", str(location, "Address"));
            r.add("SurveyItemResponse", items);
        }
        return with(reply(req), "SurveyItemResponseSurvey", results);
    }

    private static JsonObject iterations(int userId, JsonObject req) {
        JsonArray results = new JsonArray();
        for (JsonObject in : objects(req, "SurveyIterations")) {
            JsonObject s = survey(userId, num(in, "SurveyID"));
            JsonObject r = result("SurveyID", num(in, "SurveyID"));
            results.add(r);
            if (!open(s, r)) continue;
            JsonArray itemList = s.getAsJsonArray("ItemList");
            JsonArray items = new JsonArray();
            for (JsonObject set : objects(in, "Sets")) {
                for (JsonObject l : objects(set, "ItemLists")) {
                    int assignedId = num(l, "SurveyAssignedItemID");
                    JsonObject a = assignedId == 0 ? null : assignment(s, assignedId);
                    if (assignedId == 0) {
                        a = obj("SurveyAssignedItemID", nextId++, "ItemID", num(l, "ItemID"), "ItemSetID", num(set, "ItemSetID"),
                                "SortOrder", itemList.size() + 1, "ResponseStatus", 2, "SurveyResponseAttention", new int[0], "ItemResponseImage", new int[0]);
                        itemList.add(a);
                    } else if (a == null) {
                        fail(r, 2, "Item " + assignedId + " is not part of this survey");
                        continue;
                    }
                    a.addProperty("IsIterated", true);
                    a.addProperty("NoOfIterations", num(set, "IterationCount"));
                    JsonObject item = a.deepCopy();
                    item.addProperty("LocalSurveyAssignedItemID", assignedId == 0 ? str(l, "LocalSurveyAssignedItemID") : "");
                    items.add(item);
                }
            }
            begin(s);
            r.add("Sets", in.get("Sets"));
            r.addProperty("ServiceDateTime", stamp());
            r.add("ItemsList", items);
            r.add("SignatureRequired", s.get("SignatureRequired"));
            r.addProperty("SurveyStatusID", num(s, "SurveyStatusID"));
            r.addProperty("CompletedDate", str(s, "CompletedDate"));
        }
        return with(reply(req), "SurveyIterations", results);
    }

    private static JsonObject complete(int userId, JsonObject req) {
        JsonArray results = new JsonArray(), ids = new JsonArray();
        for (JsonObject in : objects(req, "SurveysList")) {
            JsonObject s = survey(userId, num(in, "SurveyID"));
            JsonObject r = result("SurveyID", num(in, "SurveyID"));
            results.add(r);
            ids.add(num(in, "SurveyID"));
            r.addProperty("SurveyStatusID", s == null ? 0 : num(s, "SurveyStatusID"));
            if (!open(s, r)) continue;
            if (s.get("SignatureRequired").getAsBoolean() && str(in, "Signature").isEmpty()) {
                fail(r, 4, "This survey must be signed");
                continue;
            }
            s.addProperty("SurveyStatusID", 3);
            s.addProperty("SurveyStatus", "Completed");
            s.addProperty("CompletedDate", now());
            for (String key : new String[]{"SignedBy", "Signature", "Designation", "SignedDate"}) s.addProperty(key, str(in, key));
            touch(s);
            for (String key : new String[]{"SurveyStatusID", "CompletedDate", "SignedBy", "Signature", "Designation", "SignedDate"}) r.add(key, s.get(key));
            r.addProperty("ParentCompanyID", parentOf(num(s, "CompanyID")));
        }
        JsonObject o = with(reply(req), "SurveysList", results);
        return with(o, "SurveyIDs", ids);
    }

    private static JsonObject completedSurveys(JsonObject req) {
        int locationId = num(req, "LocationID"), templateId = num(req, "SurveyTemplateID");
        String from = day(str(req, "StartDate")), to = day(str(req, "EndDate"));
        JsonArray list = new JsonArray();
        for (JsonObject s : all("Surveys")) {
            String done = str(s, "CompletedDate");
            if (num(s, "SurveyStatusID") != 3 || !inFamily(num(req, "CompanyID"), num(s, "CompanyID"))
                    || (locationId != 0 && locationId != num(s, "LocationID")) || (templateId != 0 && templateId != num(s, "SurveyTemplateID"))
                    || (!from.isEmpty() && done.compareTo(from) < 0) || (!to.isEmpty() && done.substring(0, 10).compareTo(to) > 0)) continue;
            list.add(obj("SurveyID", num(s, "SurveyID"), "SurveyName", str(s, "SurveyTemplateName"), "Location", str(s, "LocationName"),
                    "SurveyAssignedUserIDs", ints(s, "AssignedUserIDs"), "SurveyAssignedUsers", str(s, "AssignedUsers"),
                    "SurveyCreatedDate", str(s, "StartDate"), "SurveyStartDate", str(s, "StartDate"), "SurveyCompletedDate", done,
                    "IsAdhoc", s.get("IsAdHoc").getAsBoolean(), "IsPublic", s.get("IsPublic").getAsBoolean(),
                    "IsFlaggedSurvey", s.get("IsFlaggedSurvey").getAsBoolean(), "SignedDate", str(s, "SignedDate"),
                    "SignedBy", str(s, "SignedBy"), "Signature", str(s, "Signature"), "Designation", str(s, "Designation")));
        }
        JsonObject o = with(reply(req), "CompletedSurveys", list);
        o.addProperty("LocationID", locationId);
        o.addProperty("SurveyTemplateID", templateId);
        return o;
    }

    private static JsonObject pendingImages(int userId, JsonObject req) {
        JsonArray list = new JsonArray();
        for (int id : ints(req, "SurveyIDs")) {
            JsonObject s = survey(userId, id);
            List<String> names = new ArrayList<>();
            for (JsonObject a : s == null ? new ArrayList<JsonObject>() : objects(s, "ItemList")) {
                for (JsonObject image : objects(a, "ItemResponseImage")) {
                    String name = str(image, "ImageName");
                    if (!name.isEmpty() && !uploads.containsKey(name) && !images.contains(PHOTOS + name)) names.add(name);
                }
            }
            list.add(obj("SurveyID", id, "ImageNames", names));
        }
        return with(reply(req), "SurveyImagesNotExist", list);
    }

    private static JsonObject createFromTemplates(JsonObject user, JsonObject req) {
        JsonArray results = new JsonArray();
        for (JsonObject in : objects(req, "Templates")) {
            JsonObject t = find("Templates", "SurveyTemplateID", num(in, "SurveyTemplateID"));
            JsonObject location = find("Locations", "LocationID", num(in, "LocationID"));
            JsonObject company = find("Companies", "CompanyID", num(in, "ForCompanyID"));
            JsonObject r = result("SurveyTemplateID", num(in, "SurveyTemplateID"));
            results.add(r);
            if (t == null || location == null || company == null || num(location, "CompanyID") != num(company, "CompanyID")
                    || !companyIds(user).contains(num(company, "CompanyID"))) {
                fail(r, 2, "Unknown template, company or location");
                continue;
            }
            JsonArray itemList = new JsonArray();
            for (JsonObject ti : objects(t, "PublicTempatesItemsList")) {
                itemList.add(obj("SurveyAssignedItemID", nextId++, "ItemID", num(ti, "ItemID"), "ItemSetID", num(ti, "ItemSetID"),
                        "SortOrder", num(ti, "SurveyTemplateItemSortOrder"), "ResponseStatus", 2, "IsIterated", false,
                        "NoOfIterations", num(ti, "ItemSetID") == 0 ? 0 : 1, "SurveyResponseAttention", new int[0], "ItemResponseImage", new int[0]));
            }
            String startDate = str(in, "SurveyDate").isEmpty() ? now() : str(in, "SurveyDate");
            JsonObject s = add("Surveys", obj("SurveyID", nextId++, "SurveyTemplateID", num(t, "SurveyTemplateID"), "SurveyTemplateName", str(t, "SurveyTemplateName"),
                    "SurveyStatus", "New", "SurveyStatusID", 1, "LocationName", str(location, "LocationName"), "LocationID", num(location, "LocationID"),
                    "FloorMap", str(location, "FloorMap"), "FloorMapCoOrdinates", str(location, "FloorMapCoOrdinates"), "StartDate", startDate,
                    "CompletedDate", "", "AssignedUsers", str(user, "FirstName") + " " + str(user, "LastName"), "AssignedUserIDs", new int[]{num(user, "UserID")},
                    "CompanyName", str(company, "CompanyName"), "CompanyID", num(company, "CompanyID"), "Latitude", 0, "Longitude", 0,
                    "IsAdHoc", false, "IsPublic", true, "SignatureRequired", t.get("SignatureRequired").getAsBoolean(), "IsFlaggedSurvey", false,
                    "ErrorMessage", "", "DeletedItems", new int[0], "SignedBy", "", "Signature", "", "Designation", "", "SignedDate", ""));
            s.add("ItemList", itemList);
            r.addProperty("SurveyID", num(s, "SurveyID"));
            r.addProperty("ForCompanyID", num(company, "CompanyID"));
            r.addProperty("SurveyTemplateName", str(t, "SurveyTemplateName"));
        }
        return with(reply(req), "Templates", results);
    }

    private static JsonObject upload(List<Part> parts) {
        String fileType = "";
        JsonArray footers = new JsonArray();
        for (Part p : parts) {
            if (p.name.equals("FileTypeID")) fileType = new String(p.data, StandardCharsets.UTF_8);
            if (p.name.equals("AllImageFooterText")) footers = JsonParser.parseString(new String(p.data, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        JsonObject o = ok();
        JsonArray details = new JsonArray();
        for (Part p : parts) {
            if (p.file == null) continue;
            String name = p.file;
            JsonObject d = result("FileName", name);
            d.addProperty("FileTypeID", fileType);
            details.add(d);
            if (name.contains("###")) {
                String[] f = name.split("###", 4);
                JsonObject user = user("Email", f[0]);
                if (f.length < 4 || user == null || !str(user, "Password").equals(f[1])) {
                    fail(d, 2, "Invalid user credentials in file name");
                    fail(o, 2, "Invalid user credentials in file name");
                    continue;
                }
                name = f[3];
            }
            uploads.put(name, p.data);
            d.addProperty("FileAzureName", name);
            for (JsonElement footer : footers) {
                if (str(footer.getAsJsonObject(), "ImageName").equals(p.file)) d.add("FooterText", footer.getAsJsonObject().get("FooterText"));
            }
        }
        if (details.size() == 0) fail(o, 2, "No file received");
        return with(o, "FileDetails", details);
    }

    /**
     * The key parameter is never read, so no request gets Google's REQUEST_DENIED, and every
     * matching place comes in one page, where Google sends at most 20 per page with a
     * next_page_token.
     */
    private static JsonObject places(JsonObject query) {
        // A request without location fails here with a NumberFormatException, which handle turns
        // into a 500, where Google answers INVALID_REQUEST.
        String[] at = str(query, "location").split(",");
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        // Without radius this searches 50000 m, while Google's Nearby Search requires radius
        // unless rankby=distance is given.
        double radius = query.has("radius") ? dbl(query, "radius") : 50000;
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : all("Places")) if (distance(lat, lng, p) <= radius) near.add(p);
        // Nearest first, while Google ranks by prominence unless rankby=distance is asked for.
        near.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        JsonArray results = new JsonArray();
        for (JsonObject p : near) {
            // Each result carries only name, vicinity, place_id and geometry, and place_id is the
            // place's index in Places, not an opaque Google id.
            results.add(obj("name", str(p, "name"), "vicinity", str(p, "vicinity"), "place_id", "place-" + all("Places").indexOf(p),
                    "geometry", obj("location", obj("lat", dbl(p, "lat"), "lng", dbl(p, "lng")))));
        }
        return obj("html_attributions", new int[0], "results", results, "status", near.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private static double distance(double lat1, double lng1, JsonObject place) {
        double lat2 = dbl(place, "lat"), lng2 = dbl(place, "lng");
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Debian's tesseract reads the posted picture: a region per paragraph, its lines and their words (none without text). */
    private static JsonObject ocr(byte[] picture) {
        String text;
        try {
            // tesseract takes a text file for a list of picture files
            if (ImageIO.read(new ByteArrayInputStream(picture)) == null) throw new IllegalArgumentException("The posted file is not a picture");
            Path file = Files.createTempFile("ocr", ".img");
            try {
                Files.write(file, picture);
                Process tesseract = new ProcessBuilder("tesseract", file.toString(), "stdout").start();
                text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                String errors = new String(tesseract.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
                if (tesseract.waitFor() != 0) throw new IllegalStateException("tesseract failed: " + errors);
            } finally {
                Files.delete(file);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("OCR runs Debian's tesseract (packages tesseract-ocr, tesseract-ocr-eng): " + e, e);
        }
        // Regions, lines and words carry only text, while Azure's answer also has language,
        // textAngle, orientation and a boundingBox on each region, line and word.
        JsonArray regions = new JsonArray();
        for (String paragraph : text.trim().isEmpty() ? new String[0] : text.trim().split("\n\\s*\n")) {
            JsonArray lines = new JsonArray();
            for (String line : paragraph.split("\n")) {
                JsonArray words = new JsonArray();
                for (String word : line.trim().split("\\s+")) words.add(obj("text", word));
                lines.add(with(new JsonObject(), "words", words));
            }
            regions.add(with(new JsonObject(), "lines", lines));
        }
        return with(new JsonObject(), "regions", regions);
    }

    private static void seedImage(String folder, String name) {
        if (!name.isEmpty()) images.add(folder + name);
    }

    /** A plain grey picture in the format that the name says. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0x9E9E9E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.toLowerCase().matches(".*\\.jpe?g") ? "jpg" : "png", out);
        return out.toByteArray();
    }

    // ---- store helpers

    private static List<JsonObject> all(String collection) {
        return objects(data, collection);
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsJsonObject());
        return list;
    }

    private static JsonObject find(String collection, String key, int id) {
        for (JsonObject o : all(collection)) if (num(o, key) == id) return o;
        return null;
    }

    private static JsonObject add(String collection, JsonObject o) {
        data.getAsJsonArray(collection).add(o);
        touch(o);
        return o;
    }

    private static JsonObject user(String key, Object value) {
        for (JsonObject u : all("Users")) if (str(u, key).equalsIgnoreCase(String.valueOf(value))) return u;
        return null;
    }

    private static List<Integer> companyIds(JsonObject user) {
        return ints(user, "CompanyIDs");
    }

    private static Set<Integer> parentIds(JsonObject user) {
        Set<Integer> ids = new HashSet<>();
        for (int id : companyIds(user)) ids.add(parentOf(id));
        return ids;
    }

    private static JsonArray companies(JsonObject user) {
        JsonArray list = new JsonArray();
        for (int id : companyIds(user)) {
            JsonObject c = find("Companies", "CompanyID", id).deepCopy();
            c.add("ParentCompanyDetails", find("ParentCompanies", "CompanyID", num(c, "ParentCompanyID")));
            list.add(c);
        }
        return list;
    }

    private static int parentOf(int companyId) {
        JsonObject c = find("Companies", "CompanyID", companyId);
        return c == null ? companyId : num(c, "ParentCompanyID");
    }

    /** A record of company {@code owner} is served for {@code requested} when it is that company or its parent. */
    private static boolean inFamily(int requested, int owner) {
        return owner == requested || parentOf(owner) == requested;
    }

    private static boolean assigned(JsonObject survey, int userId) {
        return ints(survey, "AssignedUserIDs").contains(userId);
    }

    private static JsonObject survey(int userId, int surveyId) {
        JsonObject s = find("Surveys", "SurveyID", surveyId);
        return s != null && assigned(s, userId) ? s : null;
    }

    private static JsonObject assignment(JsonObject survey, int assignedId) {
        for (JsonObject a : objects(survey, "ItemList")) if (num(a, "SurveyAssignedItemID") == assignedId) return a;
        return null;
    }

    /** Fails {@code r} unless the survey exists for this user and is not completed yet. */
    private static boolean open(JsonObject survey, JsonObject r) {
        if (survey == null) fail(r, 2, "Survey not found for this user");
        else if (num(survey, "SurveyStatusID") == 3) fail(r, 3, "Survey is already completed");
        if (survey != null) r.addProperty("SurveyStatusID", num(survey, "SurveyStatusID"));
        return r.get("Status").getAsBoolean();
    }

    private static void begin(JsonObject survey) {
        if (num(survey, "SurveyStatusID") == 1) {
            survey.addProperty("SurveyStatusID", 2);
            survey.addProperty("SurveyStatus", "InProgress");
        }
        touch(survey);
    }

    private static void answer(JsonObject assignment, JsonObject in) {
        for (String key : new String[]{"NoEntry", "Response", "NoPicture", "Comments", "Latitude", "Longitude", "SurveyResponseAttention", "ItemResponseImage"}) {
            if (in.has(key)) assignment.add(key, in.get(key));
        }
        boolean answered = (in.has("NoEntry") && in.get("NoEntry").getAsBoolean()) || !str(in, "Response").isEmpty()
                || !objects(in, "ItemResponseImage").isEmpty();
        assignment.addProperty("ResponseStatus", answered ? 1 : 2);
    }

    // ---- json helpers

    private static JsonObject status(boolean ok, int code, String message) {
        return obj("Status", ok, "ErrorCode", code, "ErrorMessage", message, "ServiceDateTime", stamp());
    }

    private static JsonObject ok() {
        return status(true, 1, "");
    }

    private static JsonObject reply(JsonObject req) {
        JsonObject o = ok();
        o.addProperty("Username", str(req, "Username"));
        o.addProperty("CompanyID", num(req, "CompanyID"));
        o.addProperty("ParentCompanyID", parentOf(num(req, "CompanyID")));
        return o;
    }

    private static JsonObject result(String key, Object id) {
        return obj(key, id, "Status", true, "ErrorCode", 1, "ErrorMessage", "");
    }

    private static void fail(JsonObject r, int code, String message) {
        r.addProperty("Status", false);
        r.addProperty("ErrorCode", code);
        r.addProperty("ErrorMessage", message);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    /** A JSON list, or the repeated (or single) form field of that name. */
    private static List<Integer> ints(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsInt());
        else if (e != null && !e.isJsonNull()) list.add(e.getAsInt());
        return list;
    }

    private static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = decode(pair.substring(0, eq)), value = decode(pair.substring(eq + 1));
            JsonElement old = o.get(key);
            if (old == null) {
                o.addProperty(key, value);
                continue;
            }
            JsonArray values = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray()) values.add(old);
            values.add(value);
            o.add(key, values);
        }
        return o;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void touch(JsonObject o) {
        o.addProperty("_Changed", stamp());
    }

    /** Records are sent when they changed after the ServiceDateTime the app got last time (all when it sends none). */
    private static boolean changed(JsonObject o, String since) {
        return since.isEmpty() || str(o, "_Changed").compareTo(since) > 0;
    }

    private static String stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return STAMP.format(new Date(lastStamp));
    }

    private static String now() {
        return stamp().substring(0, 19);
    }

    /** The app's date filter "MM/dd/yyyy" as "yyyy-MM-dd". */
    private static String day(String monthDayYear) {
        String[] p = monthDayYear.split("/");
        return p.length < 3 ? "" : String.format("%s-%02d-%02d", p[2], Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }

    // ---- multipart

    private static final class Part {
        String name;
        String file;
        byte[] data;
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static List<Part> multipart(String type, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String chunk : all.split(Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = chunk.substring(0, headerEnd);
            Part p = new Part();
            Matcher name = NAME.matcher(headers), file = FILE.matcher(headers);
            p.name = name.find() ? name.group(1) : "";
            p.file = file.find() ? file.group(1) : null;
            p.data = chunk.substring(headerEnd + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
        }
        return parts;
    }
}

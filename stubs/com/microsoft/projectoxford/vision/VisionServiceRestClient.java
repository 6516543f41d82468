// Stand-in for the Project Oxford Vision REST client: POSTs the image to <apiRoot>/ocr and reads the OCR JSON answer.
package com.microsoft.projectoxford.vision;

import com.google.gson.Gson;
import com.microsoft.projectoxford.vision.contract.OCR;
import com.microsoft.projectoxford.vision.rest.VisionServiceException;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VisionServiceRestClient implements VisionServiceClient {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final OkHttpClient mHttpClient = new OkHttpClient();
    private final String mSubscriptionKey;
    private final String mApiRoot;

    public VisionServiceRestClient(String subscriptionKey, String apiRoot) {
        mSubscriptionKey = subscriptionKey;
        mApiRoot = apiRoot;
    }

    @Override
    public OCR recognizeText(InputStream stream, String languageCode, boolean detectOrientation)
            throws VisionServiceException, IOException {
        HttpUrl url = HttpUrl.get(mApiRoot + "/ocr").newBuilder()
                .addQueryParameter("language", languageCode)
                .addQueryParameter("detectOrientation", String.valueOf(detectOrientation))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("Ocp-Apim-Subscription-Key", mSubscriptionKey)
                .post(RequestBody.create(OCTET_STREAM, IOUtils.toByteArray(stream)))
                .build();
        try (Response response = mHttpClient.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new VisionServiceException("OCR failed (" + response.code() + "): " + body);
            }
            return new Gson().fromJson(body, OCR.class);
        }
    }
}

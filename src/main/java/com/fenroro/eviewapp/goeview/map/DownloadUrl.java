/*
 * Used by GetNearbyPlacesData to fetch a response on a worker thread.
 */
package com.fenroro.eviewapp.goeview.map;

import com.fenroro.eviewapp.goeview.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the whole response body of a URL as a single string.
 */
public class DownloadUrl {

    /**
     * Lines are appended without their terminators, so the result has no newlines. Any failure
     * while connecting or reading is logged and returns "", because data is set only after the
     * whole body is read.
     */
    public String readUrl(String strUrl) throws IOException {

        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();
            Utils.Log_d("downloadUrl", data.toString());
            br.close();

        } catch (Exception e) {
            Utils.Log_d("Exception", e.toString());
        } finally {
            // Closing runs in finally even after a caught failure; an IOException from close
            // propagates to the caller.
            if (iStream != null)
                iStream.close();
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return data;
    }
}

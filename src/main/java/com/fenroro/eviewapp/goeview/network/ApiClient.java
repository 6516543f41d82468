/*
 * Builds Retrofit instances from the BASE_URL value in the eViewConfigs preferences, falling back
 * to a built-in default, and gives all of them one shared OkHttpClient. getClient creates the
 * static retrofit instance once and returns it afterwards, so BASE_URL is read only on that first
 * build. getClient1 overwrites the same field, so later getClient calls return the rebuilt one.
 */
package com.fenroro.eviewapp.goeview.network;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    private static final String TAG = ApiClient.class.getSimpleName();
    private static Retrofit retrofit;
    /**
     * Built once at class load, so every Retrofit here shares its connection pool, its logging and
     * its 300-second connect, write and read timeouts.
     */
    private static OkHttpClient okHttpClient1 = new OkHttpClient().newBuilder().addInterceptor(httpLoggingInterceptor()).connectTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).build();

    public static Retrofit getClient(Context mActivity) {

        if (retrofit == null) {

            PreferenceHelper preferenceHelper =
                    new PreferenceHelper(mActivity, "eViewConfigs");
            // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends in a slash,
            // so a stored BASE_URL must keep that slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(preferenceHelper.LoadStringPref("BASE_URL", "http://backend.example/eviewsaaslocal/api/EviewSaasApi/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient1)
                    .build();
        }
        return retrofit;
    }

    // Always rebuilds the shared instance so a changed BASE_URL takes effect
    public static Retrofit getClient1(AppCompatActivity mActivity) {

        PreferenceHelper preferenceHelper =
                new PreferenceHelper(mActivity, "eViewConfigs");
        retrofit = new Retrofit.Builder()
                .baseUrl(preferenceHelper.LoadStringPref("BASE_URL", "http://backend.example/eviewsaaslocal/api/EviewSaasApi/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient1)
                .build();

        return retrofit;
    }

    /**
     * Routes each log line through Utils.Log_i under this class's tag.
     */
    private static HttpLoggingInterceptor httpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Utils.Log_i(TAG, message);
            }
        });
        // Request bodies carry passwords and tokens, so they are not logged
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return logging;
    }
}

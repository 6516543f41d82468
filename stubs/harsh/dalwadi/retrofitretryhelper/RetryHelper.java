// Stand-in for RetryHelper of the retrofit-retry-helper library: enqueues a call and retries it on network failure.
package harsh.dalwadi.retrofitretryhelper;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetryHelper {
    private static final int TOTAL_RETRIES = 3;

    /**
     * A 2xx response goes to onResponse, any other to onFailResponse; a network failure is retried
     * TOTAL_RETRIES times before it goes to onFailure.
     */
    public static <T> void enqueueRetry(Call<T> call, final CustomCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            private int mRetries;

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onMain(() -> {
                    if (response.isSuccessful()) {
                        callback.onResponse(call, response);
                    } else {
                        callback.onFailResponse(response.code(), call, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (t instanceof IOException && mRetries++ < TOTAL_RETRIES) {
                    call.clone().enqueue(this);
                } else {
                    onMain(() -> callback.onFailure(call, t));
                }
            }
        });
    }

    /** Retrofit answers on the main thread on a device; off Android it would answer on OkHttp's. */
    private static void onMain(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}

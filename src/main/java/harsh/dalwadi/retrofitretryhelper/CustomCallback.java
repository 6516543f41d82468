package harsh.dalwadi.retrofitretryhelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CustomCallback
 *    custom Callback to handle failed API response
 */
public interface CustomCallback<T>  extends Callback<T> {

    /**
     * onFailResponse
     *     Api response for request that didnt succeeded
     * @param statusCode Unsuccessful response code
     * @param call call instance for which the response is
     * @param response the Unsuccessful response
     */
    void onFailResponse(int statusCode, Call<T> call, Response<T> response);
}

/*
 * Retrofit contract for one multipart upload; the "." path resolves to the client's base URL
 * itself, and the reply becomes FileUploadHandlerForAI.
 */
package com.fenroro.eviewapp.goeview.network;

import com.fenroro.eviewapp.goeview.models.FileUploadHandlerForAI;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AIApiInterface {

    @POST(".")
    @Multipart
    Call<FileUploadHandlerForAI> uploadFile(@Part MultipartBody.Part file);
}

package com.fenroro.eviewapp.goeview.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the image AI service (AIApiInterface), served beside the live API.
 */
public class AIAppConfig {

    private static final String BASE_URL = "https://portal.example/api/EviewSaasApi/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

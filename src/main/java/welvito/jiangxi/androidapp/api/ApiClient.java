/*
 * Builds the Retrofit service once, on first use, and shares it. Requests return RxJava
 * Observables, and JSON bodies are parsed with Gson.
 */
package welvito.jiangxi.androidapp.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.ui.MyApplication;

/**
 * Holds the one Retrofit service; its base URL is the api_base_url setting.
 */
public class ApiClient {
    private static ApiClient instance;
    private final ApiService service;

    /**
     * Reads the base URL through MyApplication's static context, so the first getInstance call
     * must come after the Application's onCreate has run.
     */
    private ApiClient() {
        service = new Retrofit.Builder()
                .baseUrl(MyApplication.getMyApplicationContext().getString(R.string.api_base_url))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot build two clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}

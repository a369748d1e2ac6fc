package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientHolder {
    private static Retrofit client = null;
    /**
     * The first call builds the shared client with 20-second connect, write and read timeouts.
     * Later calls return that same client, and the OkHttpClient they build goes unused.
     */
    public static Retrofit getClient() {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(SiteConfig.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return client;
    }
}

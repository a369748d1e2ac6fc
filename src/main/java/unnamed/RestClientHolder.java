package unnamed;

import java.util.concurrent.TimeUnit;

public class RestClientHolder {
    private static RestClient client = null;
    /**
     * The first call builds the shared client with 20-second connect, write and read timeouts.
     * Later calls return that same client, and the HttpClient they build goes unused.
     */
    public static RestClient getClient() {

        HttpClient httpClient = (new HttpClient.HttpClientBuilder())
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        if (client == null) {
            client = (new RestClient.RestClientBuilder())
                    .baseUrl(SiteConfig.baseUrl)
                    .converterFactory(JsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return client;
    }
}

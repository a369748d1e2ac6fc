/*
 * One Retrofit GET for a HomeSetting, with the key sent as query parameter auth.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnimeApi {

    @GET("animefreakv2/v1.json")
    Call<HomeSetting> getApiInfo(
            @Query("auth") String authKey
    );
}

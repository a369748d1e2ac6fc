package unnamed;

public interface AnimeApi {

    /**
     * Fetches the home settings, with the key sent as the auth request parameter.
     */
    @Endpoint(path = "animefreakv2/v1.json")
    ApiCall<HomeSetting> getApiInfo(
            @RequestParam(name = "auth") String authKey
    );
}

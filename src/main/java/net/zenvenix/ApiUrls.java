package net.zenvenix;

public class ApiUrls {
    /**
     * Other URLs are built from this at class load; reassigning it later does not change them.
     * The system property "hjyt.api.base" or setBaseUrl points it at another server.
     */
    public static String BASE_URL = System.getProperty("hjyt.api.base", "https://api.example/prod-api/");
    public static String INIT_URL = BASE_URL + "sdk/init?appId=";
    public static String LOG_URL = BASE_URL + "sdk/logback";

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        INIT_URL = BASE_URL + "sdk/init?appId=";
        LOG_URL = BASE_URL + "sdk/logback";
    }
}

package net.zenvenix;

public class ApiUrls {
    /**
     * Other URLs are built from this at class load; reassigning it later does not change them.
     */
    public static String BASE_URL = "https://api.example/prod-api/";
    public static String INIT_URL = BASE_URL + "sdk/init?appId=";
    public static String LOG_URL = BASE_URL + "sdk/logback";

}

package lorleno.configs;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "lorleno.configs";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String BASE_URL = "https://api.streamhub.example/v1/graphql";

  public static final String READONLY_BASE_URL = "https://api.streamhub.example/v1/graphql";

  public static final String WEBSITE_BASE_URL = "https://www.streamhub-site.example";

  public static final String WS_URL = "wss://live.streamhub.example";

  public static final String FIREBASE_FUNCTION_URL = "https://functions.streamhub.example";

  public static final String DEPOSIT_COIN_URL = "https://functions.streamhub.example/graphql";

  public static final String GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID";

  public static final String API_GATEWAY_URL = "https://gateway.streamhub.example";
}

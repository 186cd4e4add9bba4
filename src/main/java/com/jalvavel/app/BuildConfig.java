package com.jalvavel.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvavel.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.0";
  public static final String AES_KEY = "YOUR_AES_KEY_HERE";
  public static final String JWPLAYER_API_KEY = "YOUR_JWPLAYER_API_KEY_HERE";
  public static final String API_KEY = "YOUR_API_KEY_HERE";
  public static final String BASE_URL = "http://127.0.0.1:8777/";
  public static final String S3_ENDPOINT = "http://127.0.0.1:8777";
}

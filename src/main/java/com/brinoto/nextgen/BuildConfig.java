package com.brinoto.nextgen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.nextgen";
  public static final String BUILD_TYPE = "release";
  public static final String FIREBASE_NOTI_KEY = "YOUR_FIREBASE_SERVER_KEY";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "5.0";
}

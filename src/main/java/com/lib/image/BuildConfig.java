package com.lib.image;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lib.image";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FOLDER_IMAGE = "acme_image";
  public static final String FOLDER_TEMP_IMAGE = "acme_temp_image";
  public static final String FOLDER_TEMP_VIDEO = "acme_temp_video";
  public static final String FOLDER_VIDEO = "acme_video";
}

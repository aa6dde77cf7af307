package com.elnono.tenants.tenantname;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.tenants.sampletenant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampletenant";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "3.9.3";
}

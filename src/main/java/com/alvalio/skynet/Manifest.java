/*
 * Holds the app's custom message permission name as a constant.
 */
package com.alvalio.skynet;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.alvalio.skynet.permission.JPUSH_MESSAGE";
  }
}

/*
 * Build constants for the event module: debugging off, release build type, and its package name.
 */
package app.event2;

public final class EventConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.quatatec.babycare.event";
  public static final String BUILD_TYPE = "release";
}

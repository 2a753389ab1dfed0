/*
 * Build constants for the toolbar module: debugging off, release build type, and its package name.
 */
package app.toolbar;

public final class ToolbarConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.quatatec.babycare.toolbar";
  public static final String BUILD_TYPE = "release";
}

/*
 * Build constants for the module interface module: debugging off, release build type, and its
 * package name.
 */
package app.moduleinterface;

public final class ModuleInterfaceConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.quatatec.babycare.module_interface";
  public static final String BUILD_TYPE = "release";
}

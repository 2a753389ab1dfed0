/*
 * Final class with a private constructor and no members, so it cannot be instantiated.
 */
package app.toolbar;

public final class ToolbarUtils {
  private ToolbarUtils() {
  }
}

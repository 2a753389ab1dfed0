/*
 * Final class with a private constructor and no members, so it cannot be instantiated.
 */
package app.net;

public final class NetUtils {
  private NetUtils() {
  }
}

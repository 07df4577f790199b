/*
 * initial gives 0 and advance adds one, so 0, 1, 2 follow.
 */
package unnamed;

public final class DelayIterator {
  public static int initial() {
    return 0;
  }

  public static int advance(int minutes) {
    return minutes + 1;
  }
}

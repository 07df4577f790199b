/*
 * One static flag; StartTest expects pausing with MainCanvas.state 1 to set it.
 */
package unnamed;

public final class AppState {
  public static boolean paused;
}

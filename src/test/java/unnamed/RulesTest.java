/*
 * Checks ExitTimer's private getDelay against a Settings that answers only Params, and the
 * splitting rules of TextUtil.split.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class RulesTest {
  private static int delay(final String params) throws Exception {
    // The MIDlet can be null because get is overridden and never touches it.
    Registry.settings = new Settings(null) {
      public String get(String key) {
        return ConfigKeys.params.equals(key) ? params : null;
      }
    };
    Method getDelay = ExitTimer.class.getDeclaredMethod("getDelay");
    getDelay.setAccessible(true);
    return ((Integer)getDelay.invoke(null)).intValue();
  }

  @Test
  public void delayRules() throws Exception {
    // The key matches in any case, and the delay falls back to 4 when the key, its value or a
    // number is missing.
    assertEquals(10, delay("a=1,delay=10"));
    assertEquals(4, delay("a=1,DELAY"));
    assertEquals(4, delay("DELAY="));
    assertEquals(4, delay("DELAY=x"));
    assertEquals(4, delay(null));
  }

  @Test
  public void splitRules() {
    // Empty pieces are kept, even after a trailing comma; empty text gives one empty piece and
    // null gives none.
    assertArrayEquals(new String[] {"a", "", "b", ""}, TextUtil.split(",", "a,,b,"));
    assertArrayEquals(new String[] {""}, TextUtil.split(",", ""));
    assertEquals(0, TextUtil.split(",", null).length);
  }
}

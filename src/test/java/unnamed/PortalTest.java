/*
 * Drives one emulator run through ScreenRouter and the screens' commandAction methods. The tests
 * share the started MIDlet and the static state in Registry and Strings, so each sets
 * Registry.profile itself before relying on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import boot.CarM;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** One start with DELAY=0 and the gate set; the timer test runs last, as it routes anew. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PortalTest {
  @BeforeClass
  public static void start() throws Exception {
    ExitTimer.skipExit = true;
    Emulator.start("DELAY=0");
    // Waits for the splash screen and for both Items profiles, so later tests can rely on them.
    Emulator.until(() -> ScreenRouter.current instanceof SplashScreen && MenuRegistry.items.size() == 2);
  }

  @Test
  public void menuChoosesProfile() throws Exception {
    // Starts from no profile and the cis texts, then goes from the splash screen by OK to the
    // menu.
    Registry.profile = new MenuItem("-1", "", "");
    Strings.load(Strings.cisTable);
    ScreenRouter.show(2);
    Displayable splash = Emulator.shown();
    ((SplashScreen)splash).commandAction(Emulator.command(splash, Command.OK), splash);
    MenuList menu = (MenuList)Emulator.shown();
    // With no profile the menu is expected to have four entries, index 2 preselected and no
    // Cancel.
    assertEquals(4, menu.size());
    assertEquals(2, menu.getSelectedIndex());
    assertNull(Emulator.command(menu, Command.CANCEL));
    ScreenRouter.show(3);
    // Routing to 3 again is expected to reuse the same MenuList without adding entries.
    assertSame(menu, Emulator.shown());
    assertEquals(4, menu.size());

    // Entry 1 is expected to leave the profile unset, while entry 3 picks Germany, the second
    // Items profile.
    menu.setSelectedIndex(1, true);
    menu.commandAction(Emulator.command(menu, Command.OK), menu);
    assertEquals("-1", Registry.profile.getId());
    menu.setSelectedIndex(3, true);
    menu.commandAction(Emulator.command(menu, Command.OK), menu);
    assertEquals("Germany", Registry.profile.getLabel());
    // After the de profile the main screen is expected to carry defaultTable's title, though cis
    // texts were loaded first.
    assertEquals(Strings.defaultTable[0], ((MainScreen)Emulator.shown()).getTitle());

    // With a profile set the menu is expected to start at Russia and offer Cancel, and choosing it
    // to switch back to cisTable.
    ScreenRouter.show(3);
    menu = (MenuList)Emulator.shown();
    assertEquals("Russia", menu.getString(0));
    assertNotNull(Emulator.command(menu, Command.CANCEL));
    menu.setSelectedIndex(0, true);
    menu.commandAction(Emulator.command(menu, Command.OK), menu);
    assertEquals(Strings.cisTable[0], ((MainScreen)Emulator.shown()).getTitle());
  }

  @Test
  public void routerShowsEachScreen() throws Exception {
    // ids and screens pair by index: 2 must give SplashScreen, 12 MainScreen and so on.
    int[] ids = {2, 3, 8, 9, 10, 12, 19};
    Class[] screens = {SplashScreen.class, MenuList.class, SettingsScreen.class, HelpScreen.class,
        AboutScreen.class, MainScreen.class, ProfileScreen.class};
    for (int i = 0; i < ids.length; ++i) {
      ScreenRouter.show(ids[i]);
      assertTrue(screens[i].isInstance(Emulator.shown()));
    }
    // Id 1 is expected to show the canvas CarM holds.
    ScreenRouter.show(1);
    assertSame(CarM.canvas, Emulator.shown());
    // Ids 5 and 6 are expected to raise an alert while the main screen stays current.
    ScreenRouter.show(5);
    assertTrue(ScreenRouter.alert instanceof InfoAlert && ScreenRouter.current instanceof MainScreen);
    ScreenRouter.show(6);
    assertTrue(ScreenRouter.alert instanceof WarningAlert && ScreenRouter.current instanceof MainScreen);
    // Id 4 is expected to leave no current screen.
    ScreenRouter.show(4);
    assertNull(ScreenRouter.current);
  }

  @Test
  public void mainEntriesOpenScreensThatLeadBack() throws Exception {
    // The menu, entry 1, only offers Cancel once a profile is set, as menuChoosesProfile checks.
    Registry.profile = new MenuItem("3", "de", "Germany");
    // Only the first six main entries are tried.
    Class[] screens = {MainCanvas.class, MenuList.class, SettingsScreen.class, HelpScreen.class,
        AboutScreen.class, ProfileScreen.class};
    for (int i = 0; i < screens.length; ++i) {
      ScreenRouter.show(12);
      MainScreen main = (MainScreen)Emulator.shown();
      main.setSelectedIndex(i, true);
      // SELECT_COMMAND is what an IMPLICIT list sends on a pick, so this stands for pressing the
      // entry.
      main.commandAction(List.SELECT_COMMAND, main);
      Displayable screen = Emulator.shown();
      assertTrue(screens[i].isInstance(screen));
      // Entry 0 shows the canvas, which has no Cancel, so only the forms are sent back.
      if (i > 0) {
        ((CommandListener)screen).commandAction(Emulator.command(screen, Command.CANCEL), screen);
        assertTrue(Emulator.shown() instanceof MainScreen);
      }
    }
  }

  /**
   * Runs a fresh ExitTimer on the test thread instead of starting it, then waits for the screen it
   * routes to.
   */
  private static Displayable route(String id, String country) throws Exception {
    Registry.profile = new MenuItem(id, country, "");
    (new ExitTimer(CarM.instance, new MenuRegistry())).run();
    return Emulator.shown();
  }

  @Test
  public void timerLoadsTableOfCountry() throws Exception {
    // A -1 id is expected to give the splash screen and cis texts whatever the country; id 3 with
    // de gives the main screen and default texts, and ua gives cis again.
    assertTrue(route("-1", "de") instanceof SplashScreen);
    assertEquals(Strings.cisTable[0], Strings.title);
    assertTrue(route("3", "de") instanceof MainScreen);
    assertEquals(Strings.defaultTable[0], Strings.title);
    route("2", "ua");
    assertEquals(Strings.cisTable[0], Strings.title);
  }
}

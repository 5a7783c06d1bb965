/*
 * Checks the main window: its header label holds the raw message key, and its section list has
 * four entries. Each entry must open its own screen on fire, and back must return to the main
 * window. The select soft key and the about command are also checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    /**
     * Returns the first ListComponent among the window's direct children, without descending into
     * panels.
     */
    private static ListComponent sections(Display main) {
        for (int i = 0; i < main.getComponentCount(); i++) {
            if (main.getComponent(i) instanceof ListComponent) {
                return (ListComponent) main.getComponent(i);
            }
        }
        throw new AssertionError("no section list");
    }

    @Test
    public void mainWindowShowsHeaderAndFourSectionsThatEachOpenTheirScreen() throws Exception {
        Display main = TestHost.current();
        assertEquals("main.eyv", ((Label) main.getComponent(0)).getText());
        ListComponent tabs = sections(main);
        String[] names = { "download.title", "dictionaries.title", "statistics.title", "settings.title" };
        Class[] screens = { DownloadDialog.class, DictionaryListScreen.class, StatisticsDialog.class, SettingsScreen.class };
        assertEquals(4, tabs.size());
        // Each pass checks the selection at index i, opens it, backs out and steps down one row,
        // so the next pass expects index i+1.
        for (int i = 0; i < names.length; i++) {
            assertEquals(i, tabs.getSelectedIndex());
            assertEquals(names[i], ((LanguageOption) tabs.getSelectedItem()).getName());
            TestHost.fire();
            assertTrue(screens[i].getName(), screens[i].isInstance(TestHost.current()));
            TestHost.command(TestHost.command("command.back"));
            assertTrue(TestHost.current() instanceof MainWindow);
            TestHost.key(TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN));
        }
    }

    @Test
    public void theSelectSoftKeyOpensTheSectionAndAboutOpensTheAboutScreen() throws Exception {
        // Select opens whichever section is selected; only the kind of screen is checked.
        TestHost.command(TestHost.command("command.select"));
        assertTrue(TestHost.current() instanceof Screen);
        TestHost.command(TestHost.command("command.back"));
        // About opens a Page, and back returns to the main window.
        TestHost.command(TestHost.command("command.about"));
        assertTrue(TestHost.current() instanceof Page);
        TestHost.command(TestHost.command("command.back"));
        assertTrue(TestHost.current() instanceof MainWindow);
    }
}

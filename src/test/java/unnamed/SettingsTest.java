/*
 * Drives the settings screen. open shows a new settings screen over the current one. change sets
 * every control through static accessors inside TestHost.run. Saving must store all six values,
 * change the header text and soft keys, and return to the main window. Back must leave without
 * storing. An empty results-per-page value must raise an alert and leave both the in-memory and
 * the stored value unchanged. Each test ends back at the main window, which the next one starts
 * from.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    /**
     * After show, TestHost.idle runs before the current screen is read and cast.
     */
    private static SettingsScreen open() throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                new SettingsScreen(TestHost.current()).show();
            }
        });
        TestHost.idle();
        return (SettingsScreen) TestHost.current();
    }

    /**
     * Only the interface language and page size vary between tests; the speak and learn languages
     * and both check boxes are set to the same values each time.
     */
    private static void change(final SettingsScreen screen, final Language ui, final String perPage) throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                SettingsScreen.getInterfaceLanguage(screen).setSelected(ui);
                SettingsScreen.getIspeakChoice(screen).setSelected(Language.GERMAN);
                SettingsScreen.getIlearnChoice(screen).setSelected(Language.FRENCH);
                SettingsScreen.getTranscriptionOption(screen).setChecked(false);
                SettingsScreen.getReverseButtons(screen).setChecked(true);
                SettingsScreen.getResultsPerPage(screen).setText(perPage);
            }
        });
    }

    @Test
    public void savedSettingsAreStoredAndTakeEffect() throws Exception {
        // The header label is captured before settings open, so the same object can be read again
        // after a language change.
        final Label header = (Label) ((Display) TestHost.current()).getComponent(0);
        String before = header.getDisplayText();
        SettingsScreen screen = open();
        change(screen, Language.UI_SECONDARY, "25");
        TestHost.command(TestHost.command("command.save"));
        assertTrue(TestHost.current() instanceof MainWindow);
        Settings stored = Settings.load();
        assertEquals(Language.UI_SECONDARY, stored.getInterfaceLanguage());
        assertEquals(Language.GERMAN, stored.getSpeakLanguage());
        assertEquals(Language.FRENCH, stored.getLearnLanguage());
        assertEquals(25, stored.getResultsPerPage());
        assertEquals(false, stored.isShowTranscription());
        assertEquals(true, stored.isReverseButtons());
        assertNotEquals(before, header.getDisplayText());
        // After saving with reverse buttons checked, the first soft key is expected to be select.
        Command[] keys = TestHost.current().getSoftKeys();
        assertEquals("command.select", keys[0].getText());
        // A freshly opened settings screen shows the saved speak language; back then closes it.
        assertEquals(Language.GERMAN, ((RadioGroup) SettingsScreen.getIspeakChoice(open())).getSelectedItem());
        TestHost.command(TestHost.command("command.back"));
    }

    @Test
    public void backLeavesWithoutSaving() throws Exception {
        SettingsScreen screen = open();
        change(screen, Language.UI_PRIMARY, "7");
        TestHost.command(TestHost.command("command.back"));
        assertTrue(TestHost.current() instanceof MainWindow);
        // Storage is read directly, so this shows that 7 was never written by back.
        assertNotEquals(7, Settings.load().getResultsPerPage());
    }

    @Test
    public void aNumberThatIsNoNumberIsRefused() throws Exception {
        // The current value is kept to show that neither Settings.getInstance nor stored settings
        // change on a refused save.
        int perPage = Settings.getInstance().getResultsPerPage();
        SettingsScreen screen = open();
        change(screen, Language.UI_PRIMARY, "");
        TestHost.command(TestHost.command("command.save"));
        assertEquals(LocalizedMessages.getInstance().getString("dialog.settings.results.on.page", null),
                ((Alert) TestHost.current()).getMessage());
        assertEquals(perPage, Settings.getInstance().getResultsPerPage());
        assertEquals(perPage, Settings.load().getResultsPerPage());
        // OK dismisses the alert back to settings, and back returns to the main window.
        TestHost.command(TestHost.command("command.ok"));
        TestHost.command(TestHost.command("command.back"));
        assertTrue(TestHost.current() instanceof MainWindow);
    }
}

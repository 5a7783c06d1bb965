/*
 * Checks the on-screen keyboard opened by tapping a text field on the create-dictionary screen.
 * Keys are found by label among visible buttons and tapped. Ok writes the typed text into the
 * field. A later press and release at (1,1) leaves the keyboard and keeps the field's earlier
 * text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class KeyboardTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    /**
     * Depth-first search for a visible Button with exactly this label. A panel that holds a match
     * is searched twice, once to test and once to return. Returns null when none is found.
     */
    private static Button key(Panel panel, String text) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if (cmp instanceof Button && cmp.isVisible() && text.equals(((Button) cmp).getText())) {
                return (Button) cmp;
            }
            if (cmp instanceof Panel && key((Panel) cmp, text) != null) {
                return key((Panel) cmp, text);
            }
        }
        return null;
    }

    /**
     * Each key must exist before it is tapped, so a missing label fails with its name.
     */
    private static void press(String... keys) throws Exception {
        for (int i = 0; i < keys.length; i++) {
            Button key = key(TestHost.current(), keys[i]);
            assertTrue("no key " + keys[i], key != null);
            TestHost.tap(key);
        }
    }

    @Test
    public void typesWithShiftAndModeThenOkWritesTheFieldAndLeavingRestoresIt() throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                new CreateDictionaryScreen(TestHost.current()).show();
            }
        });
        TestHost.idle();
        Spinner field = CreateDictionaryScreen.getNameField((CreateDictionaryScreen) TestHost.current());
        // Tapping the name field is expected to replace the screen with the keyboard, whose class
        // is Downloader.
        TestHost.tap(field);
        assertTrue(TestHost.current() instanceof Downloader);
        // SH, then Q and W, is expected to give "QW"; ".,123" changes mode so that "1" types a
        // digit; Ok returns to the create screen.
        press("SH", "Q", "W", ".,123", "1", "Ok");
        assertEquals("QW1", field.getText());
        assertTrue(TestHost.current() instanceof CreateDictionaryScreen);
        TestHost.tap(field);
        // The keyboard's own field is its first component, and after these keys it is expected to
        // read "a ".
        press("Del", "a", "Space");
        assertEquals("a ", ((Spinner) TestHost.current().getComponent(0)).getText());
        TestHost.run(new Runnable() {
            public void run() {
                // After this press and release the field still reads "QW1", so text typed without
                // Ok is not written back.
                EventDispatcher.getInstance().pointerPressed(1, 1);
                EventDispatcher.getInstance().pointerReleased(1, 1);
            }
        });
        TestHost.idle();
        assertTrue(TestHost.current() instanceof CreateDictionaryScreen);
        assertEquals("QW1", field.getText());
    }
}

/*
 * Stores one dictionary before the tests, opens it from the main window and adds words through the
 * word entry dialog. It checks both what is stored and the alert shown for an empty translation.
 * enter fills the two fields of whichever dialog is current and presses OK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public final class AddWordTest {
    @BeforeClass
    public static void startProgram() throws Exception {
        TestHost.start();
        TestHost.run(new Runnable() {
            public void run() {
                DictionaryCache.getInstance().store(DictionariesTest.dictionary(7101, "Weather", new String[] { "rain", "lluvia" }));
            }
        });
    }

    @Test
    public void addsWordsAndRefusesAnEmptyTranslation() throws Exception {
        // Key code -2 followed by fire reaches the preview screen that is checked after the first
        // word is added.
        TestHost.key(-2);
        TestHost.fire();
        TestHost.command(TestHost.command("command.add.word"));
        enter("sun", "sol");
        assertTrue(TestHost.current() instanceof DictionaryPreviewScreen);
        TestHost.command(TestHost.command("command.add.word"));
        enter("wind", "viento");

        TestHost.command(TestHost.command("command.add.word"));
        enter("snow", "");
        assertEquals(LocalizedMessages.getInstance().getString("dialog.add.word.no.translation", null),
                ((Alert) TestHost.current()).getMessage());
        // OK on the alert returns to the word dialog, which is still open, and cancel then closes
        // it.
        TestHost.command(TestHost.command("command.ok"));
        assertTrue(TestHost.current() instanceof WordEntryDialog);
        TestHost.command(TestHost.command("command.cancel"));

        assertTrue(TestHost.current() instanceof DictionaryPreviewScreen);
        // Read back from the store, so the words must have been saved and not just kept on screen;
        // "snow" is missing.
        WordDictionary[] stored = DictionaryStore.loadAll();
        assertEquals(1, stored.length);
        // The words come back in the order they were added, each shown as word - translation, as
        // the expected string gives.
        assertEquals("rain - lluvia, sun - sol, wind - viento", join(stored[0].getWords()));
    }

    private static void enter(final String word, final String translation) throws Exception {
        final WordEntryDialog dialog = (WordEntryDialog) TestHost.current();
        TestHost.run(new Runnable() {
            public void run() {
                WordEntryDialog.getWordField(dialog).setText(word);
                WordEntryDialog.getTranslationField(dialog).setText(translation);
            }
        });
        TestHost.command(TestHost.command("command.ok"));
    }

    private static String join(AddWordResult[] words) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            sb.append(i > 0 ? ", " : "").append(words[i]);
        }
        return sb.toString();
    }
}

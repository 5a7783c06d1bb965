/*
 * Drives the running program through TestHost to check the dictionary list. Two dictionaries are
 * put into DictionaryCache before the test runs. The test then opens the list from the main
 * window, previews the first entry, goes back, deletes the second entry, and checks that
 * DictionaryStore keeps only the first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public final class DictionariesTest {
    /**
     * Key code sent through TestHost.key to move a selection one row down; StatisticsTest sends
     * the same -2.
     */
    private static final int DOWN = -2;

    @BeforeClass
    public static void startProgram() throws Exception {
        TestHost.start();
        TestHost.run(new Runnable() {
            public void run() {
                DictionaryCache.getInstance().store(dictionary(7001, "Colours", new String[] { "red", "rojo", "green", "verde", "blue", "azul" }));
                DictionaryCache.getInstance().store(dictionary(7002, "Numbers", new String[] { "one", "uno", "two", "dos" }));
            }
        });
    }

    @Test
    public void listsPreviewsAndDeletesDictionaries() throws Exception {
        // From the first main-window section, one step down selects the dictionaries section,
        // which fire then opens.
        TestHost.key(DOWN);
        TestHost.fire();
        DictionaryListScreen screen = (DictionaryListScreen) TestHost.current();
        assertEquals("[Colours, Numbers]", list(screen).getItems().toString());
        assertEquals("Colours", ((Label) ((Panel) screen.getTitle()).getComponent(1)).getText());

        TestHost.fire();
        assertTrue(TestHost.current() instanceof DictionaryPreviewScreen);
        assertEquals("[red - rojo, green - verde, blue - azul]", list(TestHost.current()).getItems().toString());

        TestHost.command(TestHost.command("command.back"));
        TestHost.key(DOWN);
        TestHost.command(TestHost.command("command.delete"));
        // The same screen object is checked, so the delete must update the open list in place
        // before storage is read back.
        assertEquals("[Colours]", list(screen).getItems().toString());
        WordDictionary[] stored = DictionaryStore.loadAll();
        assertEquals(1, stored.length);
        assertEquals(7001, stored[0].getId());
    }

    private static ListComponent list(Panel screen) {
        for (int i = 0; i < screen.getComponentCount(); i++) {
            if (screen.getComponent(i) instanceof ListComponent) {
                return (ListComponent) screen.getComponent(i);
            }
        }
        throw new AssertionError("no list on " + screen);
    }

    /**
     * pairs alternates word and translation, so an odd trailing entry is dropped: five entries
     * give 5 / 2 = 2 words, each with an empty transcription.
     */
    static WordDictionary dictionary(int id, String name, String[] pairs) {
        AddWordResult[] words = new AddWordResult[pairs.length / 2];
        for (int i = 0; i < words.length; i++) {
            words[i] = new AddWordResult(pairs[2 * i], pairs[2 * i + 1], "");
        }
        return new WordDictionary(true, new DictionaryInfo(id, Language.ENGLISH, Language.SPANISH, name, new Date(), "test", 1, 1,
                new String[0]), words);
    }
}

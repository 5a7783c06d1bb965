/*
 * Drives the download dialog, opened from the main window's first section. The first test finds
 * the catalogue dictionaries for the dialog's starting languages and marks two of them. It then
 * downloads them and checks that the store holds exactly those two, with the same words as
 * VocabularyCatalog. Next it switches both language groups to a pair with no results and expects a
 * "none" alert with storage unchanged. The second test checks that search results are split into
 * pages by the results-per-page setting. Helpers walk component trees depth-first and compare
 * dictionaries through a flat word string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public final class DownloadTest {
    @BeforeClass
    public static void startProgram() throws Exception {
        TestHost.start();
    }

    @Test
    public void findsMarksAndDownloadsTheDictionariesOfAPair() throws Exception {
        TestHost.fire();
        DownloadDialog chooser = (DownloadDialog) TestHost.current();
        TestHost.command(TestHost.command("download.find"));
        Vector marks = collect(TestHost.current(), CheckBox.class, new Vector());
        // Expected ids in the order the result page lists its check boxes; each box's label must
        // equal that catalogue dictionary's name.
        int[] ids = { 1584, 1583, 1582, 1580 };
        assertEquals(ids.length, marks.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(catalogued(ids[i]).getInfo().getName(), ((CheckBox) marks.elementAt(i)).getText());
        }
        // Fire marks the first box, DOWN moves to the second, fire marks it; so only 1584 and 1583
        // are expected in storage.
        TestHost.fire();
        TestHost.key(TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN));
        TestHost.fire();
        TestHost.command(TestHost.command("command.download"));
        assertEquals(text("download.done"), ((Alert) TestHost.current()).getMessage());
        WordDictionary[] stored = DictionaryStore.loadAll();
        // Exactly two stored means nothing else was saved; storage order is not checked, so the
        // loop accepts either id at each position.
        assertEquals(2, stored.length);
        for (int i = 0; i < stored.length; i++) {
            int id = stored[i].getId();
            assertTrue("id " + id, id == ids[0] || id == ids[1]);
            assertEquals(words(catalogued(id)), words(stored[i]));
        }

        // OK dismisses the alert and back returns to the chooser dialog, whose language groups are
        // then changed.
        TestHost.command(TestHost.command("command.ok"));
        TestHost.command(TestHost.command("command.back"));
        // The first two RadioGroups in tree order get Italian and Portuguese respectively.
        Vector choices = collect(chooser, RadioGroup.class, new Vector());
        choose(chooser, (RadioGroup) choices.elementAt(0), Language.ITALIAN);
        choose(chooser, (RadioGroup) choices.elementAt(1), Language.PORTUGUESE);
        TestHost.command(TestHost.command("download.find"));
        assertEquals(text("download.none"), ((Alert) TestHost.current()).getMessage());
        assertEquals(2, DictionaryStore.loadAll().length);
    }

    @Test
    public void resultsArePagedAsTheSettingsSay() throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                Settings.getInstance().setResultsPerPage(3);
                new DownloadDialog(TestHost.current()).show();
            }
        });
        TestHost.command(TestHost.command("download.find"));
        // Counts checked after zero, one and two presses of next: a page of three, a page of one,
        // then a page of three again.
        int[] pages = { 3, 1, 3 };
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], collect(TestHost.current(), CheckBox.class, new Vector()).size());
            TestHost.command(TestHost.command("command.next"));
        }
        // The setting is put back to 10 and two backs leave the result page and the dialog.
        Settings.getInstance().setResultsPerPage(10);
        TestHost.command(TestHost.command("command.back"));
        TestHost.command(TestHost.command("command.back"));
    }

    /**
     * Moves the focus down to the group, its highlight to the language, and fires.
     */
    private static void choose(Display screen, RadioGroup group, Language language) throws Exception {
        int down = TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN);
        while (screen.getFocused() != group) {
            TestHost.key(down);
        }
        // The target is the language's position in Language.ALL, so the group must list languages
        // in that order for its selected index to match.
        int target = 0;
        while (Language.ALL[target] != language) {
            target++;
        }
        // Steps one key at a time toward the target: from index 0 to target 3 it sends DOWN three
        // times, and above the target it sends UP.
        while (group.getSelectedIndex() != target) {
            TestHost.key(group.getSelectedIndex() < target ? down : TestHost.gameKey(javax.microedition.lcdui.Canvas.UP));
        }
        TestHost.fire();
        assertEquals(language, group.getSelectedItem());
    }

    /**
     * Depth-first, in child order; a match is not searched inside, and non-matching panels are
     * descended into. Returns the same vector it was given.
     */
    private static Vector collect(Panel panel, Class type, Vector out) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if (type.isInstance(cmp)) {
                out.addElement(cmp);
            } else if (cmp instanceof Panel) {
                collect((Panel) cmp, type, out);
            }
        }
        return out;
    }

    private static WordDictionary catalogued(int id) {
        for (int i = 0; i < VocabularyCatalog.sets.length; i++) {
            if (VocabularyCatalog.sets[i].getId() == id) {
                return VocabularyCatalog.sets[i];
            }
        }
        throw new AssertionError("no catalogue dictionary " + id);
    }

    /**
     * Joins word, '=', translation and transcription for each word, with ';' after each, so
     * comparing two strings checks all three fields and their order.
     */
    private static String words(WordDictionary dictionary) {
        StringBuffer sb = new StringBuffer();
        AddWordResult[] words = dictionary.getWords();
        for (int i = 0; i < words.length; i++) {
            sb.append(words[i].getWord()).append('=').append(words[i].getTranslation()).append(words[i].getTranscription()).append(';');
        }
        return sb.toString();
    }

    /**
     * Uses the key itself as the second argument, as the alerts in these tests are compared
     * against that lookup.
     */
    private static String text(String key) {
        return LocalizedMessages.getInstance().getString(key, key);
    }
}

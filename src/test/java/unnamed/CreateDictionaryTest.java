/*
 * Goes from the dictionaries list through the create-dictionary screen: a name, categories chosen
 * on a separate screen, a complexity, then creation, and checks what the store then holds. A
 * second test checks the alerts for an empty name and for more than three categories, and that
 * cancelling the chooser leaves the category field empty.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class CreateDictionaryTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    /**
     * Selects item 1 in every list on the main window, so that fire opens the dictionaries list.
     */
    private static CreateDictionaryScreen openFromDictionaries() throws Exception {
        final Display main = TestHost.current();
        TestHost.run(new Runnable() {
            public void run() {
                for (int i = 0; i < main.getComponentCount(); i++) {
                    if (main.getComponent(i) instanceof ListComponent) {
                        ((ListComponent) main.getComponent(i)).setSelectedIndex(1);
                    }
                }
            }
        });
        TestHost.fire();
        assertTrue(TestHost.current() instanceof DictionaryListScreen);
        TestHost.command(TestHost.command("command.create.dictionary"));
        return (CreateDictionaryScreen) TestHost.current();
    }

    /**
     * Each step toggles the focused row and moves focus down, so count rows are toggled from the
     * current focus.
     */
    private static void toggleRows(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            TestHost.fire();
            TestHost.key(TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN));
        }
    }

    @Test
    public void createsADictionaryWithTwoCategoriesAndTheThirdComplexity() throws Exception {
        final CreateDictionaryScreen screen = openFromDictionaries();
        TestHost.run(new Runnable() {
            public void run() {
                CreateDictionaryScreen.getNameField(screen).setText("Kitchen");
            }
        });
        TestHost.tap(CreateDictionaryScreen.getCategoryField(screen));
        assertTrue(TestHost.current() instanceof ChooseCategoriesScreen);
        // Two toggles give two categories, the first two rows, as the later tag check shows.
        toggleRows(2);
        TestHost.command(TestHost.command("command.ok"));
        assertEquals(screen, TestHost.current());
        assertEquals(2, CreateDictionaryScreen.getCategoryField(screen).size());

        TestHost.run(new Runnable() {
            public void run() {
                screen.setFocused(CreateDictionaryScreen.getComplexityChoice(screen));
            }
        });
        // Two moves down from the focused choice, then fire, pick the third entry, which is stored
        // as complexity 2.
        TestHost.key(TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN));
        TestHost.key(TestHost.gameKey(javax.microedition.lcdui.Canvas.DOWN));
        TestHost.fire();
        TestHost.command(TestHost.command("command.create"));
        assertTrue(TestHost.current() instanceof DictionaryListScreen);

        // Read back from the store, which here holds only this one dictionary.
        WordDictionary[] stored = DictionaryStore.loadAll();
        assertEquals(1, stored.length);
        DictionaryInfo info = stored[0].getInfo();
        assertEquals("Kitchen", info.getName());
        assertArrayEquals(new String[] { "category.art_entertainment", "category.business_politics" }, info.getTags());
        assertEquals(2, info.getComplexity());
        // The languages come from the current settings, and the new dictionary holds no words.
        assertEquals(Settings.getInstance().getSpeakLanguage(), info.getSourceLanguage());
        assertEquals(Settings.getInstance().getLearnLanguage(), info.getTargetLanguage());
        assertNotNull(info.getAuthor());
        assertEquals(0, stored[0].getWordCount());
        assertTrue(info.getId() > 1760);
        TestHost.command(TestHost.command("command.back"));
    }

    @Test
    public void refusesAnEmptyNameAndMoreThanThreeCategories() throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                // Opened directly over the current screen, without going through the list.
                new CreateDictionaryScreen(TestHost.current()).show();
            }
        });
        CreateDictionaryScreen screen = (CreateDictionaryScreen) TestHost.current();
        // Create with no name gives an alert, and its OK returns to the same screen.
        TestHost.command(TestHost.command("command.create"));
        assertTrue(TestHost.current() instanceof Alert);
        TestHost.command(TestHost.command("command.ok"));
        assertEquals(screen, TestHost.current());

        TestHost.tap(CreateDictionaryScreen.getCategoryField(screen));
        Display chooser = TestHost.current();
        // Four toggles exceed the three categories allowed, so OK gives the too-many-categories
        // alert, and its OK returns to the chooser.
        toggleRows(4);
        TestHost.command(TestHost.command("command.ok"));
        assertTrue(TestHost.current() instanceof Alert);
        assertEquals(LocalizedMessages.getInstance().getString("dialog.choose_category.more.categories", null),
                ((Alert) TestHost.current()).getMessage());
        TestHost.command(TestHost.command("command.ok"));
        assertEquals(chooser, TestHost.current());
        // Cancelling the chooser discards the toggles, so the field stays empty; the next cancel
        // closes the screen.
        TestHost.command(TestHost.command("command.cancel"));
        assertEquals(screen, TestHost.current());
        assertEquals(0, CreateDictionaryScreen.getCategoryField(screen).size());
        TestHost.command(TestHost.command("command.cancel"));
    }
}

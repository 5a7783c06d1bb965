/*
 * Tests study exercises on dictionaries of four English-Spanish pairs: flash cards, multiple
 * choice, typing with hints, and a whole session from the dictionary list to finish. An exercise
 * opens by setting its index on an ExerciseListScreen's list and firing. Progress is read from
 * storage through each word's mode map, with keys "ex-1" to "ex-3". A row's status icon is
 * compared by identity with ImageRegistry images. Each test backs out as many screens as it
 * opened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class StudyTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    /**
     * The one-element array carries the dictionary out of the lambda; it is read after
     * TestHost.run returns.
     */
    private static WordDictionary store(final String name, final int id) throws Exception {
        final WordDictionary[] made = new WordDictionary[1];
        TestHost.run(() -> {
            made[0] = new WordDictionary(true, new DictionaryInfo(id, Language.ENGLISH, Language.SPANISH, name, new Date(), "test", 0, 0,
                    new String[0]), new AddWordResult[] { new AddWordResult("cat", "gato", ""), new AddWordResult("dog", "perro", ""),
                            new AddWordResult("house", "casa", ""), new AddWordResult("water", "agua", "") });
            DictionaryCache.getInstance().store(made[0]);
        });
        return made[0];
    }

    /**
     * Each test passes its own id, so the dictionaries it stores stay apart in storage.
     */
    private static ExerciseListScreen openList(String name, int id) throws Exception {
        final WordDictionary dictionary = store(name, id);
        TestHost.run(() -> new ExerciseListScreen(TestHost.current(), dictionary).show());
        return (ExerciseListScreen) TestHost.current();
    }

    private static Display openExercise(final ExerciseListScreen list, final int index) throws Exception {
        TestHost.run(() -> ExerciseListScreen.getExerciseList(list).setSelectedIndex(index));
        TestHost.fire();
        return TestHost.current();
    }

    /**
     * Finds the stored dictionary by id and reads the word's flag for the key; the key must be
     * present, and an absent id fails the test.
     */
    private static boolean done(int id, int word, String key) {
        WordDictionary[] stored = DictionaryStore.loadAll();
        for (int i = 0; i < stored.length; i++) {
            if (stored[i].getId() == id) {
                return ((Boolean) stored[i].getWords()[word].getModes().get(key)).booleanValue();
            }
        }
        throw new AssertionError("not stored: " + id);
    }

    private static void back() throws Exception {
        TestHost.command(TestHost.command("command.back"));
    }

    @Test
    public void flashCardsRevealTheTranslationThenAdvance() throws Exception {
        ExerciseListScreen list = openList("Flash", 9001);
        FlashCardForm form = (FlashCardForm) openExercise(list, 0);
        Button box = FlashCardForm.getTranslationBox(form);
        assertEquals("flash.cards.show.translation", box.getText());
        // The first fire reveals "gato". The second hides it, marks word 0 as done and moves to
        // "dog", which a tap then reveals as "perro".
        TestHost.fire();
        assertEquals("gato", box.getText());
        assertFalse(done(9001, 0, "ex-1"));
        TestHost.fire();
        assertEquals("flash.cards.show.translation", box.getText());
        assertTrue(done(9001, 0, "ex-1"));
        TestHost.tap(box);
        assertEquals("perro", box.getText());
        // Reset clears word 0's flag in storage and hides the translation again.
        TestHost.command(TestHost.command("command.reset"));
        assertFalse(done(9001, 0, "ex-1"));
        assertEquals("flash.cards.show.translation", box.getText());
        back();
        assertSame(list, TestHost.current());
        back();
    }

    @Test
    public void multipleChoiceOffersTheTranslationAndMarksPicks() throws Exception {
        ExerciseListScreen list = openList("Choice", 9002);
        MultipleChoiceForm form = (MultipleChoiceForm) openExercise(list, 1);
        ListComponent answers = MultipleChoiceForm.getAnswerList(form);
        int right = -1;
        // The position of "gato" is searched for rather than assumed; wrong is then any other
        // index, 1 when right is 0.
        for (int i = 0; i < answers.size(); i++) {
            if ("gato".equals(((Answer) answers.getItems().elementAt(i)).getText())) {
                right = i;
            }
        }
        assertTrue(right >= 0);
        final int wrong = right == 0 ? 1 : 0;
        TestHost.run(() -> answers.setSelectedIndex(wrong));
        TestHost.fire();
        // A wrong pick is expected to score 2 without marking the word; the right pick scores 1
        // and marks ex-2.
        assertEquals(2, ((Answer) answers.getItems().elementAt(wrong)).getScore());
        assertFalse(done(9002, 0, "ex-2"));
        final int pick = right;
        TestHost.run(() -> answers.setSelectedIndex(pick));
        TestHost.fire();
        assertEquals(1, ((Answer) answers.getItems().elementAt(right)).getScore());
        assertTrue(done(9002, 0, "ex-2"));
        back();

        // Index 4 also opens a MultipleChoiceForm, and its answers are expected to include the
        // English "cat".
        form = (MultipleChoiceForm) openExercise(list, 4);
        assertTrue(MultipleChoiceForm.getAnswerList(form).getItems().toString().contains("cat"));
        back();
        back();
    }

    @Test
    public void autoCompleteAcceptsAnAnswerCompletedByHints() throws Exception {
        ExerciseListScreen list = openList("Typing", 9003);
        AutoCompleteForm form = (AutoCompleteForm) openExercise(list, 2);
        final Spinner field = AutoCompleteForm.getAnswerField(form);
        TestHost.run(() -> field.setText("perro"));
        TestHost.command(TestHost.command("command.check"));
        assertFalse(done(9003, 0, "ex-3"));
        // Up to ten hints are asked for, stopping as soon as the field reads "gato".
        for (int i = 0; i < 10 && !"gato".equals(field.getText()); i++) {
            TestHost.command(TestHost.command("exercise.hint"));
        }
        assertEquals("gato", field.getText());
        TestHost.command(TestHost.command("command.check"));
        assertTrue(done(9003, 0, "ex-3"));
        // A further check after the correct answer is expected to leave the field empty.
        TestHost.command(TestHost.command("command.check"));
        assertEquals("", field.getText());
        back();
        back();
    }

    /**
     * Renders row index as an unselected cell and returns the icon of the row's second component.
     */
    private static Image status(ExerciseListScreen list, int index) {
        ListComponent rows = ExerciseListScreen.getExerciseList(list);
        Panel row = (Panel) new ExerciseListRenderer().renderCell(rows, rows.getItems().elementAt(index), index, false);
        return ((Label) row.getComponent(1)).getIcon();
    }

    @Test
    public void aStudySessionTakesTheExerciseStatusFromStartToDone() throws Exception {
        store("Animals", 9004);
        // Index 1 of the main list is the dictionaries section; fire opens it and study opens the
        // exercise list for the selected dictionary.
        TestHost.run(() -> {
            Display main = TestHost.current();
            for (int i = 0; i < main.getComponentCount(); i++) {
                if (main.getComponent(i) instanceof ListComponent) {
                    ((ListComponent) main.getComponent(i)).setSelectedIndex(1);
                }
            }
        });
        TestHost.fire();
        TestHost.command(TestHost.command("command.study"));
        ExerciseListScreen list = (ExerciseListScreen) TestHost.current();
        assertSame(ImageRegistry.getImage("start"), status(list, 0));

        // Start opens flash cards; two fires reveal and complete the first word, and back is then
        // expected to show the in-progress icon.
        TestHost.command(TestHost.command("command.start"));
        assertTrue(TestHost.current() instanceof FlashCardForm);
        TestHost.fire();
        TestHost.fire();
        back();
        assertSame(ImageRegistry.getImage("in progress"), status(list, 0));

        openExercise(list, 0);
        // Eight fires, two per word for four words, are expected to end the exercise and return to
        // the list itself.
        for (int i = 0; i < 8; i++) {
            TestHost.fire();
        }
        assertSame(list, TestHost.current());
        assertSame(ImageRegistry.getImage("done"), status(list, 0));
        assertTrue(done(9004, 3, "ex-1"));

        // Finish shows an alert; after OK the start command is still available, and two backs
        // close the list and the dictionaries screen.
        TestHost.command(TestHost.command("command.finish"));
        assertTrue(((Alert) TestHost.current()).getMessage().startsWith("Study session finished"));
        TestHost.command(TestHost.command("command.ok"));
        assertTrue(TestHost.command("command.start") != null);
        back();
        back();
    }
}

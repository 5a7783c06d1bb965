/*
 * Seeds two dictionaries, with some words marked by exercise-mode keys. It opens the statistics
 * section, then flattens the texts of its content panels into one list. That list is compared with
 * the expected message keys and figures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public final class StatisticsTest {
    @BeforeClass
    public static void startProgram() throws Exception {
        TestHost.start();
        TestHost.run(new Runnable() {
            public void run() {
                WordDictionary colours = DictionariesTest.dictionary(7201, "Colours", new String[] { "red", "rojo", "green", "verde", "blue", "azul" });
                // Colours word 0 gets two marks and Numbers word 1 gets one: three marks on two of
                // the five words.
                colours.getWord(0).markMode("ex-1");
                colours.getWord(0).markMode("ex-2");
                WordDictionary numbers = DictionariesTest.dictionary(7202, "Numbers", new String[] { "one", "uno", "two", "dos" });
                numbers.getWord(1).markMode("ex-3");
                DictionaryCache.getInstance().store(colours);
                DictionaryCache.getInstance().store(numbers);
            }
        });
    }

    @Test
    public void showsTheFiguresOfTheStoredDictionaries() throws Exception {
        // Two steps down from the first main-window section select statistics, the third section
        // in StartTest's order, and fire opens it.
        TestHost.key(-2);
        TestHost.key(-2);
        TestHost.fire();
        Vector shown = new Vector();
        texts((Panel) TestHost.current(), shown);
        assertEquals("[statistics.dictionaries, 2, statistics.words, 5, statistics.recent, 3, statistics.studied, 2, statistics.done, 3]",
                shown.toString());
    }

    /**
     * Depth-first; Panel is tested first, so a component that is both a Panel and a ContentPanel
     * is descended into rather than read.
     */
    private static void texts(Panel panel, Vector out) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if (cmp instanceof Panel) {
                texts((Panel) cmp, out);
            } else if (cmp instanceof ContentPanel) {
                out.addElement(((ContentPanel) cmp).getText());
            }
        }
    }
}

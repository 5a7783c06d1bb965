/*
 * Builds a multiple-choice exercise. The items are the question followed by up to four Answer
 * choices, taken from the answers to randomly ordered dictionary words. If the card's own answer
 * did not come up, it overwrites a random choice. isCorrect needs an exact match with the card's
 * answer, and autoComplete offers no hint.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public final class MultipleChoiceExercise extends Exercise {
    private String correctWord;

    public MultipleChoiceExercise(final ExerciseModel session, final Controller card) {
        super(session, card);
        this.correctWord = this.getCard().getAnswer();
    }

    @Override
    public final Object createItems() {
        final Vector items = new Vector();
        items.addElement(this.getCard().getQuestion());
        final Vector choices = new Vector();
        final Random random = new Random(System.currentTimeMillis());
        final AddWordResult[] words = this.getSession().getDictionary().getWords();
        final int[] order = new int[words.length];
        for (int i = 0; i < order.length; ++i) {
            order[i] = i;
        }
        // Swaps each slot with a random slot anywhere in the array, which gives a random order of
        // word indexes.
        for (int j = 0; j < order.length; ++j) {
            final int other = random.nextInt(order.length);
            final int swap = order[other];
            order[other] = order[j];
            order[j] = swap;
        }
        // Ten words give four choices and two words give two. With no words, choices stays empty,
        // contains fails, and nextInt(0) on the line below throws IllegalArgumentException.
        for (int k = 0; k < Math.min(4, words.length); ++k) {
            choices.addElement(this.getCard().getAnswerFor(words[order[k]]));
        }
        if (!choices.contains(this.correctWord)) {
            choices.setElementAt(this.correctWord, random.nextInt(choices.size()));
        }
        for (int l = 0; l < choices.size(); ++l) {
            items.addElement(new Answer((String)choices.elementAt(l)));
        }
        return items;
    }

    @Override
    public final void autoComplete() {
    }

    @Override
    public final boolean isCorrect() {
        return this.correctWord.equals(this.getInput().toString());
    }
}

package unnamed;

import java.util.Random;
import java.util.Vector;

/**
 * Multiple-choice exercise offering up to four candidate answers drawn from the session
 * dictionary.
 */
public final class MultipleChoiceExercise extends Exercise {
    private String correctWord;

    public MultipleChoiceExercise(final ExerciseModel exerciseModel, final Controller controller) {
        super(exerciseModel, controller);
        this.correctWord = this.getCard().getAnswer();
    }

    /**
     * Returns a Vector whose first element is the question and the rest are Answer objects.
     */
    @Override
    public final Object createItems() {
        final Vector v = new Vector();
        v.addElement(this.getCard().getQuestion());
        final Vector vector = new Vector();
        final Random random = new Random(System.currentTimeMillis());
        final AddWordResult[] array = this.getSession().getDictionary().getWords();
        final int[] array2 = new int[array.length];
        for (int i = 0; i < array2.length; ++i) {
            array2[i] = i;
        }
        // Swaps each slot with a random slot to shuffle the entry indexes; the first four then
        // pick distinct dictionary entries.
        for (int j = 0; j < array2.length; ++j) {
            final int nextInt = random.nextInt(array2.length);
            final int n = array2[nextInt];
            array2[nextInt] = array2[j];
            array2[j] = n;
        }
        for (int k = 0; k < Math.min(4, array.length); ++k) {
            vector.addElement(this.getCard().getAnswerFor(array[array2[k]]));
        }
        // If the random picks missed the correct answer it overwrites one random choice. This
        // needs at least one choice, which an empty dictionary does not give.
        if (!vector.contains(this.correctWord)) {
            vector.setElementAt(this.correctWord, random.nextInt(vector.size()));
        }
        for (int l = 0; l < vector.size(); ++l) {
            v.addElement(new Answer((String)vector.elementAt(l)));
        }
        return v;
    }

    @Override
    public final void autoComplete() {
    }

    @Override
    public final boolean isCorrect() {
        return this.correctWord.equals(this.getInput().toString());
    }
}

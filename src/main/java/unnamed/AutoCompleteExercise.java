/*
 * Builds a typed exercise from the card's answer. The answer is split on commas into lowercased,
 * trimmed words, and one of them is picked at random as the target. isCorrect accepts any of the
 * words. autoComplete shows the target one more character at a time.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public final class AutoCompleteExercise extends Exercise {
    private String targetWord;
    private Vector words;

    public AutoCompleteExercise(final ExerciseModel session, final Controller card) {
        super(session, card);
        this.targetWord = "";
        this.words = new Vector();
        for (Tokenizer tokenizer = new Tokenizer(this.getCard().getAnswer(), ","); tokenizer.hasMoreTokens();) {
            final String token = tokenizer.nextToken();
            if (token != null && token.length() != 0) {
                this.words.addElement(token.toLowerCase().trim());
            }
        }
        // With no words, targetWord stays empty, and autoComplete then sets the input to an empty
        // string.
        if (!this.words.isEmpty()) {
            this.targetWord = (String)this.words.elementAt(new Random().nextInt(this.words.size()));
        }
    }

    @Override
    public final boolean isCorrect() {
        return this.words.contains(this.getInput().toString().toLowerCase());
    }

    @Override
    public final Object createItems() {
        return this.getCard().getQuestion();
    }

    @Override
    public final void autoComplete() {
        final String input = this.getInput().toString();
        int length;
        if (input == null) {
            length = 0;
        }
        else {
            length = input.length();
        }
        // The input is cut to one more character of the target than its own length. For example,
        // with target "house" and input "ho" (length 2), the input becomes "hou". Input as long as
        // the target or longer is replaced by the whole target.
        if (length < this.targetWord.length()) {
            this.setInput(this.targetWord.substring(0, length + 1));
            return;
        }
        this.setInput(this.targetWord);
    }
}

package unnamed;

/**
 * One question of an exercise run: a word of the dictionary, asked by its word, or by its
 * translation when the exercise runs in reverse.
 */
final class Question {
    private final AddWordResult word;
    private final Controller card;
    private final Answer prompt;

    Question(AddWordResult word, boolean reverse) {
        this.word = word;
        // In reverse, a new entry swaps word and translation and keeps the transcription; the
        // status stays on the original word.
        card = new DictionaryLabelProvider(reverse ? new AddWordResult(word.getTranslation(), word.getWord(), word.getTranscription()) : word);
        // The card's question must be a String.
        prompt = new Answer((String) card.getQuestion());
    }

    Answer getPrompt() {
        return prompt;
    }

    /**
     * The card the exercise asks: its question is the prompt, its answer what the learner must
     * give.
     */
    Controller getCard() {
        return card;
    }

    /**
     * The dictionary's own entry, which keeps the exercise status.
     */
    AddWordResult getWord() {
        return word;
    }
}

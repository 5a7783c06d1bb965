package unnamed;

/**
 * Figures about the stored dictionaries: how many, their words, the new words and the studied
 * ones, and how many exercises were done with them.
 */
public final class StatisticsDialog extends Screen {
    /**
     * The order here must match the indices filled in compute.
     */
    private static final String[] KEYS = { "statistics.dictionaries", "statistics.words", "statistics.recent",
            "statistics.studied", "statistics.done" };

    public StatisticsDialog(Display display) {
        super(display);
        int[] figures = compute(DictionaryCache.getInstance().getAll());
        for (int i = 0; i < KEYS.length; i++) {
            Panel row = new Panel(new BorderLayout());
            Label name = new Label(KEYS[i]);
            Label value = new Label(String.valueOf(figures[i]));
            Fonts.setFont(name.getStyle(), "settings.label.font");
            Fonts.setFont(value.getStyle(), "settings.control.font");
            name.getStyle().setPadding(3, 3, 2, 2);
            value.getStyle().setPadding(3, 3, 2, 2);
            row.addComponent("West", name);
            row.addComponent("East", value);
            addComponent(row);
        }
        initCommands();
    }

    protected String getTitleKey() {
        return "statistics.title";
    }

    /**
     * The figures in the order of KEYS: dictionaries, words, new words, studied words, exercises
     * done.
     */
    static int[] compute(WordDictionary[] dictionaries) {
        // Studied counts words with at least one rank; done adds up all ranks. Example: words with
        // 0, 2 and 3 ranks give studied 2 and done 5. No dictionaries gives all zeros.
        int[] figures = new int[KEYS.length];
        figures[0] = dictionaries.length;
        for (int i = 0; i < dictionaries.length; i++) {
            figures[1] += dictionaries[i].getWordCount();
            figures[2] += dictionaries[i].countRecent();
            AddWordResult[] words = dictionaries[i].getWords();
            for (int j = 0; j < words.length; j++) {
                int done = words[j].getRanks().size();
                if (done > 0) {
                    figures[3]++;
                }
                figures[4] += done;
            }
        }
        return figures;
    }
}

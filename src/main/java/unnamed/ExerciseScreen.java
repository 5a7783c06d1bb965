package unnamed;

import com.wordsteps.WordSteps;

/**
 * One exercise run over the words of a dictionary, one question per word. Showing the screen
 * starts a run at the first question; a right answer marks the word done for this exercise and
 * stores the dictionary; after the last question the screen goes back.
 */
public class ExerciseScreen extends Screen {
    private final ExerciseModel exercise;
    private final boolean reverse;
    private final Label progressHeader = new Label("");
    protected int currentIndex;
    protected Question[] questions = new Question[0];

    public ExerciseScreen(ExerciseModel exercise) {
        this(exercise, false);
    }

    ExerciseScreen(ExerciseModel exercise, boolean reverse) {
        // The back target is the display current at construction until setBackTarget replaces it.
        super(EventDispatcher.getInstance().getDisplay());
        this.exercise = exercise;
        this.reverse = reverse;
        progressHeader.setAlignment(3);
        Fonts.setFont(progressHeader.getUnselectedStyle(), "exercise.progress.font");
        addCommand(new ScreenCommand(WordSteps.getInstance(), "command.reset", 6), 6);
    }

    /**
     * The label that shows the question, in the same rounded box on every exercise screen.
     */
    static ContentPanel createStatement() {
        ContentPanel statementLabel = new ContentPanel("");
        statementLabel.setAlignment(4);
        statementLabel.getStyle().setFgColor(0xe9f6fe);
        statementLabel.getStyle().setBackground(Background.rounded(15, 15, 0x5a8fb0, true));
        Fonts.setFont(statementLabel.getStyle(), "exercise.statement.font");
        Fonts.setPadding(statementLabel.getStyle(), "exercise.statement.padding");
        return statementLabel;
    }

    final void setBackTarget(Display target) {
        previous = target;
    }

    final boolean isReverse() {
        return reverse;
    }

    public String getTitleKey() {
        return "exercise." + exercise.getKey();
    }

    public Image getIcon() {
        return ImageRegistry.getImage(exercise.getKey());
    }

    public ExerciseModel getExercise() {
        return exercise;
    }

    /**
     * Starts a run over the dictionary's words as they are now. A dictionary without words has
     * nothing to ask, which a message says instead.
     */
    public void show() {
        // The run asks the words as they are now; words added later are asked only from the next
        // show.
        AddWordResult[] words = exercise.getDictionary().getWords();
        if (words.length == 0) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("exercise.no.words", "[NULL]"));
            return;
        }
        questions = new Question[words.length];
        for (int i = 0; i < words.length; i++) {
            questions[i] = new Question(words[i], reverse);
        }
        // prepare runs before updateProgress, so the header starts at "1 / n".
        prepare();
        updateProgress();
        super.show();
    }

    /**
     * Clears this exercise's status on every word, stores that, and starts the run again.
     */
    public void reset() {
        AddWordResult[] words = exercise.getDictionary().getWords();
        for (int i = 0; i < words.length; i++) {
            words[i].getModes().put(exercise.getKey(), Boolean.FALSE);
        }
        // The cleared marks are stored at once, so they persist even if the run is left.
        DictionaryCache.getInstance().store(exercise.getDictionary());
        prepare();
        updateProgress();
        repaint();
    }

    protected void prepare() {
        currentIndex = 0;
    }

    /**
     * Shows the current question; subclasses show their own part of it after this.
     */
    protected void updateProgress() {
        updateProgressHeaderOrNull();
    }

    /**
     * Puts the question number into the progress header. The header is returned while it is not
     * yet on a screen, for the caller to place it; once placed, null.
     */
    Component updateProgressHeaderOrNull() {
        // With currentIndex 2 of 7 questions, the header reads "3 / 7". It is empty before any
        // run.
        progressHeader.setText(questions.length == 0 ? "" : (currentIndex + 1) + " / " + questions.length);
        return progressHeader.getParent() == null ? progressHeader : null;
    }

    final Question getCurrentQuestion() {
        // This is valid only after show has built questions; otherwise the array is empty and this
        // throws.
        return questions[currentIndex];
    }

    /**
     * The current word was answered right: it is done for this exercise from now on.
     */
    final void markRight() {
        getCurrentQuestion().getWord().markMode(exercise.getKey());
        // Storing after every right answer keeps progress if the run is left midway.
        DictionaryCache.getInstance().store(exercise.getDictionary());
    }

    /**
     * Moves to the next question; after the last one the run is over and the screen goes back.
     */
    final void advance() {
        // After the last question, hide ends the run.
        if (currentIndex + 1 < questions.length) {
            currentIndex++;
            updateProgress();
            repaint();
        } else {
            hide();
        }
    }
}

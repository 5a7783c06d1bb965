/*
 * Builds one question screen as a column of four parts: the progress header, the statement, the
 * answer field and the feedback label. It also has back, check, hint and next commands.
 * updateProgress resets the form for each question by making a new AutoCompleteExercise from the
 * current card. onCommand sends each command to check, hint or advance. The answered flag is
 * shared by these methods and ties a right check to the next step.
 */
package unnamed;

/**
 * Auto-complete: the word is asked and its translation typed; in reverse (spelling) the
 * translation is asked and the word typed. The hint command adds the next letter of an accepted
 * answer; the check command accepts a right answer, marks the word done, and the next check or the
 * next command moves on.
 */
final class AutoCompleteForm extends ExerciseScreen {
    private final ContentPanel statementLabel = createStatement();
    private final Study answerField = new Study("");
    private final Label feedbackLabel = new Label("");
    private final Command checkCommand = new Command("command.check", 2);
    private final Command hintCommand = new Command("exercise.hint", 3);
    private final Command nextCommand = new Command("command.next", 4);
    private AutoCompleteExercise current;
    /**
     * Set only by a right check and cleared by updateProgress. While it is set, check moves on
     * instead of checking the same answer again.
     */
    private boolean answered;

    AutoCompleteForm(ExerciseModel exercise, boolean reverse) {
        super(exercise, reverse);
        Fonts.setFont(answerField.getUnselectedStyle(), "translation.font");
        Fonts.setPadding(answerField.getUnselectedStyle(), "translation.padding");
        feedbackLabel.setAlignment(4);
        Fonts.setFont(feedbackLabel.getUnselectedStyle(), "hint.font");
        Fonts.setPadding(feedbackLabel.getUnselectedStyle(), "hint.padding");

        // A column layout (axis 2): each part gets the full content width at its preferred height.
        setLayout(new BoxLayout(2));
        addComponent(updateProgressHeaderOrNull());
        addComponent(statementLabel);
        addComponent(answerField);
        addComponent(feedbackLabel);

        addCommand(new NavigationCommand(this, "command.back", 1), 0);
        addCommand(checkCommand, 1);
        addCommand(hintCommand, 2);
        addCommand(nextCommand, 3);
    }

    protected final void updateProgress() {
        super.updateProgress();
        // A new exercise object for each question, so input from the previous question never
        // carries over.
        current = new AutoCompleteExercise(getExercise(), getCurrentQuestion().getCard());
        statementLabel.setText((String) current.createItems());
        answerField.clear();
        feedbackLabel.setText("");
        answered = false;
        // Focus goes back to the answer field so typing lands there without another key press.
        setFocused(answerField);
    }

    protected final void onCommand(Command cmd) {
        if (cmd == checkCommand) {
            check();
        } else if (cmd == hintCommand) {
            hint();
        } else if (cmd == nextCommand) {
            advance();
        } else {
            // Commands other than check, hint and next, such as back, go to the base screen's
            // handler.
            super.onCommand(cmd);
        }
    }

    private void check() {
        if (answered) {
            advance();
            return;
        }
        // The check compares the trimmed text, while hint passes the field text as typed.
        current.setInput(answerField.getText().trim());
        if (current.isCorrect()) {
            answered = true;
            markRight();
            feedbackLabel.setText("exercise.right");
        } else {
            feedbackLabel.setText("exercise.wrong");
        }
        // The feedback label changed, so the screen is redrawn.
        repaint();
    }

    private void hint() {
        current.setInput(answerField.getText());
        current.autoComplete();
        String shown = (String) current.getInput();
        answerField.setText(shown);
        // The cursor is put after the completed text, so the learner's next letters follow the
        // hinted ones.
        answerField.setCursorPosition(shown.length());
        repaint();
    }

    static Spinner getAnswerField(AutoCompleteForm form) {
        return form.answerField;
    }
}

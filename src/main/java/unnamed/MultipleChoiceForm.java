package unnamed;

import java.util.Vector;

/**
 * Multiple choice: the word is asked and its translation is picked among up to four; in reverse
 * the translation is asked and the word is picked. A wrong pick is marked and the learner may pick
 * again; a right one marks the word done, and the next pick or the next command moves on.
 */
final class MultipleChoiceForm extends ExerciseScreen implements CommandListener {
    private final ContentPanel statementLabel = createStatement();
    private final Vector answers = new Vector();
    private final ListComponent answerList = new ListComponent(answers);
    private final Command nextCommand = new Command("command.next", 4);
    private ExerciseModel choices;
    private MultipleChoiceExercise current;
    private boolean answered;

    MultipleChoiceForm(ExerciseModel exercise, boolean reverse) {
        super(exercise, reverse);
        answerList.setRenderer(new ResultRenderer());
        answerList.setCommandListener(this);

        setLayout(new BoxLayout(2));
        addComponent(updateProgressHeaderOrNull());
        addComponent(statementLabel);
        addComponent(answerList);

        addCommand(new NavigationCommand(this, "command.back", 1), 0);
        addCommand(nextCommand, 1);
    }

    /**
     * The choices are drawn from the run's own cards, so in reverse they are words, not
     * translations.
     */
    protected final void prepare() {
        super.prepare();
        if (isReverse()) {
            // In reverse, only the run's cards supply the choices, not the whole dictionary.
            AddWordResult[] cards = new AddWordResult[questions.length];
            for (int i = 0; i < questions.length; i++) {
                cards[i] = questions[i].getCard().getItem();
            }
            WordDictionary dictionary = getExercise().getDictionary();
            // Keeps the exercise's key and dictionary info; the new dictionary holds only these
            // cards.
            choices = new ExerciseModel(getExercise().getKey(), new WordDictionary(false, dictionary.getInfo(), cards));
        } else {
            // A forward run takes its choices straight from the exercise.
            choices = getExercise();
        }
    }

    protected final void updateProgress() {
        super.updateProgress();
        current = new MultipleChoiceExercise(choices, getCurrentQuestion().getCard());
        Vector items = (Vector) current.createItems();
        // The first item is the statement, and the rest are the answers.
        statementLabel.setText((String) items.elementAt(0));
        answers.removeAllElements();
        for (int i = 1; i < items.size(); i++) {
            answers.addElement(items.elementAt(i));
        }
        // Reset here so each new question starts unanswered, with the first answer selected.
        answered = false;
        answerList.setSelectedIndex(0);
        setFocused(answerList);
    }

    /**
     * A pick on the list of answers.
     */
    public final void onAction(CommandEvent event) {
        // After a right pick, any further pick only moves on.
        if (answered) {
            advance();
            return;
        }
        Answer answer = (Answer) answerList.getSelectedItem();
        current.setInput(answer.getText());
        if (current.isCorrect()) {
            // A right pick scores 1 and a wrong one 2. A wrong pick leaves answered false, so the
            // learner can pick again.
            answer.setScore(1);
            answered = true;
            markRight();
        } else {
            answer.setScore(2);
        }
        // Repaints so the changed score shows.
        answerList.repaint();
    }

    protected final void onCommand(Command cmd) {
        if (cmd == nextCommand) {
            advance();
        } else {
            super.onCommand(cmd);
        }
    }

    static ListComponent getAnswerList(MultipleChoiceForm form) {
        return form.answerList;
    }
}

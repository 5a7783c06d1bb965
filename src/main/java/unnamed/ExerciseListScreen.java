/*
 * Lists five exercise screens, each with its own ExerciseModel over the same dictionary, and times
 * a study session around them. The clock is kept in startTime, pausedAt, studied and the finished
 * and paused flags. onEnter pauses a running session; open shifts startTime forward by the paused
 * span before showing an exercise; finish freezes the total into studied. start adds finish at
 * slot 0 and opens the first exercise not yet done. A session only runs once finished is set false
 * through setFinished.
 */
package unnamed;

import java.util.Vector;

/**
 * The five exercises of a dictionary with their status, and the timed study session. Start opens
 * the first exercise not yet done; the clock runs while an exercise is open and pauses while this
 * list is shown; finish tells how long the session was.
 */
final class ExerciseListScreen extends Screen implements CommandListener {
    private final Vector exercises = new Vector();
    private final ListComponent list = new ListComponent(exercises);
    private final Label sessionLabel = new Label("study.session.idle");
    private final Command startCommand = new StudyCommand(this, "command.start", 1);
    private final Command finishCommand = new StudyCommand(this, "command.finish", 2);
    private long startTime;
    private long studied;
    private long pausedAt;
    /**
     * Starts true, so no time is counted until setFinished(screen, false) runs.
     */
    private boolean finished = true;
    private boolean paused;

    ExerciseListScreen(Display from, WordDictionary dictionary) {
        super(from);
        exercises.addElement(new FlashCardForm(new ExerciseModel("ex-1", dictionary)));
        exercises.addElement(new MultipleChoiceForm(new ExerciseModel("ex-2", dictionary), false));
        exercises.addElement(new AutoCompleteForm(new ExerciseModel("ex-3", dictionary), false));
        exercises.addElement(new AutoCompleteForm(new ExerciseModel("ex-4", dictionary), true));
        exercises.addElement(new MultipleChoiceForm(new ExerciseModel("ex-5", dictionary), true));
        for (int i = 0; i < exercises.size(); i++) {
            ((ExerciseScreen) exercises.elementAt(i)).setBackTarget(this);
        }
        list.setRenderer(new ExerciseListRenderer());
        list.setCommandListener(this);
        sessionLabel.setAlignment(4);
        Fonts.setFont(sessionLabel.getUnselectedStyle(), "exercise.progress.font");
        addComponent(sessionLabel);
        addComponent(list);
        initCommands();
    }

    protected final void initCommands() {
        // Back leads to the screen this list was opened from. start takes soft key slot 0 and back
        // takes slot 1.
        Command back = new BackCommand(getPrevious());
        addCommand(startCommand, 0);
        addCommand(back, 1);
        setBackCommand(back);
    }

    protected final String getTitleKey() {
        return "exercises.title";
    }

    /**
     * Fire or a tap on a row opens that exercise.
     */
    public final void onAction(CommandEvent event) {
        open((ExerciseScreen) list.getSelectedItem());
    }

    private void open(ExerciseScreen exercise) {
        if (!finished && paused) {
            // Example: paused at 10 000 ms and reopened at 16 000 ms, startTime moves 6 000 ms
            // later, so the 6 s spent on the list do not count.
            startTime += System.currentTimeMillis() - pausedAt;
            paused = false;
        }
        exercise.show();
    }

    protected final void onEnter() {
        super.onEnter();
        // Pausing only a running, unpaused session keeps a second onEnter from moving pausedAt
        // forward and losing time.
        if (!finished && !paused) {
            paused = true;
            pausedAt = System.currentTimeMillis();
        }
        showSessionTime();
    }

    void start() {
        addCommand(finishCommand, 0);
        for (int i = 0; i < exercises.size(); i++) {
            ExerciseScreen exercise = (ExerciseScreen) exercises.elementAt(i);
            if (!isDone(exercise)) {
                list.setSelectedIndex(i);
                open(exercise);
                return;
            }
        }
        // When every exercise is done, the run starts again at the first one.
        list.setSelectedIndex(0);
        open((ExerciseScreen) exercises.elementAt(0));
    }

    void finish() {
        // The total is frozen before finished flips, because getStudyTime returns studied once
        // finished is true.
        studied = getStudyTime();
        finished = true;
        paused = false;
        addCommand(startCommand, 0);
        showSessionTime();
        Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("study.session.finished", "[NULL]") + " "
                + formatTime(studied));
    }

    /**
     * The time studied in the current or last session, without the pauses.
     */
    long getStudyTime() {
        if (finished) {
            return studied;
        }
        // While paused, the clock stops at pausedAt. Example: startTime 1 000 and pausedAt 61 000
        // give 60 000 ms, shown as 01:00.
        return (paused ? pausedAt : System.currentTimeMillis()) - startTime;
    }

    static void setStartTime(ExerciseListScreen screen, long startTime) {
        screen.startTime = startTime;
    }

    static void setFinished(ExerciseListScreen screen, boolean finished) {
        screen.finished = finished;
    }

    static void setPaused(ExerciseListScreen screen, boolean paused) {
        screen.paused = paused;
        // pausedAt is set only when pausing. Clearing paused here leaves startTime as it is,
        // unlike open, so the paused span would count.
        if (paused) {
            screen.pausedAt = System.currentTimeMillis();
        }
    }

    static ListComponent getExerciseList(ExerciseListScreen screen) {
        return screen.list;
    }

    private static boolean isDone(ExerciseScreen exercise) {
        AddWordResult[] words = exercise.getExercise().getDictionary().getWords();
        for (int i = 0; i < words.length; i++) {
            // Each word must map this exercise's key to true; the value is cast to Boolean.
            if (!((Boolean) words[i].getModes().get(exercise.getExercise().getKey())).booleanValue()) {
                return false;
            }
        }
        // A dictionary without words never counts as done.
        return words.length > 0;
    }

    private void showSessionTime() {
        // The label stays idle while no session is running and startTime is 0.
        if (finished && startTime == 0) {
            sessionLabel.setText("study.session.idle");
        } else {
            sessionLabel.setText(LocalizedMessages.getInstance().getString("study.session.time", "[NULL]") + " " + formatTime(getStudyTime()));
        }
        repaint();
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds %= 60;
        // Example: 125 000 ms gives 02:05. Minutes are not capped at 60, so 3 700 000 ms gives
        // 61:40.
        return (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
    }
}

/*
 * A flash card exercise screen. A rounded box shows the current question's prompt, a button below
 * shows the "flash.cards.show.translation" text, and pressing that button runs an OkCommand built
 * on this form. Each updateProgress loads questions[currentIndex] into the prompt, resets the
 * button's text and colour and clears translationRevealed. Static accessors let other classes read
 * that flag, reach the button and set the flag.
 */
package unnamed;

public final class FlashCardForm extends ExerciseScreen {
    private Label headerLabel = new Label("");

    private ContentPanel statementLabel;
    private Button translationBox;
    private boolean translationRevealed;

    public FlashCardForm(ExerciseModel source) {
        super(source);

        headerLabel.setAlignment(3);

        statementLabel = new ContentPanel("");
        statementLabel.setAlignment(4);
        statementLabel.getStyle().setFgColor(0xe9f6fe);
        statementLabel.getStyle().setBackground(Background.rounded(15, 15, 0xbedef2, true));


        Fonts.setFont(statementLabel.getStyle(), "exercise.statement.font");
        Fonts.setPadding(statementLabel.getStyle(), "exercise.statement.padding");


        translationBox = new Button("");
        translationBox.setAlignment(4);
        translationBox.getStyle().setFgColor(0xe9f6fe);
        translationBox.getStyle().setBackground(Background.rounded(15, 15, 0xbedef2, true));
        Fonts.setFont(translationBox.getStyle(), "flash.cards.show.translation.font");
        Fonts.setPadding(translationBox.getStyle(), "flash.cards.show.translation.padding");
        // The unselected style is set from the normal style. The pressed style gets its own darker
        // colours but the same font and padding keys.
        translationBox.setUnselectedStyle(translationBox.getStyle());
        translationBox.getPressedStyle().setFgColor(0x8ac2e5);
        translationBox.getPressedStyle().setBackground(Background.rounded(15, 15, 0x5a8fb0, true));
        translationBox.getPressedStyle().setBgColor(0xffffff);
        Fonts.setFont(translationBox.getPressedStyle(), "flash.cards.show.translation.font");
        Fonts.setPadding(translationBox.getPressedStyle(), "flash.cards.show.translation.padding");

        setLayout(new BoxLayout(2));

        addComponent(updateProgressHeaderOrNull());
        addComponent(statementLabel);
        addComponent(translationBox);
        addComponent(headerLabel);

        initCommands();
    }

    public final void initCommands() {
        // A single OkCommand handles taps on the translation box; command slots 0 and 1 hold back
        // and the shared default command.
        OkCommand okCommand = new OkCommand(this, "command.ok", 3);
        addCommand(new NavigationCommand(this, "command.back", 1), 0);
        addCommand(Dialogs.defaultCommand, 1);
        translationBox.setAlternateText(LocalizedMessages.getInstance().getString("command.ok", "[NULl]"));
        translationBox.addActionListener(okCommand);
    }

    protected final void prepare() {
        // Each run begins at the first question.
        currentIndex = 0;
    }

    protected final void updateProgress() {
        super.updateProgress();
        statementLabel.setText(questions[currentIndex].getPrompt().getText());
        // Resets what revealing a card may have changed, so every question starts hidden.
        translationBox.setText("flash.cards.show.translation");
        translationBox.getSelectedStyle().setFgColor(0xe9f6fe);
        translationRevealed = false;
    }

    static boolean isTranslationRevealed(FlashCardForm form) {
        return form.translationRevealed;
    }

    static Button getTranslationBox(FlashCardForm form) {
        return form.translationBox;
    }

    // Always marks the translation as revealed; the flag argument is ignored.
    static boolean markTranslationRevealed(FlashCardForm form, boolean revealed) {
        form.translationRevealed = true;
        return true;
    }
}

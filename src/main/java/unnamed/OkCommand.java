package unnamed;

/**
 * The flash card's translation button: the first press turns the card over, the next one counts
 * the word as learnt and moves to the next card.
 */
final class OkCommand extends Command {
    private final ExerciseScreen owner;

    OkCommand(ExerciseScreen owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        // The owner must be a FlashCardForm; any other screen fails here with a
        // ClassCastException.
        FlashCardForm form = (FlashCardForm) owner;
        // The first press only shows the answer and returns, so a word counts as learnt only after
        // its translation has been seen.
        if (!FlashCardForm.isTranslationRevealed(form)) {
            FlashCardForm.getTranslationBox(form).setText(owner.getCurrentQuestion().getCard().getAnswer());
            FlashCardForm.markTranslationRevealed(form, true);
            owner.repaint();
            return;
        }
        owner.markRight();
        owner.advance();
    }
}

package unnamed;

/**
 * Opens the category chooser for the create-dictionary screen. The chosen keys go to the category
 * field's listener.
 */
final class ChooseCommand extends Command {
    private final CreateDictionaryScreen owner;

    ChooseCommand(CreateDictionaryScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        // The chooser opens with the keys now in the field already checked.
        ChooseCategoriesScreen chooser = new ChooseCategoriesScreen(owner, CreateDictionaryScreen.getCategoryNames(owner));
        // The chooser reports to the category field's listener, which writes the chosen keys back
        // into that field.
        chooser.setCommandListener(CreateDictionaryScreen.getCategoryField(owner).getCommandListener());
        chooser.show();
    }
}

/*
 * Hides the owning category-choice screen when run; the constructor passes 0 to the superclass in
 * place of its type argument.
 */
package unnamed;

/**
 * Represents a command for closing a ChooseCategoriesScreen.
 */
final class CloseCommand extends Command {
    private final ChooseCategoriesScreen owner;

    CloseCommand(ChooseCategoriesScreen owner, String text, int type) {
        super(text, 0);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        owner.hide();
    }
}

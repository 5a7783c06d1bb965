/*
 * Gathers the keys of the selected category items in list order. When there are at most three, it
 * stores them as the command result and hides the screen.
 */
package unnamed;

import java.util.Vector;

/**
 * Represents a command that collects the selected categories, at most three,
 * and returns them as the command result.
 */
final class ChooseCategoriesCommand extends Command {
    private final ChooseCategoriesScreen owner;

    ChooseCategoriesCommand(ChooseCategoriesScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        Vector selected = new Vector();
        for (int i = 0; i < ChooseCategoriesScreen.getCategoryItems(owner).size(); i++) {
            CategoryItem item;
            if ((item = (CategoryItem) ChooseCategoriesScreen.getCategoryItems(owner).elementAt(i)).isSelected()) {
                selected.addElement(item.getKey());
            }
        }
        // With four or more selected, an information dialog appears, no result is stored and the
        // screen stays open.
        if (selected.size() > 3) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("dialog.choose_category.more.categories", "[NULL]"));
            return;
        }
        setProperty("$PROPERTY_COMMAND_RESULT$", selected);
        owner.hide();
    }
}

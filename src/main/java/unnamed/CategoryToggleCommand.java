package unnamed;

/**
 * Modifies the selected category item
 * from a ChooseCategoriesScreen and redraws the
 * list to reflect the change.
 */
final class CategoryToggleCommand extends Command {
    private final ChooseCategoriesScreen owner;

    CategoryToggleCommand(ChooseCategoriesScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        CategoryItem item;
        (item = (CategoryItem)ChooseCategoriesScreen.getCategoryList(owner).getSelectedItem()).setSelected(!item.isSelected());
        ChooseCategoriesScreen.getCategoryList(owner).repaint();
    }
}

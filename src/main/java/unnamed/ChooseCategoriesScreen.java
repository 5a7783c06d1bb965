package unnamed;

import java.util.Vector;

/**
 * Lets the learner check up to three of the sixteen categories for a new dictionary. Fire or a tap
 * on a row toggles it; the choose command hands the checked keys to the screen's command listener.
 */
public final class ChooseCategoriesScreen extends Screen implements CommandListener, CellRenderer {
    private final Vector items;
    private final CategoryList list;
    /**
     * One check box draws every row, so renderCell must set all of its state on each call.
     */
    private final CheckBox row = new CheckBox("");
    private final Label placeholder = new Label("");
    private final Command toggleCommand;

    ChooseCategoriesScreen(Display from, String[] checkedKeys) {
        super(from);
        items = new CategoryListModel(this);
        for (int i = 0; i < items.size(); i++) {
            CategoryItem item = (CategoryItem) items.elementAt(i);
            // Keys already in the field start checked; keys that match no category are ignored.
            for (int j = 0; j < checkedKeys.length; j++) {
                if (item.getKey().equals(checkedKeys[j])) {
                    item.setSelected(true);
                }
            }
        }
        list = new CategoryList(this, items);
        list.setRenderer(this);
        list.setCommandListener(this);
        Fonts.setFont(row.getUnselectedStyle(), "settings.control.font");
        row.getUnselectedStyle().setBorder(null);
        addComponent(list);
        setFocused(list);

        toggleCommand = new CategoryToggleCommand(this, "command.select");
        Command closeCommand = new CloseCommand(this, "command.cancel", 0);
        addCommand(new ChooseCategoriesCommand(this, "command.ok"), 0);
        addCommand(toggleCommand, 1);
        addCommand(closeCommand, 2);
        // Back runs the same command as cancel.
        setBackCommand(closeCommand);
    }

    protected final String getTitleKey() {
        return "create.dictionary.categories";
    }

    /**
     * Fire or a tap on the list toggles the row under it.
     */
    public final void onAction(CommandEvent event) {
        // Sent through fireCommand so the toggle runs as one of the screen's commands and carries
        // the tap point.
        fireCommand(toggleCommand, new CommandEvent(toggleCommand, event.getX(), event.getY()));
    }

    /**
     * The list takes no focus of its own, so the highlight follows its selected index.
     */
    public final Component renderCell(ListComponent listComponent, Object value, int index, boolean selected) {
        CategoryItem item = (CategoryItem) value;
        row.setText(item.getKey());
        row.setChecked(item.isSelected());
        // White for every row except the one at the selected index.
        row.getUnselectedStyle().setBgColor(index == listComponent.getSelectedIndex() ? 0xdee8d2 : 0xffffff);
        return row;
    }

    public final Component getPlaceholder() {
        return placeholder;
    }

    static ListComponent getCategoryList(ChooseCategoriesScreen screen) {
        return screen.list;
    }

    static Vector getCategoryItems(ChooseCategoriesScreen screen) {
        return screen.items;
    }
}

/*
 * Renders each cell by reusing one shared button: renderCell overwrites its text, icon and focus
 * from the section and returns it, so what it returns holds only until the next call. The
 * placeholder is an empty label.
 */
package unnamed;

/**
 * Draws a main-window section as a menu button with its icon and name.
 */
final class TabModel implements CellRenderer {
    private final Button button = new Button("");
    private final Label placeholder = new Label("");

    TabModel() {
        Fonts.styleMenuButton(button);
        Fonts.setMargin(button.getUnselectedStyle(), "main.menu.margin");
        Fonts.setPadding(button.getUnselectedStyle(), "main.menu.padding");
        Fonts.setPadding(button.getSelectedStyle(), "main.menu.padding");
    }

    public final Component renderCell(ListComponent list, Object value, int index, boolean selected) {
        LanguageOption section = (LanguageOption) value;
        button.setText(section.getName());
        button.setImage(section.getIcon());
        button.setFocused(selected);
        return button;
    }

    public final Component getPlaceholder() {
        return placeholder;
    }
}

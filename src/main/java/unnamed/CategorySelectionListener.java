package unnamed;

import java.util.Vector;

/**
 * Takes the categories chosen on the category chooser into the create-dictionary screen's category
 * field, as comma-separated keys. Commands of the chooser that leave no result are ignored.
 */
final class CategorySelectionListener implements CommandListener {
    private final CreateDictionaryScreen screen;

    CategorySelectionListener(CreateDictionaryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(CommandEvent event) {
        // Only a command can carry a result; events from components are passed over.
        if (!(event.getSource() instanceof Command)) {
            return;
        }
        Vector keys = (Vector) ((Command) event.getSource()).getProperty("$PROPERTY_COMMAND_RESULT$");
        // A command that left no result changes nothing in the field.
        if (keys == null) {
            return;
        }
        StringBuffer text = new StringBuffer();
        // Keys are joined with commas and no spaces, for example "food,travel"; an empty result
        // clears the field.
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            text.append(keys.elementAt(i));
        }
        Spinner field = CreateDictionaryScreen.getCategoryField(screen);
        field.setText(text.toString());
        field.repaint();
    }
}

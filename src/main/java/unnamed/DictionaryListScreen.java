/*
 * Keeps the cached dictionaries in two parallel vectors, sorted by name, and shows them in a list
 * that draws each row through renderCell. onEnter reloads from the cache each time the screen
 * becomes current, so changes made on other screens appear. Commands read the selected dictionary
 * through getSelected and open the preview, add-word, exercise or create screens, or delete and
 * reload. The header label is bound to the list, so it follows the selection.
 */
package unnamed;

import java.util.Vector;

/**
 * The stored dictionaries by name, with the selected one's name in the header. Its commands
 * preview, extend, study or delete the selected dictionary, or create a new one. The list is read
 * again from the cache whenever the screen becomes current.
 */
public final class DictionaryListScreen extends Screen implements CommandListener, CellRenderer {
    /**
     * names and dictionaries hold the same entries in the same order; a list index addresses both.
     */
    private final Vector names = new Vector();
    private final Vector dictionaries = new Vector();
    private final ListComponent list = new ListComponent(names);
    private final Command preview = new Command("command.preview", 2);
    private final Command addWord = new Command("command.add.word", 3);
    private final Command create = new Command("command.create.dictionary", 4);
    private final Command study = new Command("command.study", 5);
    private final Command delete = new Command("command.delete", 6);
    /**
     * One row panel is reused for every cell; renderCell refills its labels before returning it.
     */
    private final Panel row = new Panel(new BoxLayout(2));
    private final Label nameLabel = new Label("");
    private final Label statusLabel = new Label("");
    private final Label placeholder = new Label("dictionaries.empty");

    public DictionaryListScreen(Display display) {
        super(display);
        setTitle(createHeader(list));
        list.setRenderer(this);
        list.setCommandListener(this);
        addComponent(list);
        Fonts.setFont(nameLabel.getStyle(), "dictionaries.dicname.font");
        Fonts.setFont(statusLabel.getStyle(), "dictionaries.status.font");
        Fonts.setFont(placeholder.getStyle(), "dictionaries.status.font");
        nameLabel.getStyle().setPadding(2, 2, 2, 0);
        statusLabel.getStyle().setPadding(2, 2, 0, 2);
        row.addComponent(nameLabel);
        row.addComponent(statusLabel);
        initCommands();
        // Per Display.getSoftKeys, when more than two commands are shown, all but the first sit
        // behind the menu.
        addCommand(preview, 1);
        addCommand(addWord, 2);
        addCommand(create, 3);
        addCommand(study, 4);
        addCommand(delete, 5);
    }

    /**
     * The screen title above a label that follows the list's selected dictionary.
     */
    private static Component createHeader(ListComponent source) {
        Label title = createTitleLabel("dictionaries.title");
        BoundLabel selected = new BoundLabel("");
        selected.setFocusable(true);
        selected.bind(source);
        selected.setAlignment(4);
        selected.getUnselectedStyle().setBgColor(0xdee8d2);
        selected.getUnselectedStyle().setPadding(2, 2, 1, 1);
        Panel header = new Panel(new BoxLayout(2));
        header.addComponent(title);
        header.addComponent(selected);
        return header;
    }

    /**
     * Lists the dictionaries by name, keeping the selected one selected if it is still there.
     */
    public final void setDictionaries(WordDictionary[] all) {
        // Read before clearing, since getSelected looks the dictionary up by index in the vector
        // about to be emptied.
        WordDictionary selected = getSelected();
        names.removeAllElements();
        dictionaries.removeAllElements();
        for (int i = 0; i < all.length; i++) {
            String name = all[i].getInfo().getName();
            int at = 0;
            // Insertion sort by String.compareTo, which is case-sensitive. The <= 0 places an
            // equal name after the existing ones, so duplicates keep their input order. Example:
            // with [Alpha, Gamma], inserting Beta stops at 1, giving [Alpha, Beta, Gamma].
            while (at < names.size() && ((String) names.elementAt(at)).compareTo(name) <= 0) {
                at++;
            }
            names.insertElementAt(name, at);
            // Inserted at the same index so the two vectors stay parallel.
            dictionaries.insertElementAt(all[i], at);
        }
        // A dictionary no longer present gives -1, and the list's selection is left as it was.
        int index = selected == null ? -1 : dictionaries.indexOf(selected);
        if (index >= 0) {
            list.setSelectedIndex(index);
        }
        list.refresh();
    }

    private WordDictionary getSelected() {
        // The list index can be -1 or beyond the vector after a reload, so both bounds are
        // checked.
        int index = list.getSelectedIndex();
        return index >= 0 && index < dictionaries.size() ? (WordDictionary) dictionaries.elementAt(index) : null;
    }

    protected final void onEnter() {
        setDictionaries(DictionaryCache.getInstance().getAll());
        super.onEnter();
    }

    public final Component renderCell(ListComponent source, Object value, int index, boolean selected) {
        nameLabel.setText((String) value);
        // The index works for dictionaries because it matches the names vector the list draws
        // from.
        statusLabel.setText(DictionaryPreviewScreen.describe((WordDictionary) dictionaries.elementAt(index)));
        return row;
    }

    public final Component getPlaceholder() {
        return placeholder;
    }

    /**
     * Fire or a tap on a dictionary previews it.
     */
    public final void onAction(CommandEvent event) {
        onCommand(preview);
    }

    protected final void onCommand(Command cmd) {
        WordDictionary selected = getSelected();
        // Create needs no selection; the four other commands need one and show a notice when none
        // is selected.
        if (cmd == create) {
            new CreateDictionaryScreen(this).show();
        } else if (cmd == preview || cmd == addWord || cmd == study || cmd == delete) {
            if (selected == null) {
                Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("dictionaries.empty", "dictionaries.empty"));
            } else if (cmd == preview) {
                new DictionaryPreviewScreen(this, selected).show();
            } else if (cmd == addWord) {
                // The preview is shown first so the add-word dialog opens over it rather than over
                // this list.
                DictionaryPreviewScreen target = new DictionaryPreviewScreen(this, selected);
                target.show();
                target.openWordEntry();
            } else if (cmd == study) {
                new ExerciseListScreen(this, selected).show();
            } else {
                // Reloaded from the cache after the delete so both vectors match the stored set
                // again.
                DictionaryCache.getInstance().delete(selected);
                setDictionaries(DictionaryCache.getInstance().getAll());
            }
        } else {
            // Commands not handled here, including the default command, go to the inherited
            // handling.
            super.onCommand(cmd);
        }
    }
}

package unnamed;

import java.util.Vector;

/**
 * Message boxes, and the menu of the commands that do not fit on the soft keys.
 */
public final class Dialog extends TitledScreen implements CommandListener {
    /**
     * One menu dialog shared by every screen, made on first use.
     */
    private static Dialog instance;
    private final Vector items = new Vector();
    private final ListComponent list = new ListComponent(items);
    private Display owner;

    private Dialog() {
        super("command.menu");
        addComponent(list);
        list.setCommandListener(this);
        addCommand(new Command("command.cancel"), 0);
    }

    public static Dialog getInstance() {
        if (instance == null) {
            instance = new Dialog();
        }
        return instance;
    }

    public static void show(String title, String text) {
        new Alert(title, text).show();
    }

    /**
     * Lists every command of the current screen but the one on the left soft key.
     */
    public final void showMenu() {
        // The screen is remembered here, because once the dialog shows it becomes the current
        // display.
        owner = EventDispatcher.getInstance().getDisplay();
        Vector commands = owner.getCommands();
        items.removeAllElements();
        // Starts at 1 because the first shown command is already on the left soft key.
        for (int i = 1; i < commands.size(); i++) {
            items.addElement(commands.elementAt(i));
        }
        list.setSelectedIndex(0);
        show("South", true);
    }

    public final void onAction(CommandEvent event) {
        Command chosen = (Command) list.getSelectedItem();
        // Hidden first, so the command runs with its own screen current again.
        hide();
        owner.fireCommand(chosen, new CommandEvent(chosen, event.getX(), event.getY()));
    }
}

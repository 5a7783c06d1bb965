package unnamed;

import java.util.Hashtable;

/**
 * An action shown on a soft key, in the menu or on a button. Subclasses act in execute; a command
 * may leave a result behind in its properties for the one who opened its screen.
 */
public class Command implements ActionListener {
    private String text;
    /**
     * The id is fixed for the command's life; only the text can change.
     */
    private final int id;
    /**
     * Created on the first setProperty, so commands that leave no result carry no table.
     */
    private Hashtable properties;

    public Command(String text) {
        this(text, 0);
    }

    public Command(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * The command's own action. A command without one is handled by its screen's onCommand.
     */
    public void execute(CommandEvent event) {
    }

    public final void setProperty(String key, Object value) {
        if (properties == null) {
            properties = new Hashtable();
        }
        // A null key or value throws, since Hashtable accepts neither.
        properties.put(key, value);
    }

    public final Object getProperty(String key) {
        // Null when nothing was set under the key.
        return properties == null ? null : properties.get(key);
    }

    public String toString() {
        // The text is a localization key; menus show what this returns.
        return LocalizedMessages.getInstance().getString(text, text);
    }
}

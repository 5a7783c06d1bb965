/*
 * The constructors give the button a line border, padding and background colours for the selected
 * and pressed states. getDisplayText swaps in the alternate text while pressed and shortens text
 * that is too wide with "..". onActivate tells listeners in a fixed order: action listeners first,
 * then the command through the screen showing the button, then Label's activation.
 */
package unnamed;

import java.util.Vector;

/**
 * A label that takes focus and acts when pressed: it tells its action listeners, then runs its
 * command on the screen it is on, then tells its command listener.
 */
public class Button extends Label {
    private Command command;
    private final Vector actionListeners = new Vector();
    private String alternateText;
    /**
     * On by default; when it is off, text wider than the button is drawn as is.
     */
    private boolean showEllipsis = true;

    public Button() {
        this("");
    }

    public Button(String text) {
        super(text);
        setFocusable(true);
        getUnselectedStyle().setPadding(2, 2, 2, 2);
        getUnselectedStyle().setBorder(Background.createLineBorder(1, 0x5a8fb0));
        getSelectedStyle().setBgColor(0xdee8d2);
        getPressedStyle().setBgColor(0x8ac2e5);
    }

    public Button(String text, Image icon) {
        this(text);
        setImage(icon);
    }

    public Button(Command command) {
        this(command.getText());
        this.command = command;
    }

    public final Command getCommand() {
        return command;
    }

    public final void addActionListener(ActionListener listener) {
        actionListeners.addElement(listener);
    }

    public final void setShowEllipsis(boolean showEllipsis) {
        this.showEllipsis = showEllipsis;
    }

    /**
     * Text shown instead of the label while the button is pressed.
     */
    public final void setAlternateText(String alternateText) {
        this.alternateText = alternateText;
    }

    protected String getDisplayText() {
        String shown = isPressed() && alternateText != null ? alternateText : super.getDisplayText();
        // The icon takes its width plus a 2 px gap from the room for text.
        int room = innerWidth() - (getIcon() == null ? 0 : getIcon().getWidth() + 2);
        Font font = getStyle().getFont();
        // Text is trimmed only when there is positive room, more than one character and the text
        // is too wide.
        if (showEllipsis && room > 0 && shown.length() > 1 && font.stringWidth(shown) > room) {
            // For example, with 6 px per character and 40 px of room, "Dictionary" (60 px) loses
            // letters until "Dict" plus ".." is 36 px, which fits. A single character is never
            // removed.
            while (shown.length() > 1 && font.stringWidth(shown + "..") > room) {
                shown = shown.substring(0, shown.length() - 1);
            }
            shown += "..";
        }
        return shown;
    }

    protected void onActivate(int px, int py) {
        // Action listeners get an event whose source is the button, while the fired command's
        // event has the command as its source.
        CommandEvent event = new CommandEvent(this, px, py);
        for (int i = 0; i < actionListeners.size(); i++) {
            ((ActionListener) actionListeners.elementAt(i)).execute(event);
        }
        if (command != null) {
            // If no Display is found for the button, the command is not fired, but the listeners
            // still run.
            Display display = Display.getDisplayOf(this);
            if (display != null) {
                display.fireCommand(command, new CommandEvent(command, px, py));
            }
        }
        // Runs last, so the component's command listener hears the press after the command has
        // run.
        super.onActivate(px, py);
    }
}

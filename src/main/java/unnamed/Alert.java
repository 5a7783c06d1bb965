package unnamed;

/**
 * A message box: a title with an icon, the message, and an OK command that closes it.
 */
public final class Alert extends TitledScreen {
    public Alert(String title, String text) {
        setAutoDispose(false);
        addComponent(new NonSelectableButton(this, title, ImageRegistry.getImage("information")));
        Spinner message = new Spinner(text);
        message.setEditable(false);
        message.setFocusable(false);
        message.getUnselectedStyle().setBorder(null);
        Fonts.setFont(message.getUnselectedStyle(), "dialog.font");
        addComponent(message);
        addCommand(new Command("command.ok"), 0);
        setCommandListener(new CloseActionListener(this));
    }

    /**
     * The message is the second component, after the title button; adding a component before it
     * would break this cast.
     */
    public final String getMessage() {
        return ((Spinner) getComponent(1)).getText();
    }
}

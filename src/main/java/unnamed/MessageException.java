package unnamed;

/**
 * Application exception with an optional message.
 */
public final class MessageException extends BaseMessage {
    /**
     * Construct MessageException without a message.
     */
    public MessageException() { }

    /**
     * Construct MessageException with given message.
     * @param mess Exception message
     */
    public MessageException(final String mess) {
        // The message is handed to the superclass unchanged.
        super(mess);
    }

}

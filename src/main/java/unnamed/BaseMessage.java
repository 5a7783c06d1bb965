package unnamed;

/**
 * Base of the application's checked exceptions.
 */
public class BaseMessage extends Exception {
    public BaseMessage() {
        super();
    }

    /**
     * The message is the usual Throwable message, returned by getMessage.
     */
    public BaseMessage(String message) {
        super(message);
    }
}

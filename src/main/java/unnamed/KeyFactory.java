package unnamed;

/**
 * Default factory for keys.
 */
public class KeyFactory {
    /**
     * The current factory instance.
     */
    private static KeyFactory instance = new KeyFactory();

    /**
     * Instances should be obtained through a static method.
     */
    protected KeyFactory() { }

    /**
     * Return a factory instance for keys.
     * @return A key factory instance
     */
    public static KeyFactory getInstance() {
        return instance;
    }
    
    /**
     * Replace current key factory with a new one.
     * @param factory New key factory
     */
    public static void setInstance(KeyFactory factory) {
        // Affects every later getInstance call; passing null makes getInstance return null.
        instance = factory;
    }
    
    /**
     * Creates a new key.
     * @return A new key
     */
    public Key createKey() {
        return new DefaultKey();
    }

}

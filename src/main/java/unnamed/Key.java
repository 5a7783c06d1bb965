package unnamed;

/**
 * A key made by KeyFactory. Every key a factory makes is distinct from the others, and its value
 * tells it apart.
 */
public interface Key {
    /**
     * Tells apart the keys of one factory; an equal value means the same key.
     */
    String getValue();
}

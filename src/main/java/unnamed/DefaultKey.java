package unnamed;

/**
 * The key that the default KeyFactory makes: a running number, unique in the running program.
 */
public final class DefaultKey implements Key {
    private static int lastNumber;

    private final int number;

    public DefaultKey() {
        this.number = nextNumber();
    }

    /**
     * Synchronized, so two threads making keys at once never get the same number.
     */
    private static synchronized int nextNumber() {
        return ++lastNumber;
    }

    public String getValue() {
        return "key-" + number;
    }

    /**
     * Equal by number only, which agrees with hashCode.
     */
    public boolean equals(Object o) {
        return o instanceof DefaultKey && ((DefaultKey) o).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return getValue();
    }
}

/*
 * Value type made of a context, a key and a display label. equals compares all three, and toString
 * shows the label.
 */
package unnamed;

public final class TranslationKey {
    String key;
    String context;
    private String label;

    public TranslationKey(final String context, final String key, final String label) {
        this.context = context;
        this.key = key;
        this.label = label;
    }

    public final boolean equals(final Object o) {
        if (!(o instanceof TranslationKey)) {
            return false;
        }
        final TranslationKey translationKey = (TranslationKey)o;
        // key is used without a null check, so an instance with a null key throws
        // NullPointerException here.
        return this.key.equals(translationKey.key) && ((this.context == null) ? (translationKey.context == null) : this.context.equals(translationKey.context)) && ((this.label == null) ? (translationKey.label == null) : this.label.equals(translationKey.label));
    }

    public final int hashCode() {
        // label is left out of the hash. Keys that differ only in label collide but stay unequal,
        // which still agrees with equals.
        return this.key.hashCode() ^ ((this.context == null) ? 0 : this.context.hashCode());
    }

    public final String toString() {
        return this.label;
    }
}

package unnamed;

/**
 * Loads an image on demand; returns null when it cannot be loaded yet.
 */
public interface ImageLoader {
    /**
     * Callers must handle null, and a later call for the same path may succeed.
     */
    Image load(String path);
}

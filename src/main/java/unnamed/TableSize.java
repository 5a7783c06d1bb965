/*
 * Mutable width and height pair with value-based equals and a hash derived from both fields.
 */
package unnamed;

public final class TableSize {
    private int width;
    private int height;

    /**
     * Both dimensions stay 0 until they are set.
     */
    public TableSize() {
    }

    public TableSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String toString() {
        return new StringBuffer().append("width = ").append(width).append(" height = ").append(height).toString();
    }

    /**
     * For width 10 and height 20 this gives (213 + 10) * 71 + 20 = 15853. Equal sizes always hash
     * alike, so changing a size while it is stored as a hash key loses it.
     */
    public final int hashCode() {
        int hash = (213 + width) * 71 + height;
        return hash;
    }

    public final boolean equals(Object other) {
        return other instanceof TableSize && ((TableSize) other).width == width && ((TableSize) other).height == height;
    }
}

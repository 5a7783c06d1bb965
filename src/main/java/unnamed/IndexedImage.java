package unnamed;

/**
 * An image of palette indexes: each pixel is one byte naming an ARGB colour of the palette.
 */
public class IndexedImage extends Image {
    private int width;
    private int height;
    protected int[] palette;
    protected byte[] pixels;
    protected int[] rowBuffer;

    public IndexedImage(int width, int height, int[] palette, byte[] pixels) {
        // There is no native image, so the size, pixel reads and drawing are overridden here.
        super(null);
        this.width = width;
        this.height = height;
        this.palette = palette;
        this.pixels = pixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected void drawTo(Graphics graphics, Object target, int x, int y) {
        drawFrame(graphics, target, x, y);
    }

    /**
     * Draws the base pixels one row at a time, skipping the rows outside the clip.
     */
    protected void drawFrame(Graphics graphics, Object target, int x, int y) {
        // The buffer is reused between draws and grown only when a row no longer fits.
        if (rowBuffer == null || rowBuffer.length < width) {
            rowBuffer = new int[width];
        }
        int clipY = graphics.getClipY();
        int firstRow = Math.max(0, clipY - y);
        // Only the rows inside the clip are drawn. For example, with y=10 and a clip from 0 to 50,
        // rows 0 to 39 are drawn.
        int lastRow = Math.min(height, clipY + graphics.getClipHeight() - y);
        for (int row = firstRow; row < lastRow; row++) {
            getRGB(rowBuffer, 0, 0, row, width, 1);
            graphics.drawRGB(rowBuffer, 0, x, y + row, width, 1, true);
        }
    }

    public void resize(int width, int height) {
        if (width == this.width && height == this.height) {
            return;
        }
        // Scaled before the fields change, because scalePixels reads the old width and height.
        pixels = scalePixels(pixels, width, height);
        this.width = width;
        this.height = height;
    }

    /**
     * Nearest-neighbour copy of source, an image of this image's current size, at width x height.
     */
    protected byte[] scalePixels(byte[] source, int width, int height) {
        byte[] scaled = new byte[width * height];
        // Uses 16.16 fixed point. Going from 40 to 20 wide gives an xScale of 2 << 16, so every
        // second source pixel is taken.
        int xScale = (this.width << 16) / width;
        int yScale = (this.height << 16) / height;
        for (int row = 0; row < height; row++) {
            Frame.scaleRow(source, (row * yScale >> 16) * this.width, xScale, scaled, row * width, width);
        }
        return scaled;
    }

    void getRGB(int[] rgbData, int offset, int x, int y, int w, int h) {
        for (int row = 0; row < h; row++) {
            int source = (y + row) * width + x;
            int dest = offset + row * w;
            for (int col = 0; col < w; col++) {
                // The mask makes the byte unsigned, so indexes 128 to 255 reach the palette.
                rgbData[dest + col] = palette[pixels[source + col] & 0xFF];
            }
        }
    }
}

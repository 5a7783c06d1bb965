/*
 * An image backed by an int array of ARGB pixels, stored row-major with width as the stride. crop,
 * scale and setAlpha return new RgbImage objects, while resize replaces the array in place; rotate
 * and createGraphics throw. Drawing passes the array to the graphics drawRGB call, with alpha
 * handling set by the alphaBlend flag.
 */
package unnamed;

public final class RgbImage extends Image {
    private int width;
    private int height;
    private int[] pixels;
    private boolean alphaBlend;

    public RgbImage(int[] pixels, int width, int height) {
        super(null);
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    /**
     * Example: source width 10, x 2, y 3, crop width 4. Element 5 is row 1, column 1, and is read
     * from index 2+1+4*10=43.
     */
    public final Image crop(int x, int y, int width, int height, boolean replaceMode) {
        int[] newPixels = new int[width * height];
        for (int i = 0; i < newPixels.length; i++) {
            int currRow, currCol, offset;
            currRow = i / width;
            currCol = i % width;
            offset = x + currCol + (y + currRow) * this.width;
            newPixels[i] = pixels[offset];
        }
        return new RgbImage(newPixels, width, height);
    }

    public final Image scale(int width, int height) {
        int currWidth = getWidth();
        int currHeight = getHeight();
        // A same-size request returns this image itself.
        if (currWidth == width && currHeight == height) {
            return this;
        }
        // The scratch buffer is one source row long and is passed to copyPixels along with the new
        // array.
        int[] tmpRGB = new int[currWidth];
        int[] newPixels = new int[width * height];
        copyPixels(currWidth, currHeight, height, width, tmpRGB, newPixels);
        return new RgbImage(newPixels, width, height);
    }


    public final void resize(int width, int height) {
        int currWidth = getWidth();
        int currHeight = getHeight();
        if (currWidth == width && currHeight == height) {
            return;
        }
        int[] tmpRGB = new int[currWidth];
        int[] newPixels = new int[width * height];
        copyPixels(currWidth, currHeight, height, width, tmpRGB, newPixels);
        // The size fields change only after copyPixels has used the old dimensions.
        this.width = width;
        this.height = height;
        pixels = newPixels;
    }


    public final Image rotate(int degrees) {
        throw new RuntimeException("The rotate method is not supported by RGB images at the moment");
    }

    public final Image setAlpha(byte alpha) {
        int[] newPixels = new int[pixels.length];
        System.arraycopy(pixels, 0, newPixels, 0, pixels.length);
        // The byte is shifted to the top and masked, so (byte)0x80, stored as -128, gives
        // 0x80000000. Pixels with alpha 0 stay transparent, and 0xFF112233 becomes 0x80112233.
        int newAlpha = alpha << 24 & 0xff000000;
        for (int i = 0; i < pixels.length; i++) {
            if ((newPixels[i] & 0xff000000) != 0) {
                newPixels[i] = (newPixels[i] & 0x00ffffff) | newAlpha;
            }
        }
        return new RgbImage(newPixels, width, height);
    }

    public final Graphics createGraphics() {
        throw new RuntimeException("RGBImage objects can't be modified via graphics");
    }

    public final int[] getPixels() {
        return pixels;
    }

    // Copies the w x h region starting at (x, y) into rgbData, beginning at offset.
    final void getRGB(int[] rgbData, int offset, int x, int y, int w, int h) {
        // Example: width 10, x 2, y 1 starts at index 12 and advances 10 per row, while rgbData
        // uses w as its row stride.
        int sourcePos = y * width + x;
        for (int row = 0; row < h; row++) {
            int destPos = row * w;
            for (int col = 0; col < w; col++) {
                rgbData[offset + destPos + col] = pixels[sourcePos + col];
            }
            sourcePos += width;
        }
    }


    protected final void drawTo(Graphics nativeGraphics, Object nativeImage, int x, int y) {
        // The last argument passed is the negation of alphaBlend.
        nativeGraphics.drawRGB(pixels, 0, x, y, width, height, !alphaBlend);
    }

    public final void setAlphaBlend(boolean alphaBlend) {
        this.alphaBlend = alphaBlend;
    }

    public final boolean isAlphaBlend() {
        return alphaBlend;
    }


    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}

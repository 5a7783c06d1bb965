package unnamed;

import java.io.IOException;

/**
 * A toolkit image over an lcdui Image. Subclasses that hold their own pixels pass null and override
 * the size, pixel and drawing methods.
 */
public class Image {
    private javax.microedition.lcdui.Image nativeImage;

    public Image(Object nativeImage) {
        // Null is allowed for subclasses that override the methods that read nativeImage.
        this.nativeImage = (javax.microedition.lcdui.Image) nativeImage;
    }

    public static Image createFilled(int width, int height, int argb) {
        // Every pixel gets the same ARGB value, and its alpha is kept because processAlpha is
        // true.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = argb;
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(pixels, width, height, true));
    }

    public static Image load(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    /**
     * Applies one of the lcdui Sprite transforms (0 keeps the image as it is).
     */
    public Image transform(byte transform) {
        // Copies the whole image; the transform values are the lcdui Sprite constants.
        return new Image(javax.microedition.lcdui.Image.createImage(nativeImage, 0, 0, getWidth(), getHeight(), transform));
    }

    public int getWidth() {
        return nativeImage.getWidth();
    }

    public int getHeight() {
        return nativeImage.getHeight();
    }

    public Image getSubImage(int x, int y, int width, int height, boolean processAlpha) {
        int[] pixels = new int[width * height];
        getRGB(pixels, 0, x, y, width, height);
        return new RgbImage(pixels, width, height);
    }

    public Image scale(int width, int height) {
        int[] pixels = new int[width * height];
        // copyPixels takes the height before the width.
        copyPixels(getWidth(), getHeight(), height, width, new int[getWidth()], pixels);
        return new RgbImage(pixels, width, height);
    }

    void getRGB(int[] rgbData, int offset, int x, int y, int w, int h) {
        // The scanlength equals w, so the rows land packed in rgbData, starting at offset.
        nativeImage.getRGB(rgbData, offset, w, x, y, w, h);
    }

    /**
     * Nearest-neighbour scaling of this whole image into destination, row by row through rowBuffer
     * (one source row wide).
     */
    protected void copyPixels(int sourceWidth, int sourceHeight, int height, int width, int[] rowBuffer, int[] destination) {
        for (int y = 0; y < height; y++) {
            // Destination row y reads source row y * sourceHeight / height. For example, row 3 of
            // 6 from a 12-row source reads row 6.
            getRGB(rowBuffer, 0, 0, y * sourceHeight / height, sourceWidth, 1);
            for (int x = 0; x < width; x++) {
                // Column x reads source column x * sourceWidth / width; both products are computed
                // in int.
                destination[y * width + x] = rowBuffer[x * sourceWidth / width];
            }
        }
    }

    protected void drawTo(Graphics graphics, Object target, int x, int y) {
        ((javax.microedition.lcdui.Graphics) target).drawImage(nativeImage, x, y,
                javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    }
}

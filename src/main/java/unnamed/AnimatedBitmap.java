/*
 * Decodes an indexed-colour animation from a stream and plays it back against wall-clock time.
 * readFrom builds the base image, shown as frame zero, plus later frames that are either full
 * pixel copies or sets of replaced rows laid over the last full frame. tick moves frameIndex
 * forward from elapsed time and returns true when a redraw is due. drawFrame then renders the
 * frame that frameIndex selects, row by row through the palette. scaledCopy and resize rebuild
 * every frame at a new size and keep the playback state.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * An animated image consisting of multiple frames.
 */
public final class AnimatedBitmap extends IndexedImage implements Animated {
    private Frame[] frames;
    /**
     * Zero means the base image is shown; a value k from 1 to frames.length means frames[k - 1] is
     * shown.
     */
    private int frameIndex;
    private long startTime;
    /**
     * Cycle length in milliseconds; readFrom clamps it to at least 1, so the modulo in tick never
     * divides by zero.
     */
    private int duration;
    private boolean loop;

    private AnimatedBitmap(int width, int height, int[] palette, byte[] pixels) {
        super(width, height, palette, pixels);
    }

    /**
     * Constructs an AnimatedBitmap from the specified stream.
     */
    public static AnimatedBitmap readFrom(DataInputStream stream) throws IOException {
        // Stream layout: an unsigned palette size (0 to 255) and that many colour ints, then width
        // and height as shorts, an unsigned frame count, the duration, the loop flag, and width *
        // height palette indices for the base image.
        int[] palette = new int[stream.readByte() & 0xFF];
        for (int i = 0; i < palette.length; i++) {
            palette[i] = stream.readInt();
        }
        short width = stream.readShort();
        short height = stream.readShort();
        int frameCount = stream.readByte() & 0xFF;
        int duration = Math.max(1, stream.readInt());
        boolean loop = stream.readBoolean();
        byte[] pixels = new byte[width * height];
        stream.readFully(pixels);
        AnimatedBitmap result;
        (result = new AnimatedBitmap(width, height, palette, pixels)).frames = new Frame[frameCount - 1];
        result.duration = duration;
        result.loop = loop;
        int start = 0;
        byte[] lastPixels = pixels;
        Vector keys = new Vector();
        Vector values = new Vector();

        for (int frameIndex = 1; frameIndex < frameCount; frameIndex++) {
            // Each frame stores a delta, so start is a running sum: deltas 100 and 50 give start
            // times 100 and 150.
            start += stream.readInt();
            // reads a full frame
            if (stream.readBoolean()) {
                byte[] framePixels = new byte[width * height];
                stream.readFully(framePixels);
                result.frames[frameIndex - 1] = new Frame(start, framePixels);
                lastPixels = framePixels;
                values.removeAllElements();
                keys.removeAllElements();
            }
            // reads a diff frame
            else {
                // Rows follow as a short row number plus width bytes, ending at row number -1; a
                // row number already held is removed first so the newer bytes replace it at the
                // end.
                boolean keepPrevious = stream.readBoolean();
                for (short key = stream.readShort(); key != -1; key = stream.readShort()) {
                    byte[] framePixels = new byte[width];
                    stream.readFully(framePixels);
                    Integer integer = new Integer(key);
                    int indexOf;
                    if ((indexOf = keys.indexOf(integer)) >= 0) {
                        keys.removeElementAt(indexOf);
                        values.removeElementAt(indexOf);
                    }
                    keys.addElement(integer);
                    values.addElement(framePixels);
                }
                result.frames[frameIndex - 1] = new Frame(start, lastPixels, keys, values, keepPrevious);
            }
        }

        return result;
    }

    public final boolean tick() {
        // if we haven't started showing the animation at all yet,
        // current time should be the start time 
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            return false;
        }
        // With looping, elapsed is folded into 0 to duration - 1; without looping, tick returns
        // false once elapsed passes duration. Each call moves at most one frame.
        int elapsed = (int) (System.currentTimeMillis() - startTime);
        if(loop) { // wrap the elapsed time around the animation duration
            elapsed %= duration;
        }
        else if(elapsed > duration) {
            return false; // animation is done, and it doesn't loop.
        }
        // after the last frame, go back to the first one once the cycle restarts
        if(frameIndex == frames.length) {
            if(elapsed >= duration || elapsed < frames[frames.length - 1].getTime() ) {
                frameIndex = 0; // start from first frame
                return true; // force redraw
            }
        }
        else if (elapsed >= frames[frameIndex].getTime()) {
            frameIndex += 1;
            if (frameIndex > frames.length + 1) {
                frameIndex = 0;
            }
            return true; // force redraw
        }

        return false; // we don't have any new frame yet        
    }

    public final void draw(Graphics graphics) {
        drawFrame(graphics, graphics.getTarget(), 0, 0);
    }

    protected final void drawFrame(Graphics graphics, Object target, int x, int y) {
        if (frameIndex == 0) {
            super.drawFrame(graphics, target, x, y);
            return;
        }
        int width = getWidth();
        if (rowBuffer == null || rowBuffer.length < width) {
            rowBuffer = new int[width];
        }
        int clipY = graphics.getClipY();
        int clipEnd = graphics.getClipHeight() + clipY;
        int startRow = 0, rows = getHeight();
        // startRow and rows are row bounds inside the image, and rows is exclusive. For example, y
        // 10, clip top 20, clip height 30 and height 100 give rows 10 to 39.
        if (clipY > y) {
            startRow = clipY - y;
        }
        if (clipEnd < y + getHeight()) {
            rows = clipEnd - y;
        }
        Frame frame;
        byte[] basePixels = Frame.getPixels(frame = frames[frameIndex - 1]);
        int[] palette = this.palette;

        for (int row = startRow; row < rows; row++) {
            byte[] rowPixels;
            // A row that this frame replaces is drawn from its own bytes; every other row comes
            // from the frame's base pixels at row * width.
            if ((rowPixels = Frame.getPixels(frame, row)) != null) {
                for (int i = 0; i < width; i++) {
                    int index = rowPixels[i] & 0xFF;
                    rowBuffer[i] = palette[index];
                }
            }
            else {
                int offset = row * width;
                for (int i = 0; i < width; i++) {
                    int index = basePixels[i + offset] & 0xFF;
                    rowBuffer[i] = palette[index];
                }
            }
            graphics.drawRGB(rowBuffer, 0, x, y + row, width, 1, true);
        }
    }

    public final void resize(int width, int height) {
        // The scaled copy is made before super.resize because scaledCopy reads the current size
        // and pixels.
        AnimatedBitmap scaled = (AnimatedBitmap) scaledCopy(width, height);
        super.resize(width, height);
        frames = scaled.frames;
    }

    // returns a copy scaled to the given size, with every frame scaled too
    public final Image scaledCopy(int width, int height) {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        if (oldWidth == width
                && oldHeight == height) {
            return this;
        }
        byte[] pixels = this.pixels;
        AnimatedBitmap copy;
        (copy = new AnimatedBitmap(width, height, palette, scalePixels(pixels, width, height))).loop = loop;
        copy.duration = duration;
        copy.startTime = startTime;
        copy.frameIndex = frameIndex;
        copy.frames = new Frame[frames.length];
        byte[] copyPixels = copy.pixels;
        // These are 16.16 fixed-point ratios of old size to new size: 100 wide scaled to 50 gives
        // (100 << 16) / 50 = 131072, that is 2.0.
        int yScale = (oldHeight << 16) / height;
        int xScale = (oldWidth << 16) / width;

        for (int index = 0; index < frames.length; index++) {
            byte[] framePixels;
            // A run of frames that share one base array with the previous frame scales that array
            // only once. Frames built on the base image reuse copy.pixels.
            if ((framePixels = Frame.getPixels(frames[index])) != pixels) {
                pixels = framePixels;
                copyPixels = scalePixels(framePixels, width, height);
            }
            copy.frames[index] = new Frame(frames[index].getTime(), copyPixels, frames[index], xScale, yScale, width, height);
        }

        return copy;
    }

    public final boolean isAnimated() {
        return true;
    }

    final FrameRegion getCurrentFrame() {
        int index;
        if ((index = frameIndex) == 0) {
            return null;
        }
        if (index == frames.length) {
            index = 0;
        }
        return new FrameRegion(0, frames[index].start, new Rectangle(getWidth(), frames[index].end - frames[index].start));
    }
}

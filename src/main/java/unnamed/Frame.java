package unnamed;

import java.util.Vector;

/**
 * One frame of an AnimatedBitmap: a time, the base pixels it draws over, and the rows that differ
 * from them. start and end are the first and last+1 rows that the frame changes.
 */
final class Frame {
    /**
     * The end of a frame that replaces the whole picture: a full frame does not know the image
     * width, so its region runs to the bottom of the image.
     */
    static final int ALL_ROWS = Integer.MAX_VALUE;

    /**
     * Both start at 0. A full frame's region is then 0..ALL_ROWS.
     */
    int start;
    int end;
    private final int time;
    private final byte[] pixels;
    private byte[][] rows;

    Frame(int time, byte[] pixels) {
        this.time = time;
        this.pixels = pixels;
        end = ALL_ROWS;
    }

    /**
     * A diff frame: rowKeys (Integer rows) and rowValues (byte[width] rows) are copied, since the
     * reader keeps changing the vectors. With keepPrevious the picture outside the rows is kept
     * and only the rows change; without it the whole picture is redrawn.
     */
    Frame(int time, byte[] basePixels, Vector rowKeys, Vector rowValues, boolean keepPrevious) {
        this.time = time;
        this.pixels = basePixels;
        int count = rowKeys.size();
        if (count > 0) {
            // The row count is the base pixels over the width of the first row. For example, 1600
            // bytes with 40-byte rows gives 40 rows. Every row must have that same width.
            rows = new byte[basePixels.length / ((byte[]) rowValues.elementAt(0)).length][];
            // start begins past the last row and end at 0, so the min and max below find the
            // changed range.
            start = rows.length;
            for (int i = 0; i < count; i++) {
                int row = ((Integer) rowKeys.elementAt(i)).intValue();
                if (row < 0 || row >= rows.length) {
                    throw new IllegalArgumentException("Row " + row + " outside 0.." + (rows.length - 1));
                }
                rows[row] = (byte[]) rowValues.elementAt(i);
                start = Math.min(start, row);
                // Rows 3 and 7 give start 3 and end 8.
                end = Math.max(end, row + 1);
            }
        }
        // Without keepPrevious the region is the whole picture, whatever rows were given. With no
        // rows and keepPrevious, the region is empty (0..0).
        if (!keepPrevious) {
            start = 0;
            end = ALL_ROWS;
        }
    }

    /**
     * A copy of source at width x height, whose base pixels are already scaled; xScale and yScale
     * are the 16.16 fixed-point steps from a scaled pixel to its source pixel.
     */
    Frame(int time, byte[] pixels, Frame source, int xScale, int yScale, int width, int height) {
        this.time = time;
        this.pixels = pixels;
        if (source.rows != null) {
            // rows stays null when the source has none. getPixels then returns null for every row
            // and the loop skips them.
            rows = new byte[height][];
        }
        int lastSourceRow = -1;
        for (int row = 0; row < height; row++) {
            // The scale is 16.16 fixed point, computed in long to avoid overflow. A yScale of
            // 0x8000 (0.5) maps row 5 to source row 2.
            int sourceRow = (int) ((long) row * yScale >> 16);
            if (sourceRow >= source.start && sourceRow < source.end) {
                // end still at 0 means no earlier row was in the region, so this row starts it.
                if (end == 0) {
                    start = row;
                }
                end = row + 1;
            }
            byte[] sourcePixels = getPixels(source, sourceRow);
            if (sourcePixels == null) {
                continue;
            }
            if (sourceRow == lastSourceRow) {
                // Consecutive rows scaled from the same source row share one array, so writing to
                // one changes both.
                rows[row] = rows[row - 1];
            } else {
                rows[row] = new byte[width];
                scaleRow(sourcePixels, 0, xScale, rows[row], 0, width);
            }
            lastSourceRow = sourceRow;
        }
    }

    static void scaleRow(byte[] source, int sourceOffset, int xScale, byte[] dest, int destOffset, int width) {
        for (int x = 0; x < width; x++) {
            // An xScale of 0x20000 (2.0) reads source pixel 6 for x = 3.
            dest[destOffset + x] = source[sourceOffset + (int) ((long) x * xScale >> 16)];
        }
    }

    int getTime() {
        return time;
    }

    static byte[] getPixels(Frame frame) {
        return frame.pixels;
    }

    /**
     * The frame's own pixels for row, or null where the row is the base pixels'.
     */
    static byte[] getPixels(Frame frame, int row) {
        // Rows outside the array, and any row when there are none, give null, meaning the base
        // pixels apply.
        if (frame.rows == null || row < 0 || row >= frame.rows.length) {
            return null;
        }
        return frame.rows[row];
    }
}

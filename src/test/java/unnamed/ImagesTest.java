/*
 * Tests the program's image classes on a MicroEmulator lcdui device set up without the rest of the
 * program. RgbImage is checked for crop, scale and alpha. AnimatedBitmap is built from a
 * hand-written byte stream and advanced by tick with real sleeps. AnimatedSprite is checked for
 * the frame it shows as its clock advances. draw renders any image through the program's Graphics
 * onto an 8x8 lcdui image and reads back a pixel block. colours turns digit strings into palette
 * colours so that expected pixels can be written compactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;

public class ImagesTest {
    /**
     * Three opaque colours: colours maps the digits '0' to '2' onto them, and the bitmap stream
     * writes them as its palette.
     */
    private static final int[] PALETTE = {0xff112233, 0xff445566, 0xff778899};

    /**
     * lcdui images need a device: the default MicroEmulator device with a display and fonts only.
     */
    @BeforeClass
    public static void initDevice() {
        // Returns early if a device is already installed, so repeated calls in one JVM keep the
        // first device.
        if (DeviceFactory.getDevice() != null) {
            return;
        }
        J2SEDevice device = new J2SEDevice();
        // The context supplies only a display and a font manager; the other hooks return null or
        // false.
        device.init(new EmulatorContext() {
            private final DeviceDisplay display = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return null;
            }

            public InputMethod getDeviceInputMethod() {
                return null;
            }

            public DeviceDisplay getDeviceDisplay() {
                return display;
            }

            public FontManager getDeviceFontManager() {
                return fonts;
            }

            public java.io.InputStream getResourceAsStream(String name) {
                return null;
            }

            public boolean platformRequest(String url) {
                return false;
            }
        });
        DeviceFactory.setDevice(device);
    }

    /**
     * The target is fixed at 8x8, so width and height must be at most 8. Pixels are read row-major
     * from the top-left corner. Target pixels not drawn over keep the blank image's colour, which
     * reads as -1 in the clipped case.
     */
    private static int[] draw(Image image, int width, int height) {
        javax.microedition.lcdui.Image target = javax.microedition.lcdui.Image.createImage(8, 8);
        new Graphics(target.getGraphics()).drawImage(image, 0, 0);
        int[] rgb = new int[width * height];
        target.getRGB(rgb, 0, width, 0, 0, width, height);
        return rgb;
    }

    /**
     * For example, "02" gives {PALETTE[0], PALETTE[2]}; a digit above '2' runs past the palette.
     */
    private static int[] colours(String indexes) {
        int[] rgb = new int[indexes.length()];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = PALETTE[indexes.charAt(i) - '0'];
        }
        return rgb;
    }

    @Test
    public void rgbImageCropsScalesAndSetsAlpha() {
        int clear = 0x00123456;
        // 3x2, row-major: row 0 holds 1, 2, 3 and row 1 holds 4, clear, 6.
        RgbImage image = new RgbImage(new int[]{0xff000001, 0xff000002, 0xff000003, 0xff000004, clear, 0xff000006}, 3, 2);
        // Cropping x=1, y=0, width 2, height 2 keeps columns 1 and 2 of both rows: 2, 3 / clear,
        // 6.
        assertArrayEquals(new int[]{0xff000002, 0xff000003, clear, 0xff000006}, ((RgbImage) image.crop(1, 0, 2, 2, false)).getPixels());
        // Scaling to 6x4 doubles each source pixel. Index 3 is row 0, column 3, taken from source
        // (1,0) = 2. Index 23 is row 3, column 5, from (2,1) = 6. Index 6*3+2 is row 3, column 2,
        // from (1,1) = clear.
        int[] scaled = ((RgbImage) image.scale(6, 4)).getPixels();
        assertEquals(0xff000002, scaled[3]);
        assertEquals(0xff000006, scaled[23]);
        assertEquals(clear, scaled[6 * 3 + 2]);
        // setAlpha puts 0x80 in the alpha byte of every opaque pixel but leaves the fully
        // transparent one as it was.
        assertArrayEquals(new int[]{0x80000001, 0x80000002, 0x80000003, 0x80000004, clear, 0x80000006},
                ((RgbImage) image.setAlpha((byte) 0x80)).getPixels());
        assertArrayEquals(new int[]{0xff000001, 0xff000002}, draw(image.crop(0, 0, 2, 1, false), 2, 1));
    }

    @Test
    public void animatedBitmapDrawsEachFrameInTurn() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Palette count and ARGB ints come first; then the 2 and 3 that match the 2x3 block draw
        // reads. Frames follow: a first frame of six zero indexes, a second made of short-prefixed
        // byte runs ended by -1, then a third of six 1 indexes.
        out.writeByte(PALETTE.length);
        for (int i = 0; i < PALETTE.length; i++) {
            out.writeInt(PALETTE[i]);
        }
        out.writeShort(2);
        out.writeShort(3);
        out.writeByte(3);
        out.writeInt(60000);
        out.writeBoolean(false);
        out.write(new byte[6]);
        out.writeInt(100);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeShort(1);
        out.write(new byte[]{2, 2});
        out.writeShort(2);
        out.write(new byte[]{0, 0});
        out.writeShort(2);
        out.write(new byte[]{2, 0});
        out.writeShort(-1);
        out.writeInt(100);
        out.writeBoolean(true);
        out.write(new byte[]{1, 1, 1, 1, 1, 1});
        AnimatedBitmap bitmap = AnimatedBitmap.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        // No time has passed since reading, so tick reports no change and the first frame, all
        // index 0, is drawn.
        assertFalse(bitmap.tick());
        assertArrayEquals(colours("000000"), draw(bitmap, 2, 3));
        // After 150 ms, tick reports a change and the second frame gives rows 00, 22, 20.
        Thread.sleep(150);
        assertTrue(bitmap.tick());
        assertArrayEquals(colours("002220"), draw(bitmap, 2, 3));
        javax.microedition.lcdui.Image target = javax.microedition.lcdui.Image.createImage(8, 8);
        javax.microedition.lcdui.Graphics clipped = target.getGraphics();
        // The clip covers only the top two rows, so row 2 keeps the blank image's -1 pixels while
        // rows 0 and 1 show 0,0 and 2,2.
        clipped.setClip(0, 0, 8, 2);
        new Graphics(clipped).drawImage(bitmap, 0, 0);
        int[] rgb = new int[6];
        target.getRGB(rgb, 0, 2, 0, 0, 2, 3);
        assertArrayEquals(new int[]{PALETTE[0], PALETTE[0], PALETTE[2], PALETTE[2], -1, -1}, rgb);
        // Resizing to 4x6 doubles each pixel both ways: 00/22/20 becomes 0000, 0000, 2222, 2222,
        // 2200, 2200.
        bitmap.resize(4, 6);
        assertArrayEquals(colours("000000002222222222002200"), draw(bitmap, 4, 6));
        Thread.sleep(150);
        // The next frame is drawn at the new size too: all 24 pixels are index 1.
        assertTrue(bitmap.tick());
        assertArrayEquals(colours("111111111111111111111111"), draw(bitmap, 4, 6));
    }

    @Test
    public void animatedSpriteShowsTheFrameOfItsClock() {
        int[] sheet = new int[16];
        for (int i = 0; i < sheet.length; i++) {
            // For pixel i at row i/4 and column i%4, the value is 2*(row/2) + column/2. Each 2x2
            // quarter of the sheet is therefore filled with its own number: 0 and 1 on top, 2 and
            // 3 below.
            sheet[i] = 0xff000000 | (i / 8 * 2 + i % 4 / 2);
        }
        AnimatedSprite sprite = AnimatedSprite.createFromImage(new RgbImage(sheet, 4, 4), 100, 1000);
        // Set for the duration of this test and cleared at its end.
        System.setProperty("microedition.platform", "device");
        sprite.setFrameSize(2, 2, 100);
        assertFrame(0, sprite);
        // Five steps of 50 total 250 and frame 2 is expected; 200 more (450 in all) brings frame 0
        // back.
        for (int step = 0; step < 5; step++) {
            sprite.advance(50);
        }
        assertFrame(2, sprite);
        sprite.advance(200);
        assertFrame(0, sprite);
        // After setFrameMotion, 150 more is expected to give frame 1, and a further 500 gives
        // frame 2.
        sprite.setFrameMotion(1, 200, 0, 0, 200);
        sprite.advance(150);
        assertFrame(1, sprite);
        sprite.advance(500);
        assertFrame(2, sprite);
        // A 2x3 frame covers columns 0 and 1 of rows 0 to 2: rows 0 and 1 are 0, row 2 is 2.
        sprite.setFrameSize(2, 3, 100);
        assertArrayEquals(new int[]{0xff000000, 0xff000000, 0xff000000, 0xff000000, 0xff000002, 0xff000002},
                ((RgbImage) sprite.currentFrame()).getPixels());
        System.clearProperty("microedition.platform");
    }

    /**
     * Frame n of the 2x2 split is four pixels of colour n, matching how the sheet was filled.
     */
    private static void assertFrame(int frame, AnimatedSprite sprite) {
        int colour = 0xff000000 | frame;
        assertArrayEquals(new int[]{colour, colour, colour, colour}, ((RgbImage) sprite.currentFrame()).getPixels());
    }
}

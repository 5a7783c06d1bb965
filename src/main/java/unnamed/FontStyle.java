/*
 * Six shared fonts, all proportional: small, medium and large sizes, each in plain and bold. Each
 * one is a toolkit Font wrapping an lcdui face, style and size.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The fonts that the style tables of Fonts name.
 */
public final class FontStyle {
    /**
     * The lcdui Font is imported, so the toolkit's own Font has to be written with its package
     * name here.
     */
    public static final unnamed.Font SMALL = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final unnamed.Font SMALL_BOLD = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static final unnamed.Font MEDIUM = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final unnamed.Font MEDIUM_BOLD = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static final unnamed.Font LARGE = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    public static final unnamed.Font LARGE_BOLD = new unnamed.Font(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
}

/*
 * Fills one shared table of named images when the class first loads, and serves lookups from it.
 * Three solid images are generated in memory; the rest are loaded from bundled resources. These
 * cover language flags keyed by language code, screen icons, exercise icons and control states.
 * Unknown keys give null.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public final class ImageRegistry {
    /**
     * The static Hashtable is shared by every caller, and each put and get on it is synchronized.
     */
    private static Hashtable images = new Hashtable();

    static {
        // One try covers every load. The first IOException ends the block, so entries put before
        // it remain and every later key is never added.
        try {
            // The generated images take a width, a height and a colour value, and they come first
            // so they exist even if a resource load fails. The separator is 640 by 1.
            ImageRegistry.images.put("empty16x16", Image.createFilled(16, 16, -1).transform((byte)0));
            ImageRegistry.images.put("word-list.separator", Image.createFilled(640, 1, 12508914));
            ImageRegistry.images.put("drop-down.picker", Image.createFilled(8, 8, 16711680));
            // Keyed by two-letter code, because LanguageSelector looks the flag up with
            // Language.getCode(). A code with no entry here gives a null image.
            ImageRegistry.images.put("de", Image.load("/images/languages/de.PNG"));
            ImageRegistry.images.put("es", Image.load("/images/languages/es.PNG"));
            ImageRegistry.images.put("fr", Image.load("/images/languages/fr.PNG"));
            ImageRegistry.images.put("en", Image.load("/images/languages/en.PNG"));
            ImageRegistry.images.put("it", Image.load("/images/languages/it.PNG"));
            ImageRegistry.images.put("zh", Image.load("/images/languages/zh.PNG"));
            ImageRegistry.images.put("ja", Image.load("/images/languages/ja.PNG"));
            ImageRegistry.images.put("ru", Image.load("/images/languages/ru.PNG"));
            ImageRegistry.images.put("pt", Image.load("/images/languages/pt.PNG"));
            ImageRegistry.images.put("logo", Image.load("/images/logo.png"));
            ImageRegistry.images.put("download", Image.load("/images/download.png"));
            ImageRegistry.images.put("list", Image.load("/images/list.png"));
            ImageRegistry.images.put("settings", Image.load("/images/settings.png"));
            ImageRegistry.images.put("statistics", Image.load("/images/statistics.png"));
            // The numbers in the resource file names do not match the key numbers. ex-2 and ex-5
            // load the same file as two separate images.
            ImageRegistry.images.put("ex-1", Image.load("/images/exercises/gadgType1.png"));
            ImageRegistry.images.put("ex-2", Image.load("/images/exercises/gadgType5.PNG"));
            ImageRegistry.images.put("ex-3", Image.load("/images/exercises/gadgType6.PNG"));
            ImageRegistry.images.put("ex-4", Image.load("/images/exercises/gadgType7.PNG"));
            ImageRegistry.images.put("ex-5", Image.load("/images/exercises/gadgType5.PNG"));
            ImageRegistry.images.put("correct", Image.load("/images/correct.png"));
            ImageRegistry.images.put("wrong", Image.load("/images/wrong.png"));
            ImageRegistry.images.put("radio.selected", Image.load("/images/radio_sel.png"));
            ImageRegistry.images.put("radio.unselected", Image.load("/images/radio_unsel.png"));
            ImageRegistry.images.put("checkbox.checked", Image.load("/images/checked.png"));
            ImageRegistry.images.put("checkbox.unchecked", Image.load("/images/unchecked.png"));
            ImageRegistry.images.put("dropdown", Image.load("/images/dropdown.png"));
            ImageRegistry.images.put("star.yellow", Image.load("/images/star_yellow.png"));
            ImageRegistry.images.put("star.grey", Image.load("/images/star_grey.png"));
            ImageRegistry.images.put("accept", Image.load("/images/accept.png"));
            ImageRegistry.images.put("error", Image.load("/images/error.png"));
            ImageRegistry.images.put("information", Image.load("/images/information.png"));
            ImageRegistry.images.put("done", Image.load("/images/done.png"));
            ImageRegistry.images.put("in progress", Image.load("/images/in_progress.png"));
            ImageRegistry.images.put("start", Image.load("/images/start.png"));
            ImageRegistry.images.put("star", Image.load("/images/star.png"));
            ImageRegistry.images.put("search", Image.load("/images/search.png"));
            ImageRegistry.images.put("recent", Image.load("/images/recent.png"));
            ImageRegistry.images.put("arrow_down_green", Image.load("/images/marked_download.png"));
            ImageRegistry.images.put("arrow_down_grey", Image.load("/images/unmarked_download.png"));
            ImageRegistry.images.put("email", Image.load("/images/email.png"));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for any key never put, including keys skipped after a failed load.
     */
    public static Image getImage(final String key) {
        return (Image)ImageRegistry.images.get(key);
    }
}

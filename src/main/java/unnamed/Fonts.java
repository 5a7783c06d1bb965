/*
 * Holds three lookup tables, one per screen-size class, that map dotted style keys to FontStyle
 * values or Insets, and applies entries from the chosen table to UI styles. The single instance is
 * built when the class loads. Its constructor fills all three tables, then picks one by reading
 * the display size from EventDispatcher, so the choice is fixed for the whole run. The static
 * setFont, setMargin and setPadding methods look a key up in the chosen table and copy the value
 * onto a Payload. applyGradient and styleMenuButton set gradients, fonts, colors and alignment
 * directly on payloads and buttons.
 */
package unnamed;

import java.util.Hashtable;

public final class Fonts {
    /**
     * The three tables are filled with the same 43 keys in the same order, so a key that works on
     * one screen size works on all of them.
     */
    private Hashtable smallScreenStyles = new Hashtable();
    private Hashtable mediumScreenStyles;
    private Hashtable largeScreenStyles;
    /**
     * Points at one of the three tables rather than a copy. It is the only table lookup reads, and
     * it is set once at the end of the constructor.
     */
    private Hashtable activeStyles;
    /**
     * Created eagerly at class load, so EventDispatcher must already know the display size when
     * Fonts is first touched.
     */
    private static final Fonts INSTANCE = new Fonts();

    private Fonts() {
        // Small-screen entries use mostly SMALL and SMALL_BOLD fonts, with insets between 0 and 5.
        this.smallScreenStyles.put("main.menu.font", FontStyle.MEDIUM_BOLD);
        this.smallScreenStyles.put("main.menu.margin", new Insets(2, 0, 2, 2));
        this.smallScreenStyles.put("main.menu.padding", new Insets(3, 3, 3, 3));
        this.smallScreenStyles.put("main.adv.font", FontStyle.MEDIUM_BOLD);
        this.smallScreenStyles.put("main.adv.margin", new Insets(5, 5, 5, 5));
        this.smallScreenStyles.put("download.label.font", FontStyle.SMALL);
        this.smallScreenStyles.put("download.label.margin", new Insets(0, 0, 5, 0));
        this.smallScreenStyles.put("download.combo.font", FontStyle.SMALL);
        this.smallScreenStyles.put("download.radio.font", FontStyle.SMALL);
        this.smallScreenStyles.put("form.menu.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("form.title.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("form.title.padding", new Insets(3, 3, 0, 0));
        this.smallScreenStyles.put("form.menu.padding", new Insets(1, 1, 1, 1));
        this.smallScreenStyles.put("dictionaries.filter.font", FontStyle.SMALL);
        this.smallScreenStyles.put("dictionaries.dicname.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("dictionaries.status.font", FontStyle.SMALL);
        this.smallScreenStyles.put("preview.word.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("preview.translation.font", FontStyle.SMALL);
        this.smallScreenStyles.put("preview.transcription.font", FontStyle.SMALL);
        this.smallScreenStyles.put("preview.info.font", FontStyle.SMALL);
        this.smallScreenStyles.put("preview.dicname.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("preview.tab.font", FontStyle.SMALL);
        this.smallScreenStyles.put("preview.tab.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("settings.label.font", FontStyle.SMALL);
        this.smallScreenStyles.put("settings.control.font", FontStyle.SMALL);
        this.smallScreenStyles.put("exercises.name.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("exercises.name.padding", new Insets(0, 0, 2, 2));
        this.smallScreenStyles.put("exercise.description.font", FontStyle.SMALL);
        this.smallScreenStyles.put("exercise.description.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("exercise.progress.font", FontStyle.SMALL);
        this.smallScreenStyles.put("exercise.statement.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("exercise.statement.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("flash.cards.show.translation.font", FontStyle.SMALL_BOLD);
        this.smallScreenStyles.put("flash.cards.show.translation.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("selection.variants.font", FontStyle.SMALL);
        this.smallScreenStyles.put("selection.variants.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("translation.font", FontStyle.SMALL);
        this.smallScreenStyles.put("translation.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("hint.font", FontStyle.SMALL);
        this.smallScreenStyles.put("hint.padding", new Insets(0, 0, 0, 0));
        this.smallScreenStyles.put("dialog.font", FontStyle.SMALL);
        this.smallScreenStyles.put("dialog.padding", new Insets(5, 5, 5, 5));
        this.smallScreenStyles.put("dialog.title.font", FontStyle.SMALL);
        // The medium-screen table moves most text keys up to MEDIUM fonts and uses insets of up to
        // 15.
        this.mediumScreenStyles = new Hashtable();
        this.mediumScreenStyles.put("main.menu.font", FontStyle.LARGE_BOLD);
        this.mediumScreenStyles.put("main.menu.margin", new Insets(2, 0, 2, 2));
        this.mediumScreenStyles.put("main.menu.padding", new Insets(3, 3, 3, 3));
        this.mediumScreenStyles.put("main.adv.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("main.adv.margin", new Insets(5, 5, 5, 5));
        this.mediumScreenStyles.put("download.label.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("download.label.margin", new Insets(5, 0, 5, 0));
        this.mediumScreenStyles.put("download.combo.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("download.radio.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("form.menu.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("form.title.font", FontStyle.LARGE_BOLD);
        this.mediumScreenStyles.put("form.title.padding", new Insets(5, 5, 0, 0));
        this.mediumScreenStyles.put("form.menu.padding", new Insets(5, 5, 5, 5));
        this.mediumScreenStyles.put("dictionaries.filter.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("dictionaries.dicname.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("dictionaries.status.font", FontStyle.SMALL);
        this.mediumScreenStyles.put("preview.word.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("preview.translation.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("preview.transcription.font", FontStyle.SMALL);
        this.mediumScreenStyles.put("preview.info.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("preview.dicname.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("preview.tab.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("preview.tab.padding", new Insets(5, 5, 5, 5));
        this.mediumScreenStyles.put("settings.label.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("settings.control.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("exercises.name.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("exercises.name.padding", new Insets(4, 4, 2, 2));
        this.mediumScreenStyles.put("exercise.description.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("exercise.description.padding", new Insets(5, 5, 5, 5));
        this.mediumScreenStyles.put("exercise.progress.font", FontStyle.SMALL);
        this.mediumScreenStyles.put("exercise.statement.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("exercise.statement.padding", new Insets(15, 15, 5, 5));
        this.mediumScreenStyles.put("flash.cards.show.translation.font", FontStyle.MEDIUM_BOLD);
        this.mediumScreenStyles.put("flash.cards.show.translation.padding", new Insets(15, 15, 5, 5));
        this.mediumScreenStyles.put("selection.variants.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("selection.variants.padding", new Insets(2, 2, 5, 5));
        this.mediumScreenStyles.put("translation.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("translation.padding", new Insets(2, 2, 5, 5));
        this.mediumScreenStyles.put("hint.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("hint.padding", new Insets(15, 15, 5, 5));
        this.mediumScreenStyles.put("dialog.font", FontStyle.MEDIUM);
        this.mediumScreenStyles.put("dialog.padding", new Insets(5, 5, 5, 5));
        this.mediumScreenStyles.put("dialog.title.font", FontStyle.MEDIUM);
        // The large-screen table gives many keys LARGE fonts and the widest insets, up to 20 for
        // form.title.padding.
        this.largeScreenStyles = new Hashtable();
        this.largeScreenStyles.put("main.menu.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("main.menu.margin", new Insets(2, 0, 2, 2));
        this.largeScreenStyles.put("main.menu.padding", new Insets(10, 10, 3, 3));
        this.largeScreenStyles.put("main.adv.font", FontStyle.MEDIUM_BOLD);
        this.largeScreenStyles.put("main.adv.margin", new Insets(5, 5, 5, 5));
        this.largeScreenStyles.put("download.label.font", FontStyle.LARGE);
        this.largeScreenStyles.put("download.label.margin", new Insets(5, 0, 5, 0));
        this.largeScreenStyles.put("download.combo.font", FontStyle.LARGE);
        this.largeScreenStyles.put("download.radio.font", FontStyle.LARGE);
        this.largeScreenStyles.put("form.menu.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("form.title.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("form.title.padding", new Insets(20, 20, 0, 0));
        this.largeScreenStyles.put("form.menu.padding", new Insets(10, 10, 10, 10));
        this.largeScreenStyles.put("dictionaries.filter.font", FontStyle.LARGE);
        this.largeScreenStyles.put("dictionaries.dicname.font", FontStyle.LARGE);
        this.largeScreenStyles.put("dictionaries.status.font", FontStyle.MEDIUM);
        this.largeScreenStyles.put("preview.word.font", FontStyle.MEDIUM_BOLD);
        this.largeScreenStyles.put("preview.translation.font", FontStyle.MEDIUM);
        this.largeScreenStyles.put("preview.transcription.font", FontStyle.SMALL);
        this.largeScreenStyles.put("preview.info.font", FontStyle.MEDIUM);
        this.largeScreenStyles.put("preview.dicname.font", FontStyle.MEDIUM_BOLD);
        this.largeScreenStyles.put("preview.tab.font", FontStyle.LARGE);
        this.largeScreenStyles.put("preview.tab.padding", new Insets(5, 5, 5, 5));
        this.largeScreenStyles.put("settings.label.font", FontStyle.LARGE);
        this.largeScreenStyles.put("settings.control.font", FontStyle.LARGE);
        this.largeScreenStyles.put("exercises.name.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("exercises.name.padding", new Insets(10, 10, 2, 2));
        this.largeScreenStyles.put("exercise.description.font", FontStyle.LARGE);
        this.largeScreenStyles.put("exercise.description.padding", new Insets(5, 5, 5, 5));
        this.largeScreenStyles.put("exercise.progress.font", FontStyle.SMALL);
        this.largeScreenStyles.put("exercise.statement.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("exercise.statement.padding", new Insets(15, 15, 5, 5));
        this.largeScreenStyles.put("flash.cards.show.translation.font", FontStyle.LARGE_BOLD);
        this.largeScreenStyles.put("flash.cards.show.translation.padding", new Insets(15, 15, 5, 5));
        this.largeScreenStyles.put("selection.variants.font", FontStyle.LARGE);
        this.largeScreenStyles.put("selection.variants.padding", new Insets(10, 10, 5, 5));
        this.largeScreenStyles.put("translation.font", FontStyle.LARGE);
        this.largeScreenStyles.put("translation.padding", new Insets(10, 10, 5, 5));
        this.largeScreenStyles.put("hint.font", FontStyle.LARGE);
        this.largeScreenStyles.put("hint.padding", new Insets(15, 15, 5, 5));
        this.largeScreenStyles.put("dialog.font", FontStyle.LARGE);
        this.largeScreenStyles.put("dialog.padding", new Insets(5, 5, 5, 5));
        this.largeScreenStyles.put("dialog.title.font", FontStyle.LARGE);
        // Pick the style table that matches the screen size
        int screenWidth = EventDispatcher.getInstance().getDisplayWidth();
        // The size is read only here, so a later change in display size does not switch tables.
        int screenHeight = EventDispatcher.getInstance().getDisplayHeight();
        // The small table is used when the display is exactly 176x220, narrower than 176, or
        // shorter than 300. For example, 320x240 lands here because its height is under 300, even
        // though it is wider than 240x320.
        if (screenWidth == 176 && screenHeight == 220 || screenWidth < 176 || screenHeight < 300) {
            this.activeStyles = this.smallScreenStyles;
            return;
        }

        // The medium table is used for exactly 240x320, or for any display at most 360 wide and
        // 400 tall other than 360x640. So 240x400 is medium, while 240x432 and 360x640 fall
        // through to large.
        if (screenWidth == 240 && screenHeight == 320 || (screenWidth != 360 || screenHeight != 640) && screenWidth <= 360 && screenHeight <= 400) {
            this.activeStyles = this.mediumScreenStyles;
            return;
        }

        // Everything left, such as 480x800, uses the large table.
        this.activeStyles = this.largeScreenStyles;
    }

    /**
     * This is a plain Hashtable get on the active table: an unknown key returns null, while a null
     * key throws NullPointerException.
     */
    private Object lookup(Object key) {
        return this.activeStyles.get(key);
    }

    /**
     * The looked-up value is cast to Font, so the key must name a font entry such as one ending in
     * ".font". A key that is absent passes null to payload.setFont.
     */
    public static void setFont(Payload payload, Object styleKey) {
        payload.setFont((Font) INSTANCE.lookup(styleKey));
    }

    /**
     * Needs an Insets entry, i.e. a key ending in ".margin". A missing key makes lookup return
     * null, and the getLeft call then throws NullPointerException. Values are passed in left,
     * right, top, bottom order.
     */
    public static void setMargin(Payload payload, Object marginKey) {
        Insets margin = (Insets) INSTANCE.lookup(marginKey);
        payload.setMargin(margin.getLeft(), margin.getRight(), margin.getTop(), margin.getBottom());
    }

    /**
     * Works like setMargin but for ".padding" keys and Payload.setPadding, with the same
     * NullPointerException for unknown keys.
     */
    public static void setPadding(Payload payload, Object paddingKey) {
        Insets padding = (Insets) INSTANCE.lookup(paddingKey);
        payload.setPadding(padding.getLeft(), padding.getRight(), padding.getTop(), padding.getBottom());
    }

    /**
     * Sets background type 6 with start color 14408667 and end color 11447982. styleMenuButton
     * applies this to a button's unselected style, and its selected and pressed gradients reuse
     * 14408667 as one of their two stops.
     */
    public static void applyGradient(Payload payload) {
        payload.setBackgroundType((byte) 6);
        payload.setGradientEndColor(11447982);
        payload.setGradientStartColor(14408667);
    }

    /**
     * Styles all three button states the same way except for the gradient colors. Unselected gets
     * applyGradient, selected runs from 14408667 to 5460562, and pressed runs the opposite way,
     * from 5460562 to 14408667.
     */
    public static void styleMenuButton(Button button) {
        applyGradient(button.getUnselectedStyle());
        Payload selected = button.getSelectedStyle();
        selected.setBackgroundType((byte) 6);
        selected.setGradientStartColor(14408667);
        selected.setGradientEndColor(5460562);
        Payload pressed = button.getPressedStyle();
        pressed.setBackgroundType((byte) 6);
        pressed.setGradientEndColor(14408667);
        pressed.setGradientStartColor(5460562);
        // Selected and pressed copy the unselected style's border, so all three states share one
        // border and the outline stays put when focus or a press changes the state.
        button.getSelectedStyle().setBorder(button.getUnselectedStyle().getBorder());
        button.getPressedStyle().setBorder(button.getUnselectedStyle().getBorder());
        // Every state uses the main.menu.font entry, so the button text size follows the screen
        // table chosen at class load.
        setFont(button.getSelectedStyle(), "main.menu.font");
        setFont(button.getUnselectedStyle(), "main.menu.font");
        setFont(button.getPressedStyle(), "main.menu.font");
        // Foreground color 0 and alignment 4 go on all three states, so among the properties set
        // here, only the gradient colors change between states.
        button.getUnselectedStyle().setFgColor(0);
        button.getSelectedStyle().setFgColor(0);
        button.getPressedStyle().setFgColor(0);
        button.getUnselectedStyle().setAlignment(4);
        button.getSelectedStyle().setAlignment(4);
        button.getPressedStyle().setAlignment(4);
    }
}

/*
 * Holds one shared, replaceable set of images for radio buttons, check boxes and drop-downs. The
 * setters fill the set, and the package-private getters pick the image for a state.
 */
package unnamed;

/**
 * The images the toolkit draws for radio buttons, check boxes and drop-downs.
 */
public class LookAndFeel {
    /**
     * Stays null until setCurrent is called, so getCurrent returns null before then.
     */
    private static LookAndFeel current;
    private Image radioSelected;
    private Image radioUnselected;
    private Image comboImage;
    private Image checked;
    private Image unchecked;

    public static LookAndFeel getCurrent() {
        return current;
    }

    public static void setCurrent(LookAndFeel lookAndFeel) {
        current = lookAndFeel;
    }

    public final void setRadioButtonImages(Image selected, Image unselected) {
        radioSelected = selected;
        radioUnselected = unselected;
    }

    public final void setComboBoxImage(Image image) {
        comboImage = image;
    }

    public final void setCheckBoxImages(Image checked, Image unchecked) {
        this.checked = checked;
        this.unchecked = unchecked;
    }

    final Image getRadioButtonImage(boolean selected) {
        // Either image is null if setRadioButtonImages was never called.
        return selected ? radioSelected : radioUnselected;
    }

    final Image getCheckBoxImage(boolean isChecked) {
        return isChecked ? checked : unchecked;
    }
}

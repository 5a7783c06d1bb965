/*
 * Look-and-feel whose tabs component takes its font and padding from the Fonts "preview.tab"
 * entries, so it scales with the screen table. The constructor also registers radio, dropdown and
 * checkbox images from ImageRegistry.
 */
package unnamed;

public final class StyledTabPanel extends LookAndFeel {
    private ContentPanel tabs = new ContentPanel();

    public StyledTabPanel() {
        tabs.getStyle().setFgColor(16777215);
        Fonts.setFont(tabs.getStyle(), "preview.tab.font");
        Fonts.setPadding(tabs.getStyle(), "preview.tab.padding");
        tabs.getStyle().setBorder(Background.createLineBorder(1, 5935024));
        tabs.setAlignment(4);
        setRadioButtonImages(ImageRegistry.getImage("radio.selected"), ImageRegistry.getImage("radio.unselected"));
        setComboBoxImage(ImageRegistry.getImage("dropdown"));
        setCheckBoxImages(ImageRegistry.getImage("checkbox.checked"), ImageRegistry.getImage("checkbox.unchecked"));
    }
}

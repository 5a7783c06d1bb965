/*
 * Renders a Language as its flag image and code on the west side and its name on the east side.
 * renderCell rewrites the same two labels and returns this panel for every cell, so one instance
 * can serve several lists. The result is valid only until the next call. The placeholder is a
 * separate bordered panel.
 */
package unnamed;

public final class LanguageSelector extends Panel implements CellRenderer {
    private ContentPanel nameLabel;
    private ContentPanel flagLabel;
    private ContentPanel placeholder;

    public LanguageSelector() {
        this.nameLabel = new Label("");
        this.flagLabel = new Label("");
        (this.placeholder = new ContentPanel()).getStyle().setBgColor(14608594);
        this.placeholder.getStyle().setBackground(Background.createLineBorder(1, 12508914));
        this.setLayout(new BorderLayout());
        Fonts.setFont(this.nameLabel.getStyle(), "download.combo.font");
        Fonts.setFont(this.flagLabel.getStyle(), "download.combo.font");
        Fonts.setPadding(this.nameLabel.getStyle(), "form.menu.padding");
        Fonts.setPadding(this.flagLabel.getStyle(), "form.menu.padding");
        this.addComponent("West", this.flagLabel);
        this.flagLabel.setTextPosition(3);
        this.addComponent("East", this.nameLabel);
    }

    @Override
    public final Component renderCell(final ListComponent listComponent, final Object value, final int index, final boolean selected) {
        // The value must be a Language; any other type throws ClassCastException here.
        final Language language = (Language)value;
        final String code = language.getCode();
        final String name = language.getName();
        this.nameLabel.setText(name);
        // The flag is looked up by language code, so a code missing from the registry gives a null
        // image.
        this.flagLabel.setImage(ImageRegistry.getImage(code));
        this.flagLabel.setText(code);
        return this;
    }

    @Override
    public final Component getPlaceholder() {
        return this.placeholder;
    }
}

/*
 * Renders Answer values into one reused rounded panel. The panel has the text in the centre, a
 * blank 16x16 image on the west side, and a feedback icon on the east side chosen by the answer's
 * score. The placeholder is a separate rounded panel.
 */
package unnamed;

public final class ResultRenderer implements CellRenderer {
    private Panel panel;
    private Label feedbackLabel;
    private Label textLabel;
    private ContentPanel placeholder;

    public ResultRenderer() {
        this.panel = new Panel(new BorderLayout());
        this.panel.getStyle().setBackground(Background.rounded(10, 10, 12508914, true));
        this.panel.getStyle().setBgColor(15333118);
        this.feedbackLabel = new Label("");
        this.feedbackLabel.setAlignment(3);
        (this.textLabel = new Label("")).setAlignment(4);
        Fonts.setFont(this.textLabel.getStyle(), "selection.variants.font");
        Fonts.setPadding(this.textLabel.getStyle(), "selection.variants.padding");
        (this.placeholder = new ContentPanel("")).getStyle().setBgColor(14608594);
        this.placeholder.getStyle().setBackground(Background.rounded(10, 10, 12508914, true));
        this.panel.addComponent("Center", this.textLabel);
        this.panel.addComponent("West", new Label(ImageRegistry.getImage("empty16x16")));
        this.panel.addComponent("East", this.feedbackLabel);
    }

    @Override
    public final Component renderCell(final ListComponent listComponent, final Object value, final int index, final boolean selected) {
        final Answer answer = (Answer)value;
        this.textLabel.setText(answer.getText());
        // Score 1 gets the correct icon and 2 the wrong icon. Any other score, such as the 0 every
        // Answer starts with, gets a blank image. Because the panel is reused, an image must be
        // set on every call to replace the previous cell's icon.
        if (answer.getScore() == 1) {
            this.feedbackLabel.setImage(ImageRegistry.getImage("correct"));
        }
        else if (answer.getScore() == 2) {
            this.feedbackLabel.setImage(ImageRegistry.getImage("wrong"));
        }
        else {
            this.feedbackLabel.setImage(ImageRegistry.getImage("empty16x16"));
        }
        // The same panel is returned for every cell; index and selected are ignored.
        return this.panel;
    }

    @Override
    public final Component getPlaceholder() {
        return this.placeholder;
    }
}

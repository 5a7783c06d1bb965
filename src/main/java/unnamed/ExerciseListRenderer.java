/*
 * Renders each list cell by filling one shared row panel with the exercise's title and icon, plus
 * a status icon chosen by how many of its dictionary's words are marked done for this exercise.
 * The same row and labels are reused and returned for every cell, so a returned component reflects
 * only the latest call.
 */
package unnamed;

/**
 * Renders an exercise entry with its name, icon and progress status.
 */
public final class ExerciseListRenderer implements CellRenderer {
    private Panel row = new Panel(new BorderLayout());
    private Label nameLabel;
    private Label statusLabel;
    private ContentPanel footer;

    public ExerciseListRenderer() {
        row.getStyle().setBackground(Background.rounded(10, 10, 0xbedef2, true));
        row.getStyle().setAlpha(0xff);
        nameLabel = new Label("");
        Fonts.setFont(nameLabel.getStyle(), "exercises.name.font");
        Fonts.setPadding(nameLabel.getStyle(), "exercises.name.padding");
        statusLabel = new Label("");
        footer = new ContentPanel("");
        footer.getStyle().setBgColor(0xdee8d2);
        footer.getStyle().setBackground(Background.rounded(10, 10, 0xbedef2, true));
        footer.getStyle().setMargin(0, 0, 0, 0);

        row.addComponent("Center", nameLabel);
        row.addComponent("East", statusLabel);
    }

    public final Component renderCell(ListComponent listComponent, Object value, int index, boolean selected) {
        ExerciseScreen screen = (ExerciseScreen) value;
        nameLabel.setText(screen.getTitleKey());
        nameLabel.setImage(screen.getIcon());
        row.getStyle().setBgColor(selected ? 0xdee8d2 : 0xe9f6fe);
        String key = screen.getExercise().getKey();
        AddWordResult[] words = screen.getExercise().getDictionary().getWords();
        // Counts words whose mode flag under this exercise's key is true. None gives start, all
        // gives done, and anything between, such as 4 of 10, gives in progress. An empty
        // dictionary shows start.
        int done = 0;
        for (int i = 0; i < words.length; i++) {
            if ((Boolean) words[i].getModes().get(key)) {
                done++;
            }
        }

        String statusText;
        if (done == 0) {
            statusText = "start";
        }
        else if (done < words.length) {
            statusText = "in progress";
        }
        else {
            statusText = "done";
        }

        statusLabel.setImage(ImageRegistry.getImage(statusText));

        return row;
    }

    public final Component getPlaceholder() {
        return footer;
    }
}

package unnamed;

/**
 * Placement of one component in a grid. Row and column -1 mean not yet placed; colspan and rowspan
 * default to 1; -1 alignment means no per-cell value was set.
 */
public final class CellLayout {
    private Component component;
    private int row;
    private int column;
    private int widthPercent;
    private int heightPercent;
    private int colspan;
    private int rowspan;
    private int horizontalAlignment;
    private int verticalAlignment;
    /**
     * Package-visible working position; -1 until it is assigned.
     */
    int cellX;
    int cellY;

    public CellLayout() {
        this.row = -1;
        this.column = -1;
        // Percentages are copied from the GridLayout defaults when the cell is created, so later
        // changes to those defaults do not reach existing cells.
        this.widthPercent = GridLayout.getDefaultWidth();
        this.heightPercent = GridLayout.getDefaultHeight();
        this.colspan = 1;
        this.rowspan = 1;
        this.horizontalAlignment = -1;
        this.verticalAlignment = -1;
        this.cellX = -1;
        this.cellY = -1;
    }

    static Component getComponent(final CellLayout cellLayout) {
        return cellLayout.component;
    }

    static int getColspan(final CellLayout cellLayout) {
        return cellLayout.colspan;
    }

    static int getRowspan(final CellLayout cellLayout) {
        return cellLayout.rowspan;
    }

    static int getHorizontalAlignment(final CellLayout cellLayout) {
        return cellLayout.horizontalAlignment;
    }

    static int getVerticalAlignment(final CellLayout cellLayout) {
        return cellLayout.verticalAlignment;
    }

    static int getWidthPercent(final CellLayout cellLayout) {
        return cellLayout.widthPercent;
    }

    static int getHeightPercent(final CellLayout cellLayout) {
        return cellLayout.heightPercent;
    }

    static int getRow(final CellLayout cellLayout) {
        return cellLayout.row;
    }

    static int getColumn(final CellLayout cellLayout) {
        return cellLayout.column;
    }

    /**
     * Returns the component that was set, so the call can be chained.
     */
    static Component setComponent(final CellLayout cellLayout, final Component component) {
        cellLayout.component = component;
        return component;
    }
}

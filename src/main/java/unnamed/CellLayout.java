package unnamed;

/**
 * Placement of one component in a grid. Row and column -1 mean not yet placed; colspan and rowspan
 * default to 1; -1 padding means no per-cell value was set.
 */
public final class CellLayout {
    private Component component;
    private int row;
    private int column;
    private int marginTop;
    private int marginBottom;
    private int colspan;
    private int rowspan;
    private int padLeft;
    private int padRight;
    /**
     * Package-visible working position; -1 until it is assigned.
     */
    int cellX;
    int cellY;

    public CellLayout() {
        this.row = -1;
        this.column = -1;
        // Margins are copied from the GridLayout defaults when the cell is created, so later
        // changes to those defaults do not reach existing cells.
        this.marginTop = GridLayout.getDefaultWidth();
        this.marginBottom = GridLayout.getDefaultHeight();
        this.colspan = 1;
        this.rowspan = 1;
        this.padLeft = -1;
        this.padRight = -1;
        this.cellX = -1;
        this.cellY = -1;
    }

    static /* synthetic */ Component getComponent(final CellLayout cellLayout) {
        return cellLayout.component;
    }

    static /* synthetic */ int getColspan(final CellLayout cellLayout) {
        return cellLayout.colspan;
    }

    static /* synthetic */ int getRowspan(final CellLayout cellLayout) {
        return cellLayout.rowspan;
    }

    static /* synthetic */ int getPadLeft(final CellLayout cellLayout) {
        return cellLayout.padLeft;
    }

    static /* synthetic */ int getPadRight(final CellLayout cellLayout) {
        return cellLayout.padRight;
    }

    static /* synthetic */ int getMarginTop(final CellLayout cellLayout) {
        return cellLayout.marginTop;
    }

    static /* synthetic */ int getMarginBottom(final CellLayout cellLayout) {
        return cellLayout.marginBottom;
    }

    static /* synthetic */ int getRow(final CellLayout cellLayout) {
        return cellLayout.row;
    }

    static /* synthetic */ int getColumn(final CellLayout cellLayout) {
        return cellLayout.column;
    }

    /**
     * Returns the component that was set, so the call can be chained.
     */
    static /* synthetic */ Component setComponent(final CellLayout cellLayout, final Component component) {
        cellLayout.component = component;
        return component;
    }
}

/*
 * Table layout that places components in a row-major grid of CellLayout constraints. Each added
 * constraint goes to its explicit row and column, or to a cursor that walks to the next free slot;
 * auto-placed occupants are pushed forward and the grid grows by rows when needed. Spanning cells
 * leave shared marker objects in the slots they cover. layoutContainer turns the cells' preferred
 * or percentage sizes into column widths and row heights and shrinks flexible columns when
 * horizontal scrolling is off. It then sets each component's bounds and alignment inside its cell.
 * Removing a component clears the grid and re-adds the rest.
 */
package unnamed;

import java.util.Vector;

public final class GridLayout extends AbstractLayout {
    // Shared markers for cells covered by a spanning cell
    private static final CellLayout HORIZONTAL_SPAN = new CellLayout();
    private static final CellLayout VERTICAL_SPAN = new CellLayout();
    private static final CellLayout RECTANGULAR_SPAN = new CellLayout();
    /**
     * Each slot is null when free, holds a marker when covered by a span, or holds the CellLayout
     * that owns a component.
     */
    private CellLayout[][] grid;
    /**
     * Cursor for the next constraint without an explicit position. currentRow equals grid.length
     * once every slot is full.
     */
    private int currentRow;
    private int currentColumn;
    /**
     * layoutContainer fills the widths and column offsets plus the row offsets. flexibleColumns
     * keeps its array between layouts and is rewritten column by column in computeColumnWidth.
     */
    private int[] columnWidths;
    private boolean[] flexibleColumns;
    private int[] columnOffsets;
    private int[] rowOffsets;
    private static int defaultWidth = -1;
    private static int defaultHeight = -1;

    /**
     * rows must be at least 1, because grid[0] is read throughout.
     */
    public GridLayout(int rows, int columns) {
        // Every slot starts free. growGrid can add rows later, but the column count stays at
        // columns.
        grid = new CellLayout[rows][columns];
    }

    public final void layoutContainer(Panel parent) {
        Payload parentStyle = parent.getStyle();
        // The top padding and the padding on the leading side, which the style resolves from the
        // direction, set where the first row and column start.
        int top = parentStyle.getPadding(false, 0);
        int left = parentStyle.getPadding(parent.isRightToLeft(), 1);
        boolean rtl = parent.isRightToLeft();
        columnWidths = new int[grid[0].length];
        if (flexibleColumns == null) {
            flexibleColumns = new boolean[grid[0].length];
        }

        columnOffsets = new int[grid[0].length];
        int[] rowHeights = new int[grid.length];
        rowOffsets = new int[grid.length];
        // Side and bottom gaps are excluded. This width is both the base for percentage columns
        // and the cap on each column.
        int width = parent.getWidth() - parent.getSideGap();
        int height = parent.getHeight() - parent.getBottomGap();
        int x = left;

        for (int column = 0; column < columnWidths.length; ++column) {
            columnWidths[column] = computeColumnWidth(column, width, width);
        }

        if (!parent.isScrollableX()) {
            // Shrink the flexible columns so that the table fits the available width
            int totalWidth = 0;
            int flexibleWidth = 0;

            for (int column = 0; column < flexibleColumns.length; ++column) {
                if (flexibleColumns[column]) {
                    flexibleWidth += columnWidths[column];
                }

                totalWidth += columnWidths[column];
            }

            if (width < totalWidth) {
                // This is what remains for flexible columns after the fixed ones take their width.
                // With width 200, total 260 and flexible 120, this gives 60. A flexible column of
                // 80 then becomes 80 / 120 * 60 = 40. When the fixed columns alone are too wide,
                // nothing remains and the flexible columns get 0.
                int availableWidth = Math.max(0, flexibleWidth - (totalWidth - width));

                for (int column = 0; column < flexibleColumns.length; ++column) {
                    if (flexibleColumns[column]) {
                        // If every flexible column measured 0, flexibleWidth is 0 and the float
                        // division gives NaN, which the int cast turns into 0.
                        columnWidths[column] = (int) ((float) columnWidths[column] / flexibleWidth * availableWidth);
                    }
                }
            }
        }

        // Left to right, each offset is the running x before the width is added. Right to left, x
        // is advanced first and the offset is width - x, so column 0 ends up on the right. With
        // width 200, padding 5 and widths 50 and 60, the offsets are 5 and 55 left to right, or
        // 145 and 85 right to left.
        for (int column = 0; column < columnWidths.length; ++column) {
            if (rtl) {
                x += columnWidths[column];
                columnOffsets[column] = width - x;
            } else {
                columnOffsets[column] = x;
                x += columnWidths[column];
            }
        }

        int y = top;

        for (int row = 0; row < rowHeights.length; ++row) {
            // With vertical scrolling, rows keep their full height. Otherwise each row is capped
            // at the height left below earlier rows, so once a row has been capped, later rows get
            // 0.
            if (parent.isScrollableY()) {
                rowHeights[row] = computeRowHeight(row, height, -1);
            } else {
                rowHeights[row] = computeRowHeight(row, height, height - y);
            }

            rowOffsets[row] = y;
            y += rowHeights[row];
        }

        for (int row = 0; row < rowHeights.length; ++row) {
            for (int column = 0; column < columnWidths.length; ++column) {
                CellLayout cell;
                // A spanning cell is positioned once, from the slot where it is stored; its
                // markers get nothing.
                if ((cell = grid[row][column]) != null && cell != HORIZONTAL_SPAN && cell != VERTICAL_SPAN && cell != RECTANGULAR_SPAN) {
                    Payload style = CellLayout.getComponent(cell).getStyle();
                    // Margin sides 1 and 3 come off widths and sides 0 and 2 come off heights, the
                    // same sides computeColumnWidth and computeRowHeight add.
                    int leftMargin = style.getMargin(parent.isRightToLeft(), 1);
                    int topMargin = style.getMargin(false, 0);
                    int cellX = leftMargin + columnOffsets[column];
                    int cellY = topMargin + rowOffsets[row];
                    int cellWidth;
                    if (CellLayout.getColspan(cell) > 1) {
                        // The spanned columns' widths are summed. Math.min keeps the index in
                        // range when the span runs past the last column.
                        int spanWidth = columnWidths[column];

                        for (int span = 1; span < CellLayout.getColspan(cell); ++span) {
                            spanWidth += columnWidths[Math.min(column + span, columnWidths.length - 1)];
                        }

                        // Right to left, the last spanned column is the leftmost one, so its
                        // offset becomes the cell's x.
                        if (rtl) {
                            cellX = leftMargin + columnOffsets[Math.min(column + CellLayout.getColspan(cell) - 1, columnOffsets.length - 1)];
                        }

                        cellWidth = spanWidth - leftMargin - style.getMargin(parent.isRightToLeft(), 3);
                    } else {
                        cellWidth = columnWidths[column] - leftMargin - style.getMargin(parent.isRightToLeft(), 3);
                    }

                    int cellHeight;
                    if (CellLayout.getRowspan(cell) > 1) {
                        int spanHeight = rowHeights[row];

                        for (int span = 1; span < CellLayout.getRowspan(cell); ++span) {
                            spanHeight += rowHeights[Math.min(row + span, rowHeights.length - 1)];
                        }

                        cellHeight = spanHeight - topMargin - style.getMargin(false, 2);
                    } else {
                        cellHeight = rowHeights[row] - topMargin - style.getMargin(false, 2);
                    }

                    // The component first gets the whole cell. It is narrowed to its preferred
                    // size only when the cell is larger and the alignment is one of the handled
                    // values.
                    CellLayout.getComponent(cell).setX(cellX);
                    CellLayout.getComponent(cell).setY(cellY);
                    CellLayout.getComponent(cell).setWidth(cellWidth);
                    CellLayout.getComponent(cell).setHeight(cellHeight);
                    TableSize preferredSize = CellLayout.getComponent(cell).getPreferredSize();
                    int preferredWidth = preferredSize.getWidth();
                    int preferredHeight = preferredSize.getHeight();
                    // Example: cell width 100 and preferred width 60 leave 40 spare. Alignment 1
                    // keeps x, 3 moves x by 40 and 4 moves it by 20, and each of them sets the
                    // width to 60. Any other value keeps 100.
                    if (preferredWidth < cellWidth) {
                        int extraWidth = cellWidth - preferredWidth;
                        int alignment = CellLayout.getHorizontalAlignment(cell);
                        // Left and right alignment swap in right-to-left layouts
                        if (rtl) {
                            switch (alignment) {
                                case 1:
                                    alignment = 3;
                                    break;
                                case 3:
                                    alignment = 1;
                                    break;
                                default:
                                    break;
                            }
                        }

                        switch (alignment) {
                            case 1:
                                CellLayout.getComponent(cell).setX(cellX);
                                CellLayout.getComponent(cell).setWidth(cellWidth - extraWidth);
                                break;
                            case 3:
                                CellLayout.getComponent(cell).setX(cellX + extraWidth);
                                CellLayout.getComponent(cell).setWidth(cellWidth - extraWidth);
                                break;
                            case 4:
                                CellLayout.getComponent(cell).setX(cellX + extraWidth / 2);
                                CellLayout.getComponent(cell).setWidth(cellWidth - extraWidth);
                                break;
                            default:
                                break;
                        }
                    }

                    // The vertical case works the same way: 0 keeps the top, 2 moves the component
                    // down by the spare height, 4 by half of it, and any other value keeps the
                    // full height.
                    if (preferredHeight < cellHeight) {
                        int extraHeight = cellHeight - preferredHeight;
                        switch (CellLayout.getVerticalAlignment(cell)) {
                            case 0:
                                CellLayout.getComponent(cell).setY(cellY);
                                CellLayout.getComponent(cell).setHeight(cellHeight - extraHeight);
                                break;
                            case 2:
                                CellLayout.getComponent(cell).setY(cellY + extraHeight);
                                CellLayout.getComponent(cell).setHeight(cellHeight - extraHeight);
                                break;
                            case 4:
                                CellLayout.getComponent(cell).setY(cellY + extraHeight / 2);
                                CellLayout.getComponent(cell).setHeight(cellHeight - extraHeight);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the largest need among the column's single-column cells. Spanning cells are left
     * out, so a span must fit into the widths the other cells produce. Percentage cells count only
     * when maxWidth is non-negative, so the preferred-size pass, which passes -1, never multiplies
     * by Integer.MAX_VALUE. For example, 25 percent of 200 gives 50.
     */
    private int computeColumnWidth(int column, int availableWidth, int maxWidth) {
        int columnWidth = 0;
        // Allocated here as well because preferredLayoutSize calls this method without allocating
        // the flags.
        if (flexibleColumns == null) {
            flexibleColumns = new boolean[grid[0].length];
        }

        for (int row = 0; row < grid.length; ++row) {
            CellLayout cell;
            if ((cell = grid[row][column]) != null && cell != HORIZONTAL_SPAN && cell != VERTICAL_SPAN && cell != RECTANGULAR_SPAN && CellLayout.getColspan(cell) <= 1) {
                if (CellLayout.getWidthPercent(cell) > 0 && maxWidth >= 0) {
                    // Width given as a percentage of the available width
                    columnWidth = Math.max(columnWidth, CellLayout.getWidthPercent(cell) * availableWidth / 100);
                    // The flag keeps the choice of the last eligible cell from the top: a
                    // percentage cell above a preferred-width cell still leaves the column
                    // flexible.
                    flexibleColumns[column] = false;
                } else {
                    Payload style = CellLayout.getComponent(cell).getStyle();
                    columnWidth = Math.max(columnWidth, CellLayout.getComponent(cell).getPreferredWidth() + style.getMargin(false, 1) + style.getMargin(false, 3));
                    flexibleColumns[column] = true;
                }

                if (maxWidth >= 0) {
                    columnWidth = Math.min(maxWidth, columnWidth);
                }
            }
        }

        return columnWidth;
    }

    /**
     * Returns the tallest need among the row's single-row cells, by the rules of
     * computeColumnWidth but using top and bottom margins. A negative maxHeight means no cap.
     */
    private int computeRowHeight(int row, int availableHeight, int maxHeight) {
        int rowHeight = 0;

        for (int column = 0; column < grid[row].length; ++column) {
            CellLayout cell;
            if ((cell = grid[row][column]) != null && cell != HORIZONTAL_SPAN && cell != VERTICAL_SPAN && cell != RECTANGULAR_SPAN && CellLayout.getRowspan(cell) <= 1) {
                // The preferred-size pass passes Integer.MAX_VALUE, so percentage cells fall back to
                // their preferred height there.
                if (CellLayout.getHeightPercent(cell) > 0 && availableHeight < Integer.MAX_VALUE) {
                    // Height given as a percentage of the available height
                    rowHeight = Math.max(rowHeight, CellLayout.getHeightPercent(cell) * availableHeight / 100);
                } else {
                    Payload style = CellLayout.getComponent(cell).getStyle();
                    rowHeight = Math.max(rowHeight, CellLayout.getComponent(cell).getPreferredHeight() + style.getMargin(false, 2) + style.getMargin(false, 0));
                }

                if (maxHeight >= 0) {
                    rowHeight = Math.min(maxHeight, rowHeight);
                }
            }
        }

        return rowHeight;
    }

    /**
     * Adds the parent's padding on all four sides to the uncapped needs of every column and row.
     */
    public final TableSize preferredLayoutSize(Panel parent) {
        Payload style = parent.getStyle();
        int width = style.getPadding(false, 1) + style.getPadding(false, 3);
        int height = style.getPadding(false, 0) + style.getPadding(false, 2);

        for (int column = 0; column < grid[0].length; ++column) {
            width += computeColumnWidth(column, Integer.MAX_VALUE, -1);
        }

        for (int row = 0; row < grid.length; ++row) {
            height += computeRowHeight(row, Integer.MAX_VALUE, -1);
        }

        return new TableSize(width, height);
    }

    // Shifts the cell at the given position and the following ones one place forward
    private void pushComponentForward(int row, int column) {
        // Each occupied slot's content, markers included, moves one slot on, wrapping to the next
        // row. The move stops at the first empty slot. If no slot is empty, a row is appended and
        // the last displaced content starts it.
        CellLayout displaced = grid[row][column];

        for (int nextColumn = column + 1; nextColumn < grid[row].length; ++nextColumn) {
            if (grid[row][nextColumn] == null) {
                grid[row][nextColumn] = displaced;
                return;
            }

            CellLayout next = grid[row][nextColumn];
            grid[row][nextColumn] = displaced;
            displaced = next;
        }

        for (int nextRow = row + 1; nextRow < grid.length; ++nextRow) {
            for (int nextColumn = 0; nextColumn < grid[0].length; ++nextColumn) {
                if (grid[nextRow][nextColumn] == null) {
                    grid[nextRow][nextColumn] = displaced;
                    return;
                }

                CellLayout next = grid[nextRow][nextColumn];
                grid[nextRow][nextColumn] = displaced;
                displaced = next;
            }
        }

        // The new row from growGrid is entirely free, so the last displaced content takes its
        // first slot.
        growGrid();
        grid[grid.length - 1][0] = displaced;
    }

    /**
     * Adds one empty row at the bottom. Existing row arrays move over by reference, so existing
     * slots keep their contents and indexes.
     */
    private void growGrid() {
        CellLayout[][] grown = new CellLayout[grid.length + 1][grid[0].length];

        for (int row = 0; row < grid.length; ++row) {
            grown[row] = grid[row];
        }

        grid = grown;
    }

    /**
     * Stores a constraint for a component. A null constraint gets a fresh CellLayout, and one
     * already bound to a component is rejected. cellX receives the requested row and cellY the
     * column, and a negative value is replaced by the cursor position.
     */
    public final void addLayoutComponent(Object constraint, Component component, Panel parent) {
        CellLayout cell;
        if ((cell = (CellLayout) constraint) == null) {
            cell = new CellLayout();
        } else if (CellLayout.getComponent(cell) != null) {
            throw new IllegalArgumentException("Constraint already associated with component!");
        }

        cell.cellX = CellLayout.getRow(cell);
        cell.cellY = CellLayout.getColumn(cell);
        if (cell.cellX < 0) {
            cell.cellX = currentRow;
        }

        if (cell.cellY < 0) {
            cell.cellY = currentColumn;
        }

        CellLayout.setComponent(cell, component);
        // Only one row is added, which is enough when the row equals grid.length, as it does once
        // the cursor has run past the last row.
        if (cell.cellX >= grid.length) {
            growGrid();
        }

        // When the occupant's row and column are both -1, it and the slots after it shift one
        // place forward to make room; otherwise adding here throws.
        if (grid[cell.cellX][cell.cellY] != null) {
            if (CellLayout.getRow(grid[cell.cellX][cell.cellY]) != -1 || CellLayout.getColumn(grid[cell.cellX][cell.cellY]) != -1) {
                throw new IllegalArgumentException(new StringBuffer().append("Row: ").append(CellLayout.getRow(cell)).append(" and column: ").append(CellLayout.getColumn(cell)).append(" already occupied").toString());
            }

            pushComponentForward(cell.cellX, cell.cellY);
            grid[cell.cellX][cell.cellY] = cell;
        }

        grid[cell.cellX][cell.cellY] = cell;
        if (CellLayout.getColspan(cell) > 1 || CellLayout.getRowspan(cell) > 1) {
            // Mark the free cells covered by the span
            for (int columnOffset = 0; columnOffset < CellLayout.getColspan(cell); ++columnOffset) {
                for (int rowOffset = 0; rowOffset < CellLayout.getRowspan(cell); ++rowOffset) {
                    // A covered slot is marked only when it is inside the grid and free, so spans
                    // neither overwrite cells nor grow the grid. With colspan 2 at row 0, column
                    // 0, slot (0,1) becomes HORIZONTAL_SPAN; with rowspan 2 as well, slots (0,1),
                    // (1,0) and (1,1) become RECTANGULAR_SPAN.
                    if ((columnOffset > 0 || rowOffset > 0) && grid.length > cell.cellX + rowOffset && grid[cell.cellX + rowOffset].length > cell.cellY + columnOffset && grid[cell.cellX + rowOffset][cell.cellY + columnOffset] == null) {
                        if (CellLayout.getColspan(cell) > 1) {
                            if (CellLayout.getRowspan(cell) > 1) {
                                grid[cell.cellX + rowOffset][cell.cellY + columnOffset] = RECTANGULAR_SPAN;
                            } else {
                                grid[cell.cellX + rowOffset][cell.cellY + columnOffset] = HORIZONTAL_SPAN;
                            }
                        } else {
                            grid[cell.cellX + rowOffset][cell.cellY + columnOffset] = VERTICAL_SPAN;
                        }
                    }
                }
            }
        }

        advanceToNextFreeCell();
    }

    /**
     * Moves the cursor through the rows, wrapping the column to 0 at each row end, until it finds
     * a free slot. If none is left, it stops with currentRow equal to grid.length, so the next
     * auto-placed add grows the grid.
     */
    private void advanceToNextFreeCell() {
        if (currentRow >= grid.length) {
            return;
        }

        while (grid[currentRow][currentColumn] != null) {
            ++currentColumn;
            if (currentColumn >= grid[0].length) {
                currentColumn = 0;
                ++currentRow;
                if (currentRow >= grid.length) {
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the grid rather than freeing one slot. Other occupants are gathered in row-major
     * order, every slot is cleared and the cursor reset, and each non-marker cell is added again,
     * which also redraws its markers. Explicitly placed cells return to their requested slots, and
     * auto-placed ones refill from the top. The row count is kept.
     */
    public final void removeLayoutComponent(Component component) {
        Vector remaining = new Vector();

        for (int row = 0; row < grid.length; ++row) {
            for (int column = 0; column < grid[row].length; ++column) {
                if (grid[row][column] != null) {
                    if (CellLayout.getComponent(grid[row][column]) != component) {
                        remaining.addElement(grid[row][column]);
                    } else {
                        CellLayout.setComponent(grid[row][column], null);
                    }
                }

                grid[row][column] = null;
            }
        }

        currentRow = 0;
        currentColumn = 0;
        int size = remaining.size();

        for (int index = 0; index < size; ++index) {
            CellLayout cell;
            if ((cell = (CellLayout) remaining.elementAt(index)) != HORIZONTAL_SPAN && cell != VERTICAL_SPAN && cell != RECTANGULAR_SPAN) {
                Component cellComponent = CellLayout.getComponent(cell);
                // The component must be detached first, because addLayoutComponent rejects a
                // constraint that still has one.
                CellLayout.setComponent(cell, null);
                addLayoutComponent(cell, cellComponent, cellComponent.getParent());
            }
        }

    }

    public final Object getLayoutConstraints(Component component) {
        for (int row = 0; row < grid.length; ++row) {
            for (int column = 0; column < grid[row].length; ++column) {
                if (grid[row][column] != null && CellLayout.getComponent(grid[row][column]) == component) {
                    return grid[row][column];
                }
            }
        }

        return null;
    }

    public final String toString() {
        return "TableLayout";
    }

    /**
     * Two layouts are equal when super.equals agrees and their grids have the same row and column
     * counts; the cells themselves are not compared.
     */
    public final boolean equals(Object other) {
        if (super.equals(other)) {
            if (((GridLayout) other).grid.length == grid.length) {
                if (((GridLayout) other).grid[0].length == grid[0].length) {
                    return true;
                }
            }
        }

        return false;
    }

    static int getDefaultWidth() {
        return defaultWidth;
    }

    static int getDefaultHeight() {
        return defaultHeight;
    }
}

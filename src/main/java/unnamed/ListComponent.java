/*
 * Shows a shared Vector of items as stacked rows, each a component from the renderer or a default
 * Label at its preferred height, and highlights the selection while focused. The owner edits the
 * Vector and then calls refresh to clamp the selection. Every selection change goes through
 * setSelectedIndex, which notifies the binding and repaints. Up and down keys also scroll the
 * nearest Y-scrollable ancestor to the selected row, and taps select the row under the pointer.
 */
package unnamed;

import java.util.Vector;

/**
 * A list of items drawn row by row by a cell renderer, with one selected row. Up and down move
 * the selection; fire or a tap acts on the selected item.
 */
public class ListComponent extends Component {
    private static final int ROW_HIGHLIGHT = 0x8ac2e5;
    private final Vector items;
    private int selectedIndex;
    private CellRenderer renderer;
    /**
     * Created lazily by getBinding. While it is null, selection changes notify nobody.
     */
    private Binding binding;

    public ListComponent(Vector items) {
        this.items = items;
        setFocusable(true);
        getSelectedStyle().setBgColor(0xdee8d2);
    }

    final Vector getItems() {
        return items;
    }

    public final int size() {
        return items.size();
    }

    public Object getSelectedItem() {
        // Returns null for an empty list or an out-of-range index such as -1.
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.elementAt(selectedIndex) : null;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        if (binding != null) {
            binding.selectionChanged(getSelectedItem());
        }
        repaint();
    }

    public final void setRenderer(CellRenderer renderer) {
        this.renderer = renderer;
    }

    public final Binding getBinding() {
        if (binding == null) {
            binding = new Binding();
        }
        return binding;
    }

    /**
     * Takes in changes of the items: keeps the selection inside the list and tells the bound
     * labels.
     */
    public final void refresh() {
        // On an empty list size-1 is -1, so min gives -1 and max lifts it to 0. The index stays 0
        // while getSelectedItem returns null.
        setSelectedIndex(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    /**
     * Width kept free at the left of every row, for a mark drawn by paintMark.
     */
    protected int getMarkWidth() {
        return 0;
    }

    protected void paintMark(Graphics g, int index, int x, int y, int height) {
    }

    private Component rowComponent(int index) {
        if (renderer != null) {
            // Rows are rebuilt on every call, whether for sizing, painting or hit tests. The
            // renderer is told whether the row is the focused selection.
            return renderer.renderCell(this, items.elementAt(index), index, index == selectedIndex && isFocused());
        }
        Label row = new Label(String.valueOf(items.elementAt(index)));
        row.getUnselectedStyle().setFont(getUnselectedStyle().getFont());
        row.getUnselectedStyle().setPadding(2, 2, 2, 2);
        row.getUnselectedStyle().setAlpha(0);
        return row;
    }

    private Component placeholder() {
        return renderer == null ? null : renderer.getPlaceholder();
    }

    private int rowHeight(Component row) {
        return row.getPreferredHeight();
    }

    protected TableSize calcContentSize() {
        int width = 0;
        int height = 0;
        for (int i = 0; i < items.size(); i++) {
            Component row = rowComponent(i);
            width = Math.max(width, row.getPreferredWidth() + getMarkWidth());
            height += rowHeight(row);
        }
        // An empty list with a placeholder takes the placeholder's height, and its width stays 0.
        if (items.isEmpty() && placeholder() != null) {
            height = placeholder().getPreferredHeight();
        }
        return new TableSize(width, height);
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        int x = innerX(ax);
        int y = innerY(ay);
        int width = innerWidth();
        if (items.isEmpty() && placeholder() != null) {
            paintRow(g, placeholder(), x, y, width, placeholder().getPreferredHeight());
        }
        for (int i = 0; i < items.size(); i++) {
            Component row = rowComponent(i);
            int h = rowHeight(row);
            if (i == selectedIndex && isFocused()) {
                g.setColor(ROW_HIGHLIGHT);
                g.fillRect(x, y, width, h);
            }
            // Rows start after the mark width, and the mark is painted afterwards in the left
            // strip.
            paintRow(g, row, x + getMarkWidth(), y, width - getMarkWidth(), h);
            paintMark(g, i, x, y, h);
            y += h;
        }
    }

    private static void paintRow(Graphics g, Component row, int x, int y, int width, int height) {
        row.setX(x);
        row.setY(y);
        row.setWidth(width);
        row.setHeight(height);
        if (row instanceof Panel) {
            ((Panel) row).doLayout();
        }
        row.paint(g);
    }

    /**
     * py is absolute, and row heights are summed from the inner top. A tap above the first row
     * gives 0, and one below the last row gives -1.
     */
    private int rowAt(int py) {
        int y = innerY(getAbsoluteY());
        for (int i = 0; i < items.size(); i++) {
            y += rowHeight(rowComponent(i));
            if (py < y) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scrolls the panels around the list until the selected row is in view.
     */
    private void showSelected() {
        int top = 0;
        for (int i = 0; i < selectedIndex; i++) {
            top += rowHeight(rowComponent(i));
        }
        // For example, rows of height 20 with selectedIndex 2 give top 40 and bottom 60.
        int bottom = top + rowHeight(rowComponent(selectedIndex));
        for (Panel p = getParent(); p != null; p = p.getParent()) {
            if (p.isScrollableY()) {
                // offset is the list's inner top relative to the scrolling panel. Only the first
                // scrollable ancestor is adjusted.
                int offset = innerY(getAbsoluteY()) - p.getAbsoluteY();
                if (offset + top < 0) {
                    // Scrolls by a negative amount when the row's top is above the panel, or by
                    // how far its bottom passes the panel's height.
                    p.scrollBy(offset + top);
                } else if (offset + bottom > p.getHeight()) {
                    p.scrollBy(offset + bottom - p.getHeight());
                }
                return;
            }
        }
    }

    protected boolean onKey(int keyCode, int gameAction) {
        if (gameAction == javax.microedition.lcdui.Canvas.UP && selectedIndex > 0) {
            setSelectedIndex(selectedIndex - 1);
        } else if (gameAction == javax.microedition.lcdui.Canvas.DOWN && selectedIndex < items.size() - 1) {
            setSelectedIndex(selectedIndex + 1);
        } else {
            return super.onKey(keyCode, gameAction);
        }
        showSelected();
        return true;
    }

    public void onPointerPressed(int px, int py) {
        int row = rowAt(py);
        if (row >= 0) {
            // The selection changes before the superclass handling runs, so the tapped row is
            // already selected then.
            setSelectedIndex(row);
        }
        super.onPointerPressed(px, py);
    }

    protected void onActivate(int px, int py) {
        // Activation is dropped while nothing is selected, as on an empty list.
        if (getSelectedItem() != null) {
            super.onActivate(px, py);
        }
    }
}

/*
 * Turns a list value into a component and supplies a placeholder component.
 */
package unnamed;

public interface CellRenderer {
    Component renderCell(final ListComponent list, final Object value, final int index, final boolean selected);

    Component getPlaceholder();
}

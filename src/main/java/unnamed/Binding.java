/*
 * Labels registered through addListener are linked back to this binding. selectionChanged writes
 * the item's toString, or an empty string for null, into each label.
 */
package unnamed;

import java.util.Vector;

/**
 * Keeps the labels bound to a list showing the list's selected item.
 */
public final class Binding {
    private final Vector labels = new Vector();

    public final void addListener(BoundLabel label) {
        // A label added twice is kept once, so it is neither updated twice nor linked again.
        if (!labels.contains(label)) {
            labels.addElement(label);
            label.setBinding(this);
        }
    }

    final void removeListener(Label label) {
        labels.removeElement(label);
    }

    final void selectionChanged(Object item) {
        for (int i = 0; i < labels.size(); i++) {
            ((Label) labels.elementAt(i)).setText(item == null ? "" : item.toString());
        }
    }
}

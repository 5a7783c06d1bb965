package unnamed;

import java.util.Vector;

/**
 * A widget representing a list of categories.
 */
final class CategoryList extends ListComponent {
    /**
     * The owner argument is accepted but never used.
     */
    CategoryList(ChooseCategoriesScreen owner, Vector items) {
        super(items);
    }

    /**
     * The list itself takes no selection.
     */
    protected final boolean isSelectable() {
        return false;
    }
}

package unnamed;

/**
 * One category of the category chooser: its localization key and whether it is checked.
 */
public final class CategoryItem {
    private final String key;
    /**
     * Items start unchecked until the chooser checks them.
     */
    private boolean selected;

    /**
     * The owner is not kept; only the key is stored.
     */
    public CategoryItem(ChooseCategoriesScreen owner, String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    /**
     * The category name in the interface language, as lists draw it.
     */
    public String toString() {
        return LocalizedMessages.getInstance().getString(key, key);
    }
}

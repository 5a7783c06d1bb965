package unnamed;

/**
 * Places a panel's children and measures the size the panel prefers.
 */
public abstract class AbstractLayout {
    /**
     * Sets the bounds of each child, relative to the panel.
     */
    public abstract void layoutContainer(Panel parent);

    public abstract TableSize preferredLayoutSize(Panel parent);

    /**
     * Layouts that keep constraints per component record them here.
     */
    public void addLayoutComponent(Object constraint, Component component, Panel parent) {
    }

    /**
     * The default keeps no constraints, so there is nothing to drop and none to return.
     */
    public void removeLayoutComponent(Component component) {
    }

    public Object getLayoutConstraints(Component component) {
        return null;
    }
}

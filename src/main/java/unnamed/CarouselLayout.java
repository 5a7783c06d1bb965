/*
 * Lays out a tab container as a horizontal strip. Each child fills the parent's size less its own
 * margins and sits one parent-width from its neighbour. The strip is shifted so the owner's
 * current tab lands at x 0. The preferred size is the parent's size plus padding, grown to fit the
 * largest tab panel.
 */
package unnamed;

final class CarouselLayout extends AbstractLayout {

    private final TabbedPane owner;

    CarouselLayout(TabbedPane owner) {
        this.owner = owner;
    }

    public final void layoutContainer(Panel parent) {
        int cmpCount = parent.getComponentCount();
        for (int iter = 0; iter < cmpCount; iter++) {
            int x;
            if (owner.isRightToLeft()) {
                // This reduces to (current - iter) * width, which mirrors the order. With width
                // 100 and current tab 0, child 1 gets 200-300=-100.
                x = (cmpCount - iter) * parent.getWidth();
                x -= (cmpCount - TabbedPane.getCurrentIndex(owner)) * parent.getWidth();
            } else {
                // Example: width 100, current tab 2, child 3 gives 300-200=100, just right of the
                // shown area.
                x = iter * parent.getWidth();
                x -= TabbedPane.getCurrentIndex(owner) * parent.getWidth();
            }

            Component cmp = parent.getComponent(iter);

            // Indices 1 and 3 are the horizontal sides and 0 and 2 the vertical ones.
            int left = cmp.getStyle().getMargin(false, 1);
            cmp.setX(x + left);
            cmp.setY(cmp.getStyle().getMargin(false, 0));
            cmp.setWidth(parent.getWidth() - cmp.getStyle().getMargin(false, 1) - cmp.getStyle().getMargin(false, 3));
            cmp.setHeight(parent.getHeight() - cmp.getStyle().getMargin(false, 0) - cmp.getStyle().getMargin(false, 2));
        }
    }

    public final TableSize preferredLayoutSize(Panel parent) {
        TableSize size = new TableSize(0, 0);
        size.setWidth(parent.getWidth() + parent.getStyle().getPadding(false, 1) + parent.getStyle().getPadding(false, 3));
        size.setHeight(parent.getHeight() + parent.getStyle().getPadding(false, 0) + parent.getStyle().getPadding(false, 2));
        // Reads the children of the owner's tab panels rather than those of parent.
        int cmpCount = TabbedPane.getTabPanels(owner).getComponentCount();
        for (int iter = 0; iter < cmpCount; iter++) {
            TableSize pref = TabbedPane.getTabPanels(owner).getComponent(iter).getPreferredSize();
            size.setWidth(Math.max(pref.getWidth(), size.getWidth()));
            size.setHeight(Math.max(pref.getHeight(), size.getHeight()));
        }
        return size;
    }
}

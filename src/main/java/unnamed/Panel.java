/*
 * Holds child components in a vector in the order they were added, tells the layout about every
 * add and remove, and keeps each child's parent link pointing back here. doLayout records the
 * content size from the layout's preferred size, lets the layout place the children, re-clamps the
 * scroll position and then recurses into nested panels. Painting clips to this panel, paints
 * children in vector order and the scroll bar last. Hit testing walks children from last to first,
 * so the child painted on top wins, while focus collection walks them first to last, depth first.
 */
package unnamed;

import java.util.Vector;

/**
 * A component holding child components placed by a layout.
 */
public class Panel extends Scrollable {
    private final Vector children = new Vector();
    private AbstractLayout layout;
    private int contentHeight;
    private int contentWidth;

    public Panel() {
        this(new BoxLayout(2));
    }

    public Panel(AbstractLayout layout) {
        this.layout = layout;
    }

    public final void setLayout(AbstractLayout layout) {
        this.layout = layout;
    }

    public final void addComponent(Component cmp) {
        addComponent(null, cmp);
    }

    public void addComponent(Object constraint, Component cmp) {
        // A component belongs to at most one panel, so it is detached from its old parent first;
        // re-adding a child of this panel moves it to the end of the list.
        if (cmp.getParent() != null) {
            cmp.getParent().remove(cmp);
        }
        layout.addLayoutComponent(constraint, cmp, this);
        children.addElement(cmp);
        cmp.setParent(this);
    }

    public void remove(Component cmp) {
        // removeElement returns false for a component that is not a child here, so the layout is
        // not told and that component's parent link stays as it was.
        if (children.removeElement(cmp)) {
            layout.removeLayoutComponent(cmp);
            cmp.setParent(null);
        }
    }

    public final void removeAll() {
        while (!children.isEmpty()) {
            // Each removal goes through remove so the layout and the parent link are updated too;
            // taking the last element avoids shifting the rest of the vector.
            remove((Component) children.lastElement());
        }
    }

    public final int getComponentCount() {
        return children.size();
    }

    public final Component getComponent(int index) {
        return (Component) children.elementAt(index);
    }

    /**
     * The deepest visible component under the absolute point, or null outside this panel.
     */
    public final Component getComponentAt(int px, int py) {
        if (!contains(px, py)) {
            return null;
        }
        // Walks backwards because later children are painted over earlier ones. A nested panel is
        // searched in turn and returns itself when none of its own children is hit.
        for (int i = children.size() - 1; i >= 0; i--) {
            Component cmp = getComponent(i);
            if (cmp.isVisible() && cmp.contains(px, py)) {
                return cmp instanceof Panel ? ((Panel) cmp).getComponentAt(px, py) : cmp;
            }
        }
        return this;
    }

    /**
     * Whether the component is this panel or lies anywhere inside it.
     */
    public final boolean contains(Component cmp) {
        // Walks up the parent chain from the component itself; a null component gives false.
        for (Component c = cmp; c != null; c = c.getParent()) {
            if (c == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * The scrolling panel this one scrolls with: itself when it scrolls or nothing around it does.
     */
    public final Scrollable getScrollable() {
        // The innermost vertically scrollable panel, starting with this one; when no panel up the
        // chain scrolls, this panel is returned anyway.
        for (Panel p = this; p != null; p = p.getParent()) {
            if (p.isScrollableY()) {
                return p;
            }
        }
        return this;
    }

    protected TableSize calcPreferredSize() {
        return layout.preferredLayoutSize(this);
    }

    protected int getContentHeight() {
        return contentHeight;
    }

    protected int getContentWidth() {
        return contentWidth;
    }

    /**
     * Lays out the children and then every panel among them.
     */
    void doLayout() {
        // The content size is stored before layoutContainer and scrollBy run, so the clamp in
        // scrollBy uses the new content height.
        TableSize pref = calcPreferredSize();
        contentHeight = pref.getHeight();
        contentWidth = pref.getWidth();
        layout.layoutContainer(this);
        if (isScrollableY()) {
            // Re-clamps after the content may have shrunk: with height 100, content shrinking to
            // 150 and scrollY at 180, this gives min(180, 50) = 50.
            scrollBy(0);
        }
        // Nested panels are laid out only after this panel's layout has run, top down through the
        // tree.
        for (int i = 0; i < children.size(); i++) {
            Component cmp = getComponent(i);
            if (cmp instanceof Panel) {
                ((Panel) cmp).doLayout();
            }
        }
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        // The caller's clip is saved and restored at the end, so siblings painted after this panel
        // are not clipped to its bounds.
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        g.clipRect(ax, ay, getWidth(), getHeight());
        for (int i = 0; i < children.size(); i++) {
            getComponent(i).paint(g);
        }
        paintScrollbar(g, ax, ay);
        g.setClip(cx, cy, cw, ch);
    }

    /**
     * Every focusable component inside this panel, in order.
     */
    final void collectFocusable(Vector out) {
        for (int i = 0; i < children.size(); i++) {
            Component cmp = getComponent(i);
            // A hidden child is skipped together with everything inside it.
            if (!cmp.isVisible()) {
                continue;
            }
            // A selectable panel is added before its own children, keeping the result in
            // depth-first order.
            if (cmp.isSelectable()) {
                out.addElement(cmp);
            }
            if (cmp instanceof Panel) {
                ((Panel) cmp).collectFocusable(out);
            }
        }
    }

    /**
     * Scrolls the panels around the component until it is in view.
     */
    final void scrollToVisible(Component cmp) {
        // Every scrollable ancestor, innermost first, scrolls by just enough to bring the
        // component into view.
        for (Panel p = cmp.getParent(); p != null; p = p.getParent()) {
            if (!p.isScrollableY()) {
                continue;
            }
            // The component's top relative to this panel: a negative value scrolls up by that
            // amount, and a bottom past the panel's bottom scrolls down by the overflow. With
            // panel height 100, top 90 and component height 30, the scroll is 90 + 30 - 100 = 20;
            // scrollBy still clamps the result.
            int top = cmp.getAbsoluteY() - p.getAbsoluteY();
            if (top < 0) {
                p.scrollBy(top);
            } else if (top + cmp.getHeight() > p.getHeight()) {
                p.scrollBy(top + cmp.getHeight() - p.getHeight());
            }
        }
    }
}

package unnamed;

/**
 * Tabs: a row of tab titles above pages of which one shows at a time. The pages slide side by side
 * in a panel laid out by CarouselLayout; each page scrolls by itself.
 */
public final class TabbedPane extends Panel {
    private final Panel titles = new Panel(new BoxLayout(1));
    private final Panel pages = new Panel();
    private int currentIndex;

    public TabbedPane() {
        super(new BorderLayout());
        pages.setLayout(new CarouselLayout(this));
        addComponent("North", titles);
        addComponent("Center", pages);
    }

    public final void addTab(String title, Component page) {
        Button tab = new Button(title);
        // Titles take no focus. The tab is chosen through its command listener.
        tab.setFocusable(false);
        // The page count before adding is the new page's index, so titles and pages must always be
        // added in step.
        tab.setCommandListener(new TabSelection(this, pages.getComponentCount()));
        titles.addComponent(tab);
        if (page instanceof Panel) {
            ((Panel) page).setScrollable(true);
        }
        pages.addComponent(page);
        // Recolours every title, since the new tab may carry the current index.
        markSelected();
    }

    public final int getSelectedIndex() {
        return currentIndex;
    }

    /**
     * The index must lie in 0..getTabCount()-1 for getSelectedComponent to return a page.
     */
    public final void setSelectedIndex(int index) {
        currentIndex = index;
        markSelected();
        repaint();
    }

    private void markSelected() {
        for (int i = 0; i < titles.getComponentCount(); i++) {
            // The current tab's title gets one background colour, all others the other.
            titles.getComponent(i).getUnselectedStyle().setBgColor(i == currentIndex ? 0x3d8fac : 0xbedef2);
        }
    }

    public final int getTabCount() {
        return pages.getComponentCount();
    }

    public final Component getSelectedComponent() {
        return pages.getComponent(currentIndex);
    }

    /**
     * Never taller than what is left of its panel below it, so the pages scroll inside it.
     */
    public final void setHeight(int height) {
        Panel parent = getParent();
        // With no parent, or a parent not laid out yet, the height is taken as given. Example:
        // parent 300 tall, pane at y 40, asked 500, gets 260.
        super.setHeight(parent == null || parent.getHeight() <= 0 ? height : Math.min(height, parent.getHeight() - getY()));
    }

    static int getCurrentIndex(TabbedPane pane) {
        return pane.currentIndex;
    }

    static Panel getTabPanels(TabbedPane pane) {
        return pane.pages;
    }

    /**
     * A tap on a tab title shows its page.
     */
    private static final class TabSelection implements CommandListener {
        private final TabbedPane pane;
        private final int index;

        TabSelection(TabbedPane pane, int index) {
            this.pane = pane;
            this.index = index;
        }

        public final void onAction(CommandEvent event) {
            pane.setSelectedIndex(index);
        }
    }
}

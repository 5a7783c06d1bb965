/*
 * An about screen with a two-tab carousel. The first tab holds a heading, a version and website
 * grid, a separator and read-only about text; the second lists team entries under department
 * headings. tabPanels mirrors the tab order so that onNavigate can find the selected tab's panel.
 * Left and right keys switch tabs, and pointer presses and releases on a direct child of the
 * selected tab go straight to that child instead of through the screen.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class Page extends Screen {
    private TabbedPane carousel = new TabbedPane();
    /**
     * Tab contents in carousel order, indexed by the selected tab in onNavigate.
     */
    private Panel[] tabPanels = new Panel[2];

    public Page(Display display) {
        super(display);

        setLayout(new BoxLayout(2));

        // The screen itself does not scroll; onNavigate scrolls the selected tab panel instead.
        setScrollable(false);

        Panel aboutPanel = new Panel(new BoxLayout(2));


        Panel header = new Panel(new BoxLayout(2));

        header.addComponent(createHeading("about.name"));


        // Two columns that pair each caption with its value.
        Panel versionInfo = new Panel(new GridLayout(2, 2));
        versionInfo.addComponent(new Label("about.version"));
        versionInfo.addComponent(new Label(Settings.getInstance().getAppVersion()));
        versionInfo.addComponent(new Label("about.website"));
        versionInfo.addComponent(new Label("http://vocabtrainer.example"));
        versionInfo.getStyle().setFgColor(0xe9f6fe);
        header.addComponent(versionInfo);


        header.addComponent(new Label(ImageRegistry.getImage("word-list.separator")));


        Fonts.setPadding(header.getStyle(), "form.title.padding");

        // Read-only text with no margin or background, so it sits flush in the panel.
        Spinner aboutInfo = new Spinner(LocalizedMessages.getInstance().getString("about.text", "[NULL]"), 5, 10);
        aboutInfo.setEditable(false);
        aboutInfo.getStyle().setMargin(0);
        aboutInfo.getStyle().setBackground(null);
        Fonts.setFont(aboutInfo.getStyle(), "exercise.description.font");
        aboutInfo.setUnselectedStyle(aboutInfo.getStyle());


        aboutPanel.addComponent(header);
        aboutPanel.addComponent(aboutInfo);

        Panel teamPanel = new Panel(new BoxLayout(2));
        teamPanel.setFocusable(true);

        teamPanel.addComponent(createHeading("about.dept.mobile"));

        teamPanel.addComponent(new Label("about.team.kim"));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("email"),
                "kim@vocabtrainer.example", true));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("word-list.separator")));


        teamPanel.addComponent(new Label("about.team.lee"));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("email"),
                "lee@vocabtrainer.example", true));

        teamPanel.addComponent(createHeading("about.dept.server"));

        teamPanel.addComponent(new Label("about.team.sam"));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("email"),
                "sam@vocabtrainer.example", true));

        teamPanel.addComponent(new Label(ImageRegistry.getImage("word-list.separator")));

        teamPanel.addComponent(new Label("about.team.tom"));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("email"),
                "tom@vocabtrainer.example", true));

        teamPanel.addComponent(createHeading("about.dept.marketing"));

        teamPanel.addComponent(new Label("about.team.ned"));
        teamPanel.addComponent(new Label(ImageRegistry.getImage("email"),
                "ned@vocabtrainer.example", true));


        carousel.addTab("about.tab.info", aboutPanel);
        carousel.addTab("about.tab.team", teamPanel);

        // Must keep the same order as the addTab calls above, since onNavigate indexes this array
        // by the selected tab.
        tabPanels[0] = aboutPanel;
        tabPanels[1] = teamPanel;



        addComponent(carousel);

        buildCommands();
    }


    protected final void buildCommands() {
        // One BackCommand for the previous screen fills slot 0 and also serves as the back
        // command. Slot 2 holds a ShowCenterCommand labelled by "command.share".
        BackCommand back = new BackCommand(getPrevious());
        addCommand(back, 0);
        setBackCommand(back);
        addCommand(Dialogs.defaultCommand, 1);
        addCommand(new ShowCenterCommand(this, "command.share"), 2);
    }

    /**
     * Every heading gets the same background colour, font key and gradient, and the Label is
     * returned as a ContentPanel.
     */
    private static ContentPanel createHeading(String title) {
        final Label heading = new Label(title);
        heading.getStyle().setBgColor(0x3d8fac);
        Fonts.setFont(heading.getStyle(), "preview.dicname.font");
        Fonts.applyGradient(heading.getStyle());
        return heading;
    }

    public final String getTitleKey() {
        return "about.title";
    }

    /**
     * LEFT moves one tab back and RIGHT one tab forward, clamped at both ends. The key is
     * then passed on, and if focus is outside the current tab, that tab scrolls to the top.
     */
    public final void onNavigate(int keyCode) {
        // Example with two tabs: on tab 1, LEFT selects 0, while RIGHT does nothing because 2-1 is
        // not greater than 1. currentIndex keeps the new tab for the scroll check below.
        int action = EventDispatcher.getInstance().getKeyAction(keyCode);

        int currentIndex = carousel.getSelectedIndex();
        switch (action) {
            case Canvas.LEFT:
                if (currentIndex > 0) {
                    carousel.setSelectedIndex(--currentIndex);
                }
                break;
            case Canvas.RIGHT:
                if (carousel.getTabCount() - 1 > currentIndex) {
                    carousel.setSelectedIndex(++currentIndex);
                }
                break;
        }

        super.onNavigate(keyCode);

        Component cmp = getFocused();
        // Checked after super.onNavigate because that call can move focus.
        if (!tabPanels[currentIndex].contains(cmp)) {
            tabPanels[currentIndex].getScrollable().scrollToTop();
        }
    }

    public final void onPointerPressed(int x, int y) {
        Component cmp = getComponentAt(x, y);
        // Only a component whose direct parent is the selected tab's content gets the event
        // directly; deeper or outside components go through the screen's normal handling.
        if (cmp != null && cmp.getParent() == carousel.getSelectedComponent()) {
            cmp.onPointerPressed(x, y);
        } else {
            super.onPointerPressed(x, y);
        }
    }

    public final void onPointerReleased(int x, int y) {
        Component cmp = getComponentAt(x, y);
        // Uses the same routing as presses, so a press and its release reach the same child.
        if (cmp != null && cmp.getParent() == carousel.getSelectedComponent()) {
            cmp.onPointerReleased(x, y);
        } else {
            super.onPointerReleased(x, y);
        }
    }

    public final void onPointerDragged(int x, int y) {
        Component cmp = getComponentAt(x, y);
        if (cmp != null && cmp.getParent() == carousel.getSelectedComponent()) {

        } else {
            super.onPointerDragged(x, y);
        }
    }
}

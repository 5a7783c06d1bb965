package unnamed;

/**
 * A dialog: a titled panel shown over the screen under it, at its centre or bottom, sliding in and
 * out. Unless auto-dispose is off, any command closes it.
 */
public class TitledScreen extends Display {
    /**
     * Pixels kept free at each side of the area: a 240-wide area gives a 232-wide dialog at x + 4.
     */
    private static final int MARGIN = 4;
    private final Label titleLabel;
    private boolean autoDispose = true;
    private boolean disposeOnOutsideTap;
    private KeyStyle transitionIn = StyleFactory.getDefault();
    private KeyStyle transitionOut = StyleFactory.getDefault();
    private GlassPane glassPane;
    private String position = "Center";
    private long shownAt;

    public TitledScreen() {
        this(null);
    }

    public TitledScreen(String title) {
        // With a null title there is an empty label but no title set, so no title bar is shown or
        // measured.
        titleLabel = new Label(title == null ? "" : title);
        titleLabel.getUnselectedStyle().setBgColor(0x3d8fac);
        titleLabel.getUnselectedStyle().setFgColor(0xffffff);
        Fonts.setFont(titleLabel.getUnselectedStyle(), "dialog.title.font");
        if (title != null) {
            setTitle(titleLabel);
        }
        setScrollable(false);
        getUnselectedStyle().setBgColor(0xe9f6fe);
        getUnselectedStyle().setBorder(Background.createLineBorder(1, 0x5a8fb0));
        Fonts.setPadding(getUnselectedStyle(), "dialog.padding");
    }

    public final void setAutoDispose(boolean autoDispose) {
        this.autoDispose = autoDispose;
    }

    public final void setDisposeOnOutsideTap(boolean disposeOnOutsideTap) {
        this.disposeOnOutsideTap = disposeOnOutsideTap;
    }

    public final void setTransitionIn(KeyStyle style) {
        transitionIn = style;
    }

    public final void setTransitionOut(KeyStyle style) {
        transitionOut = style;
    }

    public final void setGlassPane(GlassPane glassPane) {
        this.glassPane = glassPane;
    }

    public final Payload getDialogStyle() {
        return getUnselectedStyle();
    }

    public final Payload getTitleStyle() {
        return titleLabel.getUnselectedStyle();
    }

    public void show() {
        show("Center", true);
    }

    /**
     * Shows the dialog over the current screen, at "Center" or "South". It is always modal: keys
     * and taps go to the dialog until it closes.
     */
    public final void show(String position, boolean modal) {
        this.position = position;
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        // The previous display is kept only when coming from another one, so showing the dialog
        // again never makes it its own previous.
        if (dispatcher.getDisplay() != this) {
            previous = dispatcher.getDisplay();
        }
        // Start of the transition in; layoutIn measures the slide from here.
        shownAt = System.currentTimeMillis();
        dispatcher.setDisplay(this);
        dispatcher.animate(transitionIn.getDuration());
    }

    public void hide() {
        // Animates closing only while this dialog is on screen. super.hide always runs.
        if (EventDispatcher.getInstance().getDisplay() == this) {
            EventDispatcher.getInstance().animateClosing(this, transitionOut);
        }
        super.hide();
    }

    /**
     * A press that ended outside the dialog, when outside taps close it.
     */
    protected void onPressEnd(int px, int py) {
        hide();
    }

    public final void relayoutKeys(boolean animate) {
        doLayout();
        repaint();
    }

    protected void onCommand(Command cmd) {
        // The command is handled before the dialog closes.
        super.onCommand(cmd);
        if (autoDispose) {
            hide();
        }
    }

    public void onPointerReleased(int px, int py) {
        // A release on the title bar also counts as inside.
        boolean inside = contains(px, py) || getTitle() != null && getTitle().contains(px, py);
        super.onPointerReleased(px, py);
        if (!inside && disposeOnOutsideTap) {
            onPressEnd(px, py);
        }
    }

    /**
     * Packs the dialog to its preferred height at its position in the area, sliding while its
     * transition in runs.
     */
    final void layoutIn(int x, int y, int width, int height) {
        int w = width - 2 * MARGIN;
        setWidth(w);
        Component t = getTitleComponent();
        int titleHeight = t == null ? 0 : t.getPreferredHeight();
        // Capped at the area less both margins. Example: preferred 150 plus a 20 title in a
        // 320-high area gives 170; preferred 400 gives 312.
        int h = Math.min(getPreferredHeight() + titleHeight, height - 2 * MARGIN);
        // "South" puts the bottom edge at the area's bottom with no margin. Any other position
        // centres the dialog.
        int top = "South".equals(position) ? y + height - h : y + (height - h) / 2;
        // The transition offset shifts the top while it runs. The default has zero duration.
        top += transitionIn.offset(System.currentTimeMillis() - shownAt, height - top);
        super.layoutIn(x + MARGIN, top, w, h);
    }

    final void paintScreen(Graphics g) {
        super.paintScreen(g);
        if (glassPane != null) {
            // Drawn after the dialog, so the glass pane lies on top of it.
            glassPane.paint(g);
        }
    }
}

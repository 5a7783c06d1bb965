/*
 * Bounds are stored relative to the parent. Absolute positions add each ancestor's position up the
 * parent chain and subtract its scroll offset. getStyle picks the style from the pressed and
 * focused flags, and painting and size measurement use that style. The preferred size is the
 * content size plus padding, unless a fixed width overrides it. A pointer press sets pressed, and
 * a release inside the bounds calls onActivate; the fire key calls it directly. By default
 * onActivate tells the command listener.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Root of every widget: bounds relative to the parent panel, the three state styles (unselected,
 * selected when focused, pressed), focus, client properties, painting and key and pointer events.
 */
public class Component {
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * -1 means no override. Any value of 0 or more replaces the measured width in
     * getPreferredSize.
     */
    private int preferredWidth = -1;
    private Panel parent;
    private Payload unselectedStyle = new Payload();
    /**
     * The selected style is built from the unselected one and the pressed style from the selected
     * one.
     */
    private Payload selectedStyle = new Payload(unselectedStyle);
    private Payload pressedStyle = new Payload(selectedStyle);
    private boolean focusable;
    private boolean visible = true;
    private boolean focused;
    private boolean pressed;
    private Hashtable clientProperties;
    private String uiid;
    private String name;
    private CommandListener commandListener;

    /**
     * The style of the current state: pressed, focused or unselected.
     */
    public Payload getStyle() {
        return pressed ? pressedStyle : focused ? selectedStyle : unselectedStyle;
    }

    public final Payload getUnselectedStyle() {
        return unselectedStyle;
    }

    /**
     * Only the unselected style is replaced. The selected and pressed styles keep the objects they
     * were built from.
     */
    public final void setUnselectedStyle(Payload style) {
        unselectedStyle = style;
    }

    public final Payload getSelectedStyle() {
        return selectedStyle;
    }

    public final Payload getPressedStyle() {
        return pressedStyle;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public final int getAbsoluteX() {
        // For example, a parent at absolute x 10 that is scrolled by 30 puts a child at x 50 at
        // absolute x 30.
        return parent == null ? x : parent.getAbsoluteX() + x - parent.getScrollX();
    }

    public final int getAbsoluteY() {
        return parent == null ? y : parent.getAbsoluteY() + y - parent.getScrollY();
    }

    /**
     * Content size plus padding; subclasses measure their content in calcContentSize.
     */
    public final TableSize getPreferredSize() {
        // Each call measures again with the current state's style, so the size can differ while
        // focused or pressed.
        TableSize size = calcPreferredSize();
        if (preferredWidth >= 0) {
            size.setWidth(preferredWidth);
        }
        return size;
    }

    protected TableSize calcPreferredSize() {
        TableSize content = calcContentSize();
        Payload s = getStyle();
        // For example, an empty content of 0x0 with padding 2 on every side gives 4x4.
        return new TableSize(content.getWidth() + s.getPadding(false, 1) + s.getPadding(false, 3),
                content.getHeight() + s.getPadding(false, 0) + s.getPadding(false, 2));
    }

    protected TableSize calcContentSize() {
        return new TableSize(0, 0);
    }

    public final int getPreferredWidth() {
        return getPreferredSize().getWidth();
    }

    public final int getPreferredHeight() {
        return getPreferredSize().getHeight();
    }

    public final void setPreferredWidth(int preferredWidth) {
        this.preferredWidth = preferredWidth;
    }

    public boolean isRightToLeft() {
        return false;
    }

    public final Panel getParent() {
        return parent;
    }

    final void setParent(Panel parent) {
        this.parent = parent;
    }

    public final Object getClientProperty(String key) {
        return clientProperties == null ? null : clientProperties.get(key);
    }

    public final void putClientProperty(String key, Object value) {
        if (clientProperties == null) {
            // The table is created only on the first put.
            clientProperties = new Hashtable();
        }
        // A null value removes the key instead of storing it.
        if (value == null) {
            clientProperties.remove(key);
        } else {
            clientProperties.put(key, value);
        }
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setUIID(String uiid) {
        this.uiid = uiid;
    }

    public String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public void setCommandListener(CommandListener listener) {
        this.commandListener = listener;
    }

    public final CommandListener getCommandListener() {
        return commandListener;
    }

    public final void repaint() {
        EventDispatcher.getInstance().repaint();
    }

    public final boolean contains(int px, int py) {
        int ax = getAbsoluteX();
        int ay = getAbsoluteY();
        // The range is half-open: a component at x 0 with width 10 holds px 0 to 9, but not 10.
        return px >= ax && px < ax + width && py >= ay && py < ay + height;
    }

    /**
     * Whether focus may land on this component.
     */
    protected boolean isSelectable() {
        // A focusable but hidden component cannot take focus.
        return focusable && visible;
    }

    final boolean isFocused() {
        return focused;
    }

    final void setFocused(boolean focused) {
        this.focused = focused;
    }

    final boolean isPressed() {
        return pressed;
    }

    /**
     * Called when focus is about to leave; false keeps it here.
     */
    public boolean onDeactivate() {
        return true;
    }

    public void onPointerPressed(int px, int py) {
        // While this flag is set, getStyle returns the pressed style.
        pressed = true;
        repaint();
    }

    public void onPointerReleased(int px, int py) {
        boolean wasPressed = pressed;
        pressed = false;
        // Activation needs both a press that started here and a release inside the bounds. A drag
        // out clears the pressed flag first, so releasing after it does nothing.
        if (wasPressed && contains(px, py)) {
            onActivate(px, py);
        }
        repaint();
    }

    public void onPointerDragged(int px, int py) {
        if (pressed && !contains(px, py)) {
            // The flag is cleared and the component repainted, so the pressed look goes away as
            // soon as the pointer leaves.
            pressed = false;
            repaint();
        }
    }

    /**
     * A key pressed while this component has focus; true when it was used here.
     */
    protected boolean onKey(int keyCode, int gameAction) {
        if (gameAction == javax.microedition.lcdui.Canvas.FIRE) {
            // The fire key passes the component's absolute top-left corner as the event position.
            onActivate(getAbsoluteX(), getAbsoluteY());
            return true;
        }
        // Any other key is left unused, so the caller may handle it.
        return false;
    }

    /**
     * The component's action: a tap or the fire key. Tells the command listener.
     */
    protected void onActivate(int px, int py) {
        if (commandListener != null) {
            commandListener.onAction(new CommandEvent(this, px, py));
        }
    }

    final void paint(Graphics g) {
        // A hidden component, or one of zero or negative size, paints neither its background nor
        // its content.
        if (!visible || width <= 0 || height <= 0) {
            return;
        }
        int ax = getAbsoluteX();
        int ay = getAbsoluteY();
        getStyle().paintBackground(g, ax, ay, width, height);
        paintContent(g, ax, ay);
    }

    protected void paintContent(Graphics g, int ax, int ay) {
    }

    /**
     * The component's own area inside its padding, in absolute coordinates.
     */
    final int innerX(int ax) {
        // Only the start side uses the direction flag; the top side in innerY always uses false.
        return ax + getStyle().getPadding(isRightToLeft(), 1);
    }

    final int innerY(int ay) {
        return ay + getStyle().getPadding(false, 0);
    }

    final int innerWidth() {
        // Both horizontal paddings are subtracted. A width of 50 with padding 2 and 2 leaves 46.
        return width - getStyle().getPadding(false, 1) - getStyle().getPadding(false, 3);
    }

    final int innerHeight() {
        return height - getStyle().getPadding(false, 0) - getStyle().getPadding(false, 2);
    }
}

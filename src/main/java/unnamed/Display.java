package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * A full screen form: a title, the content panel (this), and soft-key commands by slot. It owns
 * focus and hands keys and pointer events to its components.
 */
public class Display extends Panel {
    /**
     * These are checked before game actions in keyPressed, so components never see them.
     */
    static final int KEY_SOFT_LEFT = -6;
    static final int KEY_SOFT_RIGHT = -7;
    static final int KEY_BACK = -8;
    private Component title;
    private final Vector commands = new Vector();
    private final Vector slots = new Vector();
    private Command backCommand;
    private Component focused;
    private Component pressedComponent;
    private int lastDragY;
    private int tintColor = 0x80000000;
    /**
     * The screen below this one; hide goes back along this chain.
     */
    Display previous;

    public Display() {
        super(new BoxLayout(2));
        setScrollable(true);
        getUnselectedStyle().setBgColor(0xffffff);
    }

    /**
     * Null when the outermost parent is not a Display.
     */
    static Display getDisplayOf(Component cmp) {
        Component top = cmp;
        while (top.getParent() != null) {
            top = top.getParent();
        }
        return top instanceof Display ? (Display) top : null;
    }

    public final Component getFocused() {
        return focused;
    }

    public final void setFocused(Component cmp) {
        if (cmp == focused) {
            return;
        }
        if (focused != null) {
            // The focused component may refuse to give up focus; then focus stays where it is and
            // nothing repaints.
            if (!focused.onDeactivate()) {
                return;
            }
            focused.setFocused(false);
        }
        focused = cmp;
        if (cmp != null) {
            cmp.setFocused(true);
            scrollToVisible(cmp);
        }
        repaint();
    }

    public final int getTintColor() {
        return tintColor;
    }

    public final void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public final void addCommand(Command cmd) {
        // The slot after the highest one in use; the first command gets slot 0.
        addCommand(cmd, slots.isEmpty() ? 0 : ((Integer) slots.lastElement()).intValue() + 1);
    }

    /**
     * Puts the command in a slot, replacing what the slot held. Slot order is soft-key order.
     */
    public final void addCommand(Command cmd, int slot) {
        int i = 0;
        // slots stays ascending and commands stays at the same indexes as their slots.
        while (i < slots.size() && ((Integer) slots.elementAt(i)).intValue() < slot) {
            i++;
        }
        if (i < slots.size() && ((Integer) slots.elementAt(i)).intValue() == slot) {
            commands.setElementAt(cmd, i);
        } else {
            commands.insertElementAt(cmd, i);
            slots.insertElementAt(new Integer(slot), i);
        }
        repaint();
    }

    public final void removeCommand(Command cmd) {
        int i = commands.indexOf(cmd);
        if (i >= 0) {
            commands.removeElementAt(i);
            slots.removeElementAt(i);
        }
    }

    /**
     * The commands shown to the user, in slot order, without separators.
     */
    final Vector getCommands() {
        Vector shown = new Vector();
        for (int i = 0; i < commands.size(); i++) {
            Command cmd = (Command) commands.elementAt(i);
            // A command with null or empty text is a separator, left out of the soft keys and the
            // menu.
            if (cmd.getText() != null && cmd.getText().length() > 0) {
                shown.addElement(cmd);
            }
        }
        return shown;
    }

    /**
     * The soft keys: the first command on the left; on the right the only other one or the menu of
     * all the others. Reverse buttons swaps the sides.
     */
    final Command[] getSoftKeys() {
        Vector shown = getCommands();
        Command left = shown.size() > 0 ? (Command) shown.elementAt(0) : null;
        Command right = null;
        // With exactly two, both are on keys; with more, the right key opens the menu, which lists
        // all but the first.
        if (shown.size() == 2) {
            right = (Command) shown.elementAt(1);
        } else if (shown.size() > 2) {
            right = new MenuAction(Dialog.getInstance(), "command.menu", 3);
        }
        // A side is null when there is no command for it.
        return Settings.getInstance().isReverseButtons() ? new Command[] { right, left } : new Command[] { left, right };
    }

    public final void setBackCommand(Command backCommand) {
        this.backCommand = backCommand;
    }

    public final void setTitle(Component title) {
        this.title = title;
    }

    public final Component getTitle() {
        return title;
    }

    /**
     * The title shown when no title component was set: the screen's title key, if it has one.
     */
    protected String getTitleKey() {
        return null;
    }

    final Component getTitleComponent() {
        // Built once on first use and kept.
        if (title == null && getTitleKey() != null) {
            title = createTitleLabel(getTitleKey());
        }
        return title;
    }

    static Label createTitleLabel(String key) {
        Label label = new Label(key);
        label.getUnselectedStyle().setAlignment(4);
        label.getUnselectedStyle().setBgColor(0x3d8fac);
        label.getUnselectedStyle().setFgColor(0xffffff);
        Fonts.setFont(label.getUnselectedStyle(), "form.title.font");
        Fonts.setPadding(label.getUnselectedStyle(), "form.title.padding");
        return label;
    }

    public void show() {
        EventDispatcher.getInstance().setDisplay(this);
    }

    /**
     * Goes back to the screen under this one. A screen hidden while a dialog covers it leaves the
     * chain, so closing the dialog leads past it.
     */
    public void hide() {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        Display top = dispatcher.getDisplay();
        // When this is the top screen, hiding returns to the previous one; without one it stays
        // shown.
        if (top == this) {
            if (previous != null) {
                dispatcher.setDisplay(previous);
            }
            return;
        }
        // Otherwise this screen is unlinked: with D over C over this over A, C's previous becomes
        // A.
        for (Display d = top; d != null && d != previous; d = d.previous) {
            if (d.previous == this) {
                d.previous = previous;
                return;
            }
        }
    }

    /**
     * Called each time the screen becomes the current one.
     */
    protected void onEnter() {
        // Focus is kept while its component is still on this screen; otherwise the first focusable
        // one gets it.
        if (focused == null || !contains(focused)) {
            // Cleared before setFocused, so the departed component is not asked to deactivate.
            focused = null;
            Vector all = new Vector();
            collectFocusable(all);
            if (!all.isEmpty()) {
                setFocused((Component) all.elementAt(0));
            }
        }
    }

    /**
     * Runs a command: its own action first, then, unless it consumed the event, the screen's.
     */
    public final void fireCommand(Command cmd, CommandEvent event) {
        cmd.execute(event);
        if (!event.isConsumed()) {
            onCommand(cmd);
        }
    }

    /**
     * The screen's part in a command: the default command acts on the focused component; any
     * other goes to the screen's command listener.
     */
    protected void onCommand(Command cmd) {
        if (cmd == Dialogs.defaultCommand) {
            if (focused != null) {
                // The fire key is sent with key code 0.
                focused.onKey(0, Canvas.FIRE);
            }
        } else if (getCommandListener() != null) {
            // -1, -1 means the command has no pointer position.
            getCommandListener().onAction(new CommandEvent(cmd, -1, -1));
        }
    }

    /**
     * Left and right keys: given to the focused component.
     */
    public void onNavigate(int keyCode) {
        if (focused != null) {
            focused.onKey(keyCode, EventDispatcher.getInstance().getKeyAction(keyCode));
        }
    }

    void keyPressed(int keyCode) {
        Command[] keys = getSoftKeys();
        // The keys are taken after the reverse-buttons swap, so index 0 is always the physical
        // left key.
        if (keyCode == KEY_SOFT_LEFT || keyCode == KEY_SOFT_RIGHT) {
            Command cmd = keys[keyCode == KEY_SOFT_LEFT ? 0 : 1];
            if (cmd != null) {
                fireCommand(cmd, new CommandEvent(cmd, -1, -1));
            }
            return;
        }
        if (keyCode == KEY_BACK) {
            if (backCommand != null) {
                fireCommand(backCommand, new CommandEvent(backCommand, -1, -1));
            }
            return;
        }
        int action = EventDispatcher.getInstance().getKeyAction(keyCode);
        if (action == Canvas.LEFT || action == Canvas.RIGHT) {
            onNavigate(keyCode);
        } else if (action == Canvas.UP || action == Canvas.DOWN) {
            // The focused component gets up and down first; focus moves only when it does not take
            // the key.
            if (focused == null || !focused.onKey(keyCode, action)) {
                moveFocus(action == Canvas.DOWN ? 1 : -1);
            }
        } else if (focused != null) {
            focused.onKey(keyCode, action);
        }
        repaint();
    }

    private void moveFocus(int step) {
        Vector all = new Vector();
        collectFocusable(all);
        // indexOf gives -1 when nothing is focused, so a step down then reaches the first
        // focusable component.
        int index = all.indexOf(focused) + step;
        if (index >= 0 && index < all.size()) {
            setFocused((Component) all.elementAt(index));
        } else {
            // At either end the screen scrolls by a third of its height, so content past the last
            // focusable component can be seen.
            scrollBy(step * getHeight() / 3);
        }
    }

    public void onPointerPressed(int px, int py) {
        lastDragY = py;
        Component cmp = getComponentAt(px, py);
        // Pressing on the screen's own background targets no component.
        pressedComponent = cmp == this ? null : cmp;
        if (pressedComponent != null) {
            if (pressedComponent.isSelectable()) {
                setFocused(pressedComponent);
            }
            pressedComponent.onPointerPressed(px, py);
        }
    }

    public void onPointerReleased(int px, int py) {
        Component cmp = pressedComponent;
        // Cleared first, so the release goes only to the component pressed, and later drags scroll
        // the screen itself.
        pressedComponent = null;
        if (cmp != null) {
            cmp.onPointerReleased(px, py);
        }
        repaint();
    }

    public void onPointerDragged(int px, int py) {
        if (pressedComponent != null) {
            pressedComponent.onPointerDragged(px, py);
        }
        // Drags scroll the pressed panel's scrollable, else its parent's, else this screen.
        Scrollable s = pressedComponent == null ? this : pressedComponent instanceof Panel ? ((Panel) pressedComponent).getScrollable()
                : pressedComponent.getParent() == null ? this : pressedComponent.getParent().getScrollable();
        // Dragging up scrolls down by the same distance: from 100 to 80 scrolls by 20.
        if (s instanceof Panel) {
            ((Panel) s).scrollBy(lastDragY - py);
        }
        lastDragY = py;
        repaint();
    }

    /**
     * Places the title and this content panel in the given area and lays out the content.
     */
    void layoutIn(int x, int y, int width, int height) {
        Component t = getTitleComponent();
        int top = 0;
        if (t != null) {
            // The title takes its preferred height and the content the rest: a 320 high area with
            // a 24 high title leaves 296.
            top = t.getPreferredHeight();
            t.setX(x);
            t.setY(y);
            t.setWidth(width);
            t.setHeight(top);
            // Only a panel has children to lay out.
            if (t instanceof Panel) {
                ((Panel) t).doLayout();
            }
        }
        setX(x);
        setY(y + top);
        setWidth(width);
        setHeight(height - top);
        doLayout();
    }

    void paintScreen(Graphics g) {
        Component t = getTitleComponent();
        if (t != null) {
            // The title is painted before the content.
            t.paint(g);
        }
        paint(g);
    }
}

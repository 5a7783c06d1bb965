/*
 * Connects the lcdui Display of a MIDlet to the toolkit's own Display screens. A singleton holds
 * the current screen, and a full-screen ToolkitCanvas forwards paint, key and pointer callbacks to
 * it. post queues tasks with callSerially and counts those still waiting. Until init runs, width
 * and height fall back to 176×220, repaint does nothing and posted tasks run at once on the
 * caller. Each paint draws the current screen (over the screen below it for titled screens), then
 * the soft-key bar, then any closing dialog still sliding away.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * Runs the toolkit on a MIDlet's lcdui Display: one full-screen canvas that paints the current
 * screen with its soft-key bar, hands it keys and pointer events, and runs posted tasks on the
 * event thread.
 */
public final class EventDispatcher {
    /**
     * Sizes reported while there is no canvas, that is, before init.
     */
    private static final int DEFAULT_WIDTH = 176;
    private static final int DEFAULT_HEIGHT = 220;
    private static EventDispatcher instance;
    private javax.microedition.lcdui.Display device;
    private ToolkitCanvas canvas;
    private Display current;
    private boolean enabled = true;
    /**
     * Number of posted tasks not yet started. It is changed and read only under this object's
     * lock, because posting and running can happen on different threads.
     */
    private int pending;
    private InputHandler inputHandler;
    /**
     * A dialog that is no longer current but is still drawn while it slides away. It is painted
     * for closingTransition's duration, counted from closingStart.
     */
    private Display closing;
    private KeyStyle closingTransition;
    private long closingStart;
    /**
     * Time until which paint keeps requesting another frame.
     */
    private long animateUntil;

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /**
     * Takes over the MIDlet's display with the toolkit's canvas.
     */
    public final void init(MIDlet midlet) {
        device = javax.microedition.lcdui.Display.getDisplay(midlet);
        canvas = new ToolkitCanvas(this);
        device.setCurrent(canvas);
    }

    public final int getDisplayWidth() {
        return canvas == null ? DEFAULT_WIDTH : canvas.getWidth();
    }

    public final int getDisplayHeight() {
        return canvas == null ? DEFAULT_HEIGHT : canvas.getHeight();
    }

    public final Display getDisplay() {
        return current;
    }

    final void setDisplay(Display display) {
        current = display;
        // onEnter runs before the repaint, so the screen can prepare what it paints.
        display.onEnter();
        repaint();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * While disabled, keys and pointer events are dropped.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final InputHandler getInputHandler() {
        return inputHandler;
    }

    public final void setInputHandler(InputHandler inputHandler) {
        this.inputHandler = inputHandler;
    }

    /**
     * Runs the task on the event thread after the events and tasks already waiting.
     */
    public final void post(final Runnable task) {
        // Before init there is no event queue, so the task runs at once on the calling thread and
        // is never counted as pending.
        if (device == null) {
            task.run();
            return;
        }
        synchronized (this) {
            // The count rises before queueing, so isIdle cannot report idle between callSerially
            // and the task's start.
            pending++;
        }
        device.callSerially(new Runnable() {
            public void run() {
                synchronized (EventDispatcher.this) {
                    // The count drops before the task runs, so a running task does not count
                    // itself, but anything it posts does.
                    pending--;
                }
                task.run();
            }
        });
    }

    /**
     * Whether no posted task is waiting.
     */
    public final synchronized boolean isIdle() {
        return pending == 0;
    }

    /**
     * Hands the text of a field to the device's own editor; its OK writes the edited text back to
     * the field (and, for the keyboard's field, to the field the keyboard edits).
     */
    public final void editInTextBox(Component cmp, int maxSize, int constraint, String text) {
        final Spinner field = (Spinner) cmp;
        // The capacity is at least the current text's length, so a text longer than maxSize still
        // fits.
        final TextBox box = new TextBox("", text, Math.max(maxSize, text.length()), constraint);
        final javax.microedition.lcdui.Command ok = new javax.microedition.lcdui.Command("OK", javax.microedition.lcdui.Command.OK, 1);
        box.addCommand(ok);
        box.addCommand(new javax.microedition.lcdui.Command("Cancel", javax.microedition.lcdui.Command.CANCEL, 1));
        box.setCommandListener(new javax.microedition.lcdui.CommandListener() {
            public void commandAction(javax.microedition.lcdui.Command c, javax.microedition.lcdui.Displayable d) {
                // Cancel only returns to the canvas; only OK writes the text back.
                if (c == ok) {
                    field.setText(box.getString());
                    if (field instanceof KeyboardField) {
                        ((KeyboardField) field).getTarget().setText(box.getString());
                    }
                    field.finishEditing();
                }
                device.setCurrent(canvas);
            }
        });
        // Without init there is no device, so the box is never shown.
        if (device != null) {
            device.setCurrent(box);
        }
    }

    /**
     * getGameAction rejects key codes that are not valid with IllegalArgumentException. Such codes
     * map to 0, the same value used when there is no canvas.
     */
    public final int getKeyAction(int keyCode) {
        try {
            return canvas == null ? 0 : canvas.getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public final void repaint() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /**
     * Keeps repainting for the given time, while a transition runs.
     */
    final void animate(int millis) {
        // Taking the maximum keeps a shorter request from cutting a longer one short. A 300 ms
        // request made 100 ms into a 500 ms one keeps the earlier end time.
        animateUntil = Math.max(animateUntil, System.currentTimeMillis() + millis);
        repaint();
    }

    final boolean isAnimating() {
        return System.currentTimeMillis() < animateUntil;
    }

    final void animateClosing(Display dialog, KeyStyle style) {
        closing = dialog;
        closingTransition = style;
        closingStart = System.currentTimeMillis();
        animate(style.getDuration());
    }

    final int getSoftBarHeight() {
        // The small bold font's height plus 2 pixels above and below, which matches the top + 2
        // text offset in paintSoftKeys.
        return FontStyle.SMALL_BOLD.getHeight() + 4;
    }

    final void keyPressed(int keyCode) {
        if (enabled && current != null) {
            current.keyPressed(keyCode);
        }
    }

    final void pointerPressed(int x, int y) {
        // Presses and drags on the soft-key bar are dropped; only a release acts on the bar.
        if (enabled && current != null && y < getDisplayHeight() - getSoftBarHeight()) {
            current.onPointerPressed(x, y);
        }
    }

    final void pointerDragged(int x, int y) {
        if (enabled && current != null && y < getDisplayHeight() - getSoftBarHeight()) {
            current.onPointerDragged(x, y);
        }
    }

    /**
     * A tap on the soft-key bar acts as the soft key on that side.
     */
    final void pointerReleased(int x, int y) {
        if (!enabled || current == null) {
            return;
        }
        if (y >= getDisplayHeight() - getSoftBarHeight()) {
            // The left half maps to the left soft key. On a 176-pixel-wide screen, x = 87 is left
            // and x = 88 is right.
            current.keyPressed(x < getDisplayWidth() / 2 ? Display.KEY_SOFT_LEFT : Display.KEY_SOFT_RIGHT);
        } else {
            current.onPointerReleased(x, y);
        }
    }

    final void paint(Graphics g) {
        int width = getDisplayWidth();
        // height is the area above the bar. The white fill covers the bar too, before the bar is
        // painted over it.
        int height = getDisplayHeight() - getSoftBarHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, getDisplayHeight());
        if (current != null) {
            paintDisplay(g, current, width, height);
            paintSoftKeys(g, current, width, height);
        }
        long now = System.currentTimeMillis();
        // While its time lasts, the closing dialog is laid out shifted by offset(elapsed,
        // distance), where distance runs from the dialog's top to the bar. Afterwards the field is
        // cleared, so later frames skip it.
        if (closing != null && now - closingStart < closingTransition.getDuration()) {
            int dy = closingTransition.offset(now - closingStart, height - closing.getY());
            closing.layoutIn(0, dy, width, height);
            closing.paintScreen(g);
        } else {
            closing = null;
        }
        // Requesting a repaint from inside paint keeps frames coming while the animation runs. The
        // loop stops by itself once isAnimating turns false.
        if (isAnimating()) {
            canvas.repaint();
        }
    }

    private void paintDisplay(Graphics g, Display display, int width, int height) {
        // A titled screen with a previous screen is drawn over that screen, recursing down the
        // chain, so the screens below stay visible.
        if (display instanceof TitledScreen && display.previous != null) {
            paintDisplay(g, display.previous, width, height);
            int tint = display.previous.getTintColor();
            // The tint is drawn only when its alpha byte is nonzero. drawRGB blends it row by row
            // with processAlpha on, reusing one buffer of width pixels; for example, 0x80000000
            // darkens by about half.
            if ((tint >>> 24) != 0) {
                int[] row = new int[width];
                for (int i = 0; i < width; i++) {
                    row[i] = tint;
                }
                for (int y = 0; y < height; y++) {
                    g.drawRGB(row, 0, 0, y, width, 1, true);
                }
            }
        }
        display.layoutIn(0, 0, width, height);
        display.paintScreen(g);
    }

    private void paintSoftKeys(Graphics g, Display display, int width, int top) {
        // Index 0 is the left key and index 1 the right. The right label is right-aligned 2 pixels
        // from the edge.
        Command[] keys = display.getSoftKeys();
        Font font = FontStyle.SMALL_BOLD;
        g.setColor(0x3d8fac);
        g.fillRect(0, top, width, getSoftBarHeight());
        g.setFont(font);
        g.setColor(0xffffff);
        if (keys[0] != null) {
            g.drawString(keys[0].toString(), 2, top + 2);
        }
        if (keys[1] != null) {
            g.drawString(keys[1].toString(), width - 2 - font.stringWidth(keys[1].toString()), top + 2);
        }
    }

    /**
     * The canvas the toolkit draws on.
     */
    private static final class ToolkitCanvas extends Canvas {
        private final EventDispatcher dispatcher;

        ToolkitCanvas(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            // Full-screen mode gives the canvas the whole display, including the strip where the
            // toolkit draws its own soft-key bar.
            setFullScreenMode(true);
        }

        protected void paint(javax.microedition.lcdui.Graphics g) {
            // Each paint wraps the lcdui Graphics in the toolkit's Graphics before handing it on.
            dispatcher.paint(new Graphics(g));
        }

        protected void keyPressed(int keyCode) {
            dispatcher.keyPressed(keyCode);
        }

        protected void keyRepeated(int keyCode) {
            // Repeats are delivered as presses, so holding a key repeats its action.
            dispatcher.keyPressed(keyCode);
        }

        protected void pointerPressed(int x, int y) {
            dispatcher.pointerPressed(x, y);
        }

        protected void pointerReleased(int x, int y) {
            dispatcher.pointerReleased(x, y);
        }

        protected void pointerDragged(int x, int y) {
            dispatcher.pointerDragged(x, y);
        }
    }
}

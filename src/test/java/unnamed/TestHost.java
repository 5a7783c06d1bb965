/*
 * Boots the program once in a headless MicroEmulator, then gives tests key presses, pointer taps
 * and screen commands. After each input it calls idle(), so the screen has settled before the test
 * looks at it. run() posts an action with callSerially, blocks until the action has run, and
 * rethrows any failure on the test thread. The started flag lets every test call start(); calls
 * after the first only wait again for MainWindow.
 */
package unnamed;

import com.wordsteps.WordSteps;

import javax.microedition.lcdui.Canvas;

import org.microemu.app.Headless;

/**
 * Starts the program in MicroEmulator with no window, as the README's start command does, and
 * drives it on its event thread.
 */
final class TestHost {
    /**
     * Guarded by the class lock of start(). It is set only after Headless.main returns, so a boot
     * that throws is tried again on the next call.
     */
    private static boolean started;

    static synchronized void start() throws Exception {
        if (!started) {
            Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad", "src/main/resources/WordSteps.jad",
                    "com.wordsteps.WordSteps" });
            started = true;
        }
        // Polls at most 200 times, 50 ms apart, which is about 10 seconds. A timeout does not
        // throw here; the check below reports it with the screen that is shown.
        for (int i = 0; i < 200 && !(EventDispatcher.getInstance().getDisplay() instanceof MainWindow); i++) {
            Thread.sleep(50);
        }
        idle();
        if (!(current() instanceof MainWindow)) {
            throw new IllegalStateException("main window not shown: " + current());
        }
    }

    static Display current() {
        return EventDispatcher.getInstance().getDisplay();
    }

    /**
     * Runs the action on the event thread, after what is already waiting there, and waits for it.
     */
    static void run(final Runnable action) throws Exception {
        // One-element arrays let the anonymous Runnable pass its outcome back to this thread.
        final Throwable[] failure = new Throwable[1];
        final Object done = new Object();
        // The flag covers a notify that comes before the wait and any spurious wakeup.
        final boolean[] finished = new boolean[1];
        javax.microedition.lcdui.Display.getDisplay(WordSteps.getInstance()).callSerially(new Runnable() {
            public void run() {
                try {
                    action.run();
                } catch (Throwable t) {
                    failure[0] = t;
                }
                synchronized (done) {
                    finished[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            while (!finished[0]) {
                // The timeout only makes the flag be checked again every 10 seconds. The loop
                // never gives up, so an action that is never run blocks the test.
                done.wait(10000);
            }
        }
        if (failure[0] != null) {
            // Any Throwable from the event thread, checked or not, fails the test on the calling
            // thread.
            throw new AssertionError(failure[0]);
        }
    }

    /**
     * Waits until the tasks posted on the event thread have run.
     */
    static void idle() throws Exception {
        while (EventDispatcher.getInstance().isAnimating()) {
            Thread.sleep(20);
        }
        // Each run() queues behind what is already posted, so five rounds also let tasks posted by
        // those tasks run. Each round paints into an off-screen image of the display's size.
        for (int i = 0; i < 5; i++) {
            run(new Runnable() {
                public void run() {
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    dispatcher.paint(new Graphics(javax.microedition.lcdui.Image.createImage(dispatcher.getDisplayWidth(),
                            dispatcher.getDisplayHeight()).getGraphics()));
                }
            });
        }
    }

    static void key(final int keyCode) throws Exception {
        run(new Runnable() {
            public void run() {
                EventDispatcher.getInstance().keyPressed(keyCode);
            }
        });
        idle();
    }

    static void fire() throws Exception {
        // -5 is the same code gameKey returns for FIRE and any other action.
        key(-5);
    }

    static void softLeft() throws Exception {
        key(Display.KEY_SOFT_LEFT);
    }

    static void softRight() throws Exception {
        key(Display.KEY_SOFT_RIGHT);
    }

    /**
     * Taps the middle of the component, as the pointer would.
     */
    static void tap(final Component cmp) throws Exception {
        run(new Runnable() {
            public void run() {
                // For example, a component at absolute x 10 with width 40 is tapped at x 30.
                int x = cmp.getAbsoluteX() + cmp.getWidth() / 2;
                int y = cmp.getAbsoluteY() + cmp.getHeight() / 2;
                EventDispatcher.getInstance().pointerPressed(x, y);
                EventDispatcher.getInstance().pointerReleased(x, y);
            }
        });
        idle();
    }

    /**
     * Runs a command of the current screen, as its soft key or menu entry does.
     */
    static void command(final Command cmd) throws Exception {
        run(new Runnable() {
            public void run() {
                // Calls the screen's fireCommand directly, so the test does not depend on which
                // soft key or menu holds the command.
                current().fireCommand(cmd, new CommandEvent(cmd, -1, -1));
            }
        });
        idle();
    }

    /**
     * The command of the current screen with the given text.
     */
    static Command command(String text) {
        java.util.Vector commands = current().getCommands();
        for (int i = 0; i < commands.size(); i++) {
            // Exact text match, first match wins; a command whose text is null never matches.
            if (text.equals(((Command) commands.elementAt(i)).getText())) {
                return (Command) commands.elementAt(i);
            }
        }
        throw new AssertionError("no command " + text + " on " + current());
    }

    static int gameKey(int action) {
        // UP maps to -1, DOWN to -2, LEFT to -3 and RIGHT to -4; every other action, FIRE
        // included, maps to -5.
        return action == Canvas.UP ? -1 : action == Canvas.DOWN ? -2 : action == Canvas.LEFT ? -3 : action == Canvas.RIGHT ? -4 : -5;
    }
}

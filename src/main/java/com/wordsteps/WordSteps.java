package com.wordsteps;

import javax.microedition.midlet.MIDlet;

import unnamed.Downloader;
import unnamed.EventDispatcher;
import unnamed.LookAndFeel;
import unnamed.MainWindow;
import unnamed.StyledTabPanel;

/**
 * The MIDlet: runs the toolkit on its display, installs the look and feel and the virtual keyboard
 * and shows the main window.
 */
public final class WordSteps extends MIDlet {
    private static WordSteps instance;
    private MainWindow mainWindow;

    public WordSteps() {
        // getInstance returns the most recently constructed MIDlet, and null before any is
        // constructed.
        instance = this;
    }

    public static WordSteps getInstance() {
        return instance;
    }

    public static EventDispatcher getDisplay(WordSteps app) {
        return EventDispatcher.getInstance();
    }

    /**
     * startApp runs again after every pause; the null check keeps the toolkit set-up and the main
     * window to the first start only.
     */
    protected void startApp() {
        if (mainWindow == null) {
            EventDispatcher.getInstance().init(this);
            LookAndFeel.setCurrent(new StyledTabPanel());
            EventDispatcher.getInstance().setInputHandler(new Downloader());
            mainWindow = new MainWindow();
            mainWindow.show();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}

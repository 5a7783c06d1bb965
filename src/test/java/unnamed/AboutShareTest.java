/*
 * Drives the running program through TestHost to check the About page's tabs, a grid layout, and
 * sending from the share screen. The tests open screens by command and leave with back, so each
 * one leaves the program ready for the next. Children are picked by position: 0 is the tab pane, 3
 * the number field and 4 the send button. Sending is checked against the outbox of the emulator's
 * SMS connection.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class AboutShareTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    private static TabbedPane tabs(Page page) {
        return (TabbedPane) page.getComponent(0);
    }

    @Test
    public void leftAndRightSwitchTheAboutTabsWithinBounds() throws Exception {
        TestHost.command(TestHost.command("command.about"));
        Page page = (Page) TestHost.current();
        int[] keys = { Canvas.RIGHT, Canvas.RIGHT, Canvas.LEFT, Canvas.LEFT };
        // Right moves from tab 0 to 1 and stays at 1 at the last tab; left returns to 0 and stays
        // there, so the index never leaves 0..1.
        int[] expected = { 1, 1, 0, 0 };
        for (int i = 0; i < keys.length; i++) {
            TestHost.key(TestHost.gameKey(keys[i]));
            assertEquals(expected[i], tabs(page).getSelectedIndex());
        }
        TestHost.command(TestHost.command("command.back"));
    }

    @Test
    public void aGridLayoutPlacesOneCellPerColumnInARow() throws Exception {
        final Panel grid = new Panel(new GridLayout(1, 3));
        TestHost.run(new Runnable() {
            public void run() {
                for (int i = 0; i < 3; i++) {
                    grid.addComponent(new Label("about.version"));
                }
                grid.setWidth(240);
                grid.setHeight(100);
                grid.doLayout();
            }
        });
        // The same y for the first and last cells, with x growing across them, shows that the
        // three cells share one row.
        assertEquals(grid.getComponent(0).getY(), grid.getComponent(2).getY());
        assertTrue(grid.getComponent(1).getX() < grid.getComponent(2).getX());
    }

    private static Navigator2 openShare() throws Exception {
        TestHost.command(TestHost.command("command.about"));
        TestHost.command(TestHost.command("command.share"));
        return (Navigator2) TestHost.current();
    }

    private static void send(final Navigator2 share, final String number) throws Exception {
        TestHost.run(new Runnable() {
            public void run() {
                ((Spinner) share.getComponent(3)).setText(number);
            }
        });
        // Tapping the send button sends to whatever number was just put in the field.
        TestHost.tap(share.getComponent(4));
    }

    @Test
    public void sendingDeliversTheShareUrlToTheNumber() throws Exception {
        Vector outbox = org.microemu.cldc.sms.Connection.getOutbox();
        // The size is taken first, so messages sent by earlier tests do not affect the count.
        int sent = outbox.size();
        send(openShare(), "5551234");
        assertEquals(sent + 1, outbox.size());
        // Each outbox entry is a pair: the number and the message text.
        assertArrayEquals(new String[] { "5551234", "http://vocabtrainer.example/get" }, (String[]) outbox.lastElement());
        assertTrue(TestHost.current() instanceof Page);
        TestHost.command(TestHost.command("command.back"));
    }

    @Test
    public void anEmptyNumberShowsTheErrorAndSendsNothing() throws Exception {
        int sent = org.microemu.cldc.sms.Connection.getOutbox().size();
        send(openShare(), "");
        assertTrue(TestHost.current() instanceof Alert);
        assertEquals(sent, org.microemu.cldc.sms.Connection.getOutbox().size());
        // Soft left dismisses the error alert and returns to the About page.
        TestHost.softLeft();
        assertTrue(TestHost.current() instanceof Page);
        TestHost.command(TestHost.command("command.back"));
    }
}

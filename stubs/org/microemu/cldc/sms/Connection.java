/*
 * Stand-in for the phone's SMS network: the "sms" protocol that MicroEmulator's Connector loads by
 * class name. Sending puts the message in an in-memory outbox (and prints it) instead of on the
 * air; an address with no number is refused, as a phone would refuse it.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public final class Connection implements ClosedConnection, MessageConnection {
    private static final String SCHEME = "sms://";
    private static final Vector outbox = new Vector();
    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        Connection connection = new Connection();
        connection.address = name;
        return connection;
    }

    public Message newMessage(String type) {
        if (!TEXT_MESSAGE.equals(type)) {
            throw new IllegalArgumentException("Unsupported message type: " + type);
        }
        Text message = new Text();
        message.setAddress(address);
        return message;
    }

    public void send(Message message) throws IOException {
        String to = message.getAddress();
        String number = to != null && to.startsWith(SCHEME) ? to.substring(SCHEME.length()) : to;
        if (number == null || number.trim().length() == 0) {
            throw new IOException("No phone number in address: " + to);
        }
        String text = ((TextMessage) message).getPayloadText();
        outbox.addElement(new String[] { number, text });
        System.out.println("SMS to " + number + ": " + text);
    }

    /**
     * Closing does nothing in this stub, so a closed connection still sends; the Generic
     * Connection Framework throws IOException on use after close.
     */
    public void close() {
    }

    /**
     * The messages sent so far, each as {number, text}.
     */
    public static Vector getOutbox() {
        return outbox;
    }

    private static final class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}

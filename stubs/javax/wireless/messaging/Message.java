/*
 * Stand-in for the JSR-120 (Wireless Messaging) API, which no registry serves: only the members
 * the program calls. The SMS network behind it is the stand-in org.microemu.cldc.sms.Connection.
 */
package javax.wireless.messaging;

public interface Message {
    String getAddress();

    void setAddress(String address);
}

/*
 * Builds a screen that shows the share URL from the application properties and lets the user type
 * a phone number, then sends that URL as a text message through the Wireless Messaging API. The
 * constructor lays out an info text, the URL, a prompt, the editable number field and a send
 * button, and registers this screen as the button's listener. Pressing the button sends the
 * message and then hides the screen.
 */
package unnamed;

import com.wordsteps.WordSteps;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Screen for sharing the application URL by SMS.
 *
 */
public final class Navigator2 extends TitledScreen implements CommandListener {
   
   /**
    * Editable field whose text becomes the recipient number; it is read only when the send button
    * fires.
    */
   private Spinner phoneInput = new Spinner();
   
   private Button sendButton;
   
   public Navigator2() {
      super("about.share.title");
      
      // initialize components
      phoneInput.setEditable(true);
      phoneInput.getSelectedStyle().setBackground(Background.createLineBorder(1, 0x5a8fb0));
      phoneInput.getSelectedStyle().setBgColor(0xdee8d2);
      phoneInput.setLabel(LocalizedMessages.getInstance().getString("command.select", "[NULL]"));
      Fonts.setFont(phoneInput.getStyle(), "translation.font");
      Fonts.setPadding(phoneInput.getStyle(), "translation.padding");
      Fonts.setFont(phoneInput.getSelectedStyle(), "translation.font");
      Fonts.setPadding(phoneInput.getSelectedStyle(), "translation.padding");
      
      sendButton = new Button("about.share.send");
      
      // custom styles
      Fonts.setFont(getTitleStyle(), "form.title.font");
      Fonts.setPadding(getTitleStyle(), "form.title.padding");
      
      // layout
      setLayout(new BoxLayout(2));
      
      Spinner info = new Spinner(LocalizedMessages.getInstance().getString("about.share.info", "[NULL]"));
      info.setMultiline(false);
      info.getUnselectedStyle().setBackground(null);
      info.getUnselectedStyle().setPadding(0, 0);
      info.getUnselectedStyle().setPadding(1, 0);
      addComponent(info);
      addComponent(new Label("URL: " + WordSteps.getInstance().getAppProperty("share-url")));
      addComponent(new Label("about.share.prompt"));
      phoneInput.setVisibleRows(3);
      addComponent(phoneInput);
      
      Fonts.styleMenuButton(sendButton);
      addComponent(sendButton);
      
      addCommand(new Command("command.cancel"));
      sendButton.setCommandListener(this);
   }

   /**
    * Only events from the send button are handled; the screen hides even when sending failed,
    * because sendSMS catches its exceptions and reports them itself.
    */
   public void onAction(CommandEvent event) {
      if (event.getSource().equals(sendButton)) {
         sendSMS(phoneInput.getText());
         hide();
      }
   }

   private void sendSMS(String phone) {

      MessageConnection connection = null;
      try {
         String url = "sms://" + phone;

         connection = (MessageConnection)Connector.open(url);

         TextMessage msg = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
         msg.setAddress(url);
         msg.setPayloadText(WordSteps.getInstance().getAppProperty("share-url"));

         connection.send(msg);
      }
      catch (Exception e) {
         e.printStackTrace();
         Dialog.show("dialog.information", e.getMessage());
      }
      finally {
         // An opened connection is closed whether sending succeeded or not, and an error while
         // closing is ignored so it cannot replace the earlier outcome.
         if (connection != null) {
            try {
               connection.close();
            }
            catch (Exception e2) {
            }
         }
      }
   }
}

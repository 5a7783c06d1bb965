/*
 * Draws one row of a word list: the word with an optional rank gauge, its translation below, an
 * optional transcription line and a separator image. renderCell refills the labels of this single
 * panel from each AddWordResult and returns the panel itself, so every row shares these
 * components.
 */
package unnamed;

/**
 * Renders a word with its translation, transcription and an optional rank gauge.
 */
public final class WordRenderer extends Panel implements CellRenderer {

   /**
    * Returned by getPlaceholder and never added to this panel's own layout.
    */
   private ContentPanel content = new ContentPanel();

   private Label wordLabel;

   private Label translationLabel;

   private Label transcriptionLabel;

   private Gauge rankGauge;
   
   public WordRenderer() {
      this(true);
   }

   public WordRenderer(boolean hasGauge) {
      content.getStyle().setBgColor(0xdee8d2);

      wordLabel = new Label("");
      translationLabel = new Label("");
      transcriptionLabel = new Label("");

      setLayout(new BoxLayout(2));
      
      if (hasGauge) {
         rankGauge = new Gauge();
      }

      wordLabel.getStyle().setPadding(1, 0, 2, 2);
      translationLabel.getStyle().setPadding(0, 0, 2, 5);
      transcriptionLabel.getStyle().setPadding(0, 0, 2, 2);

      Fonts.setFont(wordLabel.getStyle(), "preview.word.font");
      Fonts.setFont(translationLabel.getStyle(), "preview.translation.font");
      Fonts.setFont(transcriptionLabel.getStyle(), "preview.transcription.font");
      
      Panel panel = new Panel(new BorderLayout());
      panel.addComponent("West", wordLabel);
      if (rankGauge != null) {
         panel.addComponent("East", rankGauge);
      }
      panel.addComponent("South", translationLabel);
      translationLabel.getStyle().setAlignment(3);
      addComponent(panel);

      // The setting is read once at construction, so turning it on later adds no transcription
      // line to an existing renderer, though renderCell still sets its text.
      if (Settings.getInstance().isShowTranscription()) {
         panel = new Panel(new BorderLayout());
         panel.addComponent("Center", transcriptionLabel);
         addComponent(panel);
      }

      // the label for presentation purposes only
      addComponent(new Label(ImageRegistry.getImage("word-list.separator")));
   }

   public Component renderCell(ListComponent list, Object value, int index, boolean selected) {
      AddWordResult result = (AddWordResult)value;

      wordLabel.setText(result.getWord());
      translationLabel.setText(result.getTranslation());
      transcriptionLabel.setText(result.getTranscription());
      if (rankGauge != null) {
         // Five ranks fill the gauge: 3 ranks give 3*100/5 = 60 and 5 give 100; the value is not
         // clamped here.
         rankGauge.setValue(result.getRanks().size() * 100 / 5);
      }
      return this;
   }

   public Component getPlaceholder() {
      return content;
   }
}

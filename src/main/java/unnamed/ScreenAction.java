package unnamed;

import java.util.Vector;

/**
 * Finds the catalogue's dictionaries for the language pair chosen on the download dialog and
 * lists them on the download screen, or tells the user that there are none.
 */
final class ScreenAction implements Runnable {
    private final DownloadScreen screen;

    ScreenAction(DownloadScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // The download screen must have been opened from the download dialog; otherwise this cast
        // fails.
        DownloadDialog chooser = (DownloadDialog) screen.getPrevious();
        Vector found = find(chooser.getSpeakLanguage(), chooser.getLearnLanguage());
        // With no match the download screen is not shown; only the notice appears.
        if (found.isEmpty()) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("download.none", "download.none"));
            return;
        }
        screen.setResults(found);
        screen.show();
    }

    private static Vector find(Language speak, Language learn) {
        Vector found = new Vector();
        WordDictionary[] sets = VocabularyCatalog.sets;
        for (int i = 0; i < sets.length; i++) {
            DictionaryInfo info = sets[i].getInfo();
            // Languages are compared by identity, so both must be the shared Language instances.
            if (info.getSourceLanguage() == speak && info.getTargetLanguage() == learn) {
                found.addElement(sets[i]);
            }
        }
        return found;
    }
}

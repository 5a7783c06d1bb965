/*
 * Shows catalogue dictionaries as a paged list of check boxes with word counts, and stores the
 * checked ones in the DictionaryCache. setResults fills three parallel vectors (dictionary, check
 * box, count label) and then calls showPage, which places one page's slice of boxes and labels.
 * The next-page command cycles through the pages. The download command walks every result on every
 * page and stores a fresh copy of each checked dictionary.
 */
package unnamed;

import java.util.Vector;

/**
 * The dictionaries found for a language pair, each with a mark; the download command stores the
 * marked ones.
 */
public final class DownloadScreen extends Screen {
    /**
     * Index i of results, marks and counts describes the same dictionary. setResults fills all
     * three together, so they always have the same size.
     */
    private final Vector results = new Vector();
    private final Vector marks = new Vector();
    private final Vector counts = new Vector();
    private final Command download = new Command("command.download", 11);
    private final Command nextPage = new Command("command.next", 12);
    /**
     * Zero-based page index. It is reset to 0 whenever setResults replaces the list.
     */
    private int page;

    public DownloadScreen(DownloadDialog chooser) {
        super(chooser);
        initCommands();
        addCommand(download, 1);
    }

    protected String getTitleKey() {
        return "download.results";
    }

    /**
     * Lists the dictionaries, none of them marked, as many on a page as the settings say.
     */
    final void setResults(Vector dictionaries) {
        results.removeAllElements();
        marks.removeAllElements();
        counts.removeAllElements();
        // The word-count suffix is looked up once for all rows, with the key itself as the
        // fallback text.
        String words = LocalizedMessages.getInstance().getString("dictionaries.words", "dictionaries.words");
        for (int i = 0; i < dictionaries.size(); i++) {
            WordDictionary dictionary = (WordDictionary) dictionaries.elementAt(i);
            CheckBox mark = new CheckBox(dictionary.getInfo().getName());
            mark.setChecked(false);
            mark.getSelectedStyle().setBgColor(0xdee8d2);
            Fonts.setFont(mark.getUnselectedStyle(), "download.combo.font");
            Label count = new Label(dictionary.getWordCount() + " " + words);
            Fonts.setFont(count.getStyle(), "dictionaries.status.font");
            count.getStyle().setPadding(mark.getUnselectedStyle().getPadding(false, 1), 2, 0, 4);
            results.addElement(dictionary);
            marks.addElement(mark);
            counts.addElement(count);
        }
        page = 0;
        showPage();
    }

    private void showPage() {
        removeAll();
        int perPage = Settings.getInstance().getResultsPerPage();
        // The upper bound is capped at the result count. For example, 7 results at 3 per page show
        // rows 0–2, then 3–5, and on page 2 only row 6.
        for (int i = page * perPage; i < Math.min(results.size(), (page + 1) * perPage); i++) {
            addComponent((Component) marks.elementAt(i));
            addComponent((Component) counts.elementAt(i));
        }
        // The next-page command is offered only when the results need more than one page.
        if (results.size() > perPage) {
            addCommand(nextPage, 2);
        } else {
            removeCommand(nextPage);
        }
        // Focus goes to the first check box, or to null when the page is empty.
        setFocused(getComponentCount() == 0 ? null : getComponent(0));
        repaint();
    }

    protected void onCommand(Command cmd) {
        if (cmd == download) {
            downloadMarked();
        } else if (cmd == nextPage) {
            // The page count is the ceiling of results over perPage, and the modulo wraps the last
            // page back to the first. With 7 results and 3 per page there are (7 + 2) / 3 = 3
            // pages, so from page 2 the next page is 0.
            page = (page + 1) % ((results.size() + Settings.getInstance().getResultsPerPage() - 1) / Settings.getInstance().getResultsPerPage());
            showPage();
        } else {
            super.onCommand(cmd);
        }
    }

    private void downloadMarked() {
        int stored = 0;
        // Marks on pages not currently shown are stored too, because the loop covers all results
        // and not just the visible slice.
        for (int i = 0; i < results.size(); i++) {
            if (((CheckBox) marks.elementAt(i)).isChecked()) {
                DictionaryCache.getInstance().store(copyOf((WordDictionary) results.elementAt(i)));
                stored++;
            }
        }
        // If nothing is checked, nothing is stored and only a message is shown.
        String key = stored == 0 ? "download.nothing.marked" : "download.done";
        Dialog.show("dialog.information", LocalizedMessages.getInstance().getString(key, key));
    }

    /**
     * The catalogue's dictionary with words of its own, whose exercise marks start fresh; the
     * info, and so the id, stays the same, so downloading again replaces the stored copy.
     */
    private static WordDictionary copyOf(WordDictionary dictionary) {
        AddWordResult[] words = dictionary.getWords();
        AddWordResult[] copies = new AddWordResult[words.length];
        for (int i = 0; i < words.length; i++) {
            copies[i] = new AddWordResult(words[i].getWord(), words[i].getTranslation(), words[i].getTranscription());
        }
        return new WordDictionary(true, dictionary.getInfo(), copies);
    }
}

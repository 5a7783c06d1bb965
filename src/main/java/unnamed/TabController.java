/*
 * Holds the main window's sections as the items of a list component, in the order given.
 */
package unnamed;

import java.util.Vector;

/**
 * The main window's list of sections.
 */
final class TabController extends ListComponent {
    TabController(MainWindow owner, LanguageOption[] sections) {
        super(new Vector());
        for (int i = 0; i < sections.length; i++) {
            getItems().addElement(sections[i]);
        }
    }
}

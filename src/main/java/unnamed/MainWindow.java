/*
 * Builds the main screen: a styled header label above a tab list of four sections, with commands
 * registered on the screen and a startup task launched last. The screen listens to its own tab
 * list, and onAction opens the dialog or screen matching the selected section's id.
 */
package unnamed;

public final class MainWindow extends Screen implements CommandListener {
    /**
     * The ids 0 to 3 here must match the cases in onAction, or a section opens nothing.
     */
    private static final LanguageOption[] sections = {
        new LanguageOption(0, "download.title", ImageRegistry.getImage("download")),
        new LanguageOption(1, "dictionaries.title", ImageRegistry.getImage("list")),
        new LanguageOption(2, "statistics.title", ImageRegistry.getImage("statistics")),
        new LanguageOption(3, "settings.title", ImageRegistry.getImage("settings"))
    };
    private ListComponent tabs;

    public MainWindow () {
        tabs = new TabController(this, sections);
        tabs.setRenderer(new TabModel());
        tabs.setCommandListener(this);
        // Index 0 puts the download section first.
        tabs.setSelectedIndex(0);
        setLayout(new BorderLayout());
        ContentPanel header = new Label("main.eyv");
        header.getStyle().setAlignment(4);
        header.getStyle().setBgColor(0xAC7A87);
        Fonts.setFont(header.getStyle(), "main.adv.font");
        Fonts.setMargin(header.getStyle(), "main.adv.margin");
        addComponent("North", header);
        addComponent("Center", tabs);
        registerCommands();
        // The task starts only after layout and commands are in place.
        new StartupTask(this).launch();
    }

    protected final void registerCommands() {
        addCommand(new SeparatorCommand(), 0);
        addCommand(new AboutCommand(this, "command.about", 2), 1);
        addCommand(new SelectCommand2(this, "command.select", 7), 2);
    }

    public final void onAction (CommandEvent ev) {
        // The event is not read; the action depends only on the selected tab's id, and an id
        // outside 0 to 3 opens nothing.
        LanguageOption section = (LanguageOption) tabs.getSelectedItem();
        switch (section.getId()) {
        case 0:
            new DownloadDialog(this).show();
            break;
        case 1:
            DictionaryListScreen listScreen = new DictionaryListScreen(this);
            // The list screen gets every cached dictionary before it is shown.
            listScreen.setDictionaries(DictionaryCache.getInstance().getAll());
            listScreen.show();
            break;
        case 2: {
                new StatisticsDialog(this).show();
                break;
            }
        case 3: {
                new SettingsScreen(this).show();
                break;
            }
        }
    }

    public final String getAppName () {
        return "WordSteps";
    }

}

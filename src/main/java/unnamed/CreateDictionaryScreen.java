package unnamed;

/**
 * Presents a screen for creating a dictionary with a specific complexity and categories.
 */
public final class CreateDictionaryScreen extends Screen implements CommandListener {
    /**
     * The name entry is a Spinner like the category list, so both share the same selected-state
     * styling through styleComponent.
     */
    private Spinner nameField = new Spinner();
    private Spinner categoryList;
    private RadioGroup complexityChoice;
    private Command chooseButton;

    public CreateDictionaryScreen(Display display) {
        super(display);

        nameField.setFocusable(true);
        Fonts.setFont(nameField.getStyle(), "settings.control.font");
        styleComponent(nameField);

        // The category list is multi-select and not editable; its contents change only through the
        // category selection listener.
        categoryList = new CategorySpinner(this);
        categoryList.setMultiple(true);
        categoryList.setEditable(false);
        Fonts.setFont(categoryList.getStyle(), "settings.control.font");
        styleComponent(categoryList);

        // The options are localization keys ordered from easiest to hardest, so the selected index
        // rises with difficulty.
        complexityChoice = new RadioGroup(
                new Object[] {
                        "create.dictionary.complexity.very.easy",
                        "create.dictionary.complexity.easy",
                        "create.dictionary.complexity.intermediate",
                        "create.dictionary.complexity.difficult",
                        "create.dictionary.complexity.very.difficult"
                });
        complexityChoice.setChangeListener(new ComplexityListener());
        complexityChoice.getSelectedStyle().setBgColor(0xdee8d2);
        Fonts.setFont(complexityChoice.getStyle(), "settings.control.font");

        setScrollable(false);
        // The components stack in the order they are added: each label comes right before the
        // control it names.
        setLayout(new BoxLayout(2));

        categoryList.setCommandListener(new CategorySelectionListener(this));

        Label nameLabel = new Label("create.dictionary.name");
        Fonts.setFont(nameLabel.getStyle(), "settings.label.font");
        addComponent(nameLabel);
        addComponent(nameField);
        Label categoriesLabel = new Label("create.dictionary.categories");
        Fonts.setFont(categoriesLabel.getStyle(), "settings.label.font");
        addComponent(categoriesLabel);
        addComponent(categoryList);
        Label complexityLabel = new Label("create.dictionary.complexity");
        Fonts.setFont(complexityLabel.getStyle(), "settings.label.font");
        addComponent(complexityLabel);
        addComponent(complexityChoice);

        // This must come after the fields are set, since the commands are built with this screen
        // as their owner.
        createButtons();
    }

    protected final void createButtons() {
        chooseButton = new ChooseCommand(this, "command.choose");
        addCommand(new CancelCommand(this, "command.cancel"), 0);
        // The cancel command takes the first soft key, the create command the second.
        addCommand(new CreateCommand(this, "command.create", 17), 1);
    }

    public final String getTitleKey() {
        return "create.dictionary.title";
    }

    /**
     * Applies the same font and padding to both the normal and selected styles, so focusing a
     * spinner keeps its text size and layout.
     */
    private static void styleComponent(Spinner spinner) {
        spinner.getSelectedStyle().setBackground(Background.createLineBorder(1, 0x5a8fb0));
        spinner.getSelectedStyle().setBgColor(0xdee8d2);
        Fonts.setFont(spinner.getStyle(), "translation.font");
        Fonts.setPadding(spinner.getStyle(), "translation.padding");
        Fonts.setFont(spinner.getSelectedStyle(), "translation.font");
        Fonts.setPadding(spinner.getSelectedStyle(), "translation.padding");
    }

    /**
     * A tap inside the category list runs the choose command, so touching the list opens category
     * selection.
     */
    public final void onAction(CommandEvent event) {
        if (categoryList.contains(event.getX(), event.getY())) {
            chooseButton.execute(event);
        }
    }

    /**
     * Static accessors give the companion listener and command classes access to the private
     * fields.
     */
    static Spinner getCategoryList(CreateDictionaryScreen screen) {
        return screen.categoryList;
    }

    static Command getChooseButton(CreateDictionaryScreen screen) {
        return screen.chooseButton;
    }

    static Spinner getNameField(CreateDictionaryScreen screen) {
        return screen.nameField;
    }

    static RadioGroup getComplexityChoice(CreateDictionaryScreen screen) {
        return screen.complexityChoice;
    }

    /**
     * Returns one entry per current list item, in list order; an empty list gives an empty array.
     */
    static String[] getCategoryNames(CreateDictionaryScreen screen) {
        int size;
        String[] names = new String[size = screen.categoryList.size()];
        for (int i = 0; i < size; i++) {
            names[i] = screen.categoryList.getString(i);
        }
        return names;
    }
}

/*
 * Builds a form with a name spinner, a multi-select category spinner and a five-option complexity
 * radio group, each under its own label, then adds cancel and create soft keys. The category field
 * is filled through CategorySelectionListener, and a tap inside it runs the choose command. Static
 * accessors give other classes in the package, when handed this screen, access to its fields.
 */
package unnamed;

/**
 * Presents a screen for creating a dictionary with a specific complexity and categories.
 */
public final class CreateDictionaryScreen extends Screen implements CommandListener {
    /**
     * The name entry is a Spinner like the category field, so both share the same selected-state
     * styling through styleComponent.
     */
    private Spinner nameField = new Spinner();
    private Spinner categoryField;
    private RadioGroup complexityChoice;
    private Command chooseButton;

    public CreateDictionaryScreen(Display display) {
        super(display);

        nameField.setFocusable(true);
        Fonts.setFont(nameField.getStyle(), "settings.control.font");
        styleComponent(nameField);

        // The category field is multi-select and not editable; its contents change only through the
        // category selection listener.
        categoryField = new CategorySpinner(this);
        categoryField.setMultiple(true);
        categoryField.setEditable(false);
        Fonts.setFont(categoryField.getStyle(), "settings.control.font");
        styleComponent(categoryField);

        // The options are localization keys ordered from easiest to most difficult; each option's
        // position in this array is its position in the group.
        complexityChoice = new RadioGroup(
                new Object[] {
                        "create.dictionary.complexity.very.easy",
                        "create.dictionary.complexity.easy",
                        "create.dictionary.complexity.intermediate",
                        "create.dictionary.complexity.difficult",
                        "create.dictionary.complexity.very.difficult"
                });
        complexityChoice.setChangeListener(new ComplexityListener());
        // Only the selected style gets the highlight colour, which is the same tint the spinners
        // use when selected.
        complexityChoice.getSelectedStyle().setBgColor(0xdee8d2);
        Fonts.setFont(complexityChoice.getStyle(), "settings.control.font");

        setScrollable(false);
        setLayout(new BoxLayout(2));

        categoryField.setCommandListener(new CategorySelectionListener(this));

        // Components go in top to bottom as label-then-field pairs: name, then categories, then
        // complexity.
        Label nameLabel = new Label("create.dictionary.name");
        Fonts.setFont(nameLabel.getStyle(), "settings.label.font");
        addComponent(nameLabel);
        addComponent(nameField);
        Label categoriesLabel = new Label("create.dictionary.categories");
        Fonts.setFont(categoriesLabel.getStyle(), "settings.label.font");
        addComponent(categoriesLabel);
        addComponent(categoryField);
        Label complexityLabel = new Label("create.dictionary.complexity");
        Fonts.setFont(complexityLabel.getStyle(), "settings.label.font");
        addComponent(complexityLabel);
        addComponent(complexityChoice);

        createButtons();
    }

    protected final void createButtons() {
        // The choose command is kept but not added as a soft key; onAction runs it when the
        // category field is tapped.
        chooseButton = new ChooseCommand(this, "command.choose");
        addCommand(new CancelCommand(this, "command.cancel"), 0);
        // The cancel command takes the first soft key, the create command the second.
        addCommand(new CreateCommand(this, "command.create", 17), 1);
    }

    public final String getTitleKey() {
        return "create.dictionary.title";
    }

    /**
     * Gives the selected style a line border and a tinted background, and sets the same font and
     * padding on both the normal and the selected style.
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
     * A tap inside the category field runs the choose command, so touching the field opens category
     * selection.
     */
    public final void onAction(CommandEvent event) {
        // Taps anywhere outside the category field do nothing here.
        if (categoryField.contains(event.getX(), event.getY())) {
            chooseButton.execute(event);
        }
    }

    /**
     * These static accessors take the screen as an argument so other classes in the package can
     * reach its fields.
     */
    static Spinner getCategoryField(CreateDictionaryScreen screen) {
        return screen.categoryField;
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
     * Copies the category field's entries in order; the array is empty when the field holds no
     * entries.
     */
    static String[] getCategoryNames(CreateDictionaryScreen screen) {
        int size;
        String[] names = new String[size = screen.categoryField.size()];
        for (int i = 0; i < size; i++) {
            names[i] = screen.categoryField.getString(i);
        }
        return names;
    }
}

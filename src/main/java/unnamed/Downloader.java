/*
 * An on-screen keyboard that edits a copy of the focused Spinner's text and writes it back.
 * setActive reuses the field's own keyboard or builds one, copies the text into a KeyboardField,
 * registers layouts and special keys, lays out the rows and shows it at the south. Buttons carry
 * command ids that onCommand dispatches: 1 types, 2 clears, 3 changes mode, 4 shifts, 5 confirms,
 * 6 adds a space, 7 opens the native text box. hide restores the original text unless confirmed or
 * told not to. Static accessors let package classes read and change the focused key, case and
 * mode.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class Downloader extends TitledScreen implements InputHandler {
    /**
     * Both slide transitions are shared by every instance. transitionOut is put back by onEnter
     * after onPressEnd swaps it out.
     */
    private static KeyStyle transitionIn = StyleFactory.createTransition(1, true, 500);
    private static KeyStyle transitionOut = StyleFactory.createTransition(1, false, 500);
    /**
     * An entry written as "$Name$" is a special key looked up in specialKeys; any other entry is
     * typed as it stands.
     */
    private static String[][] alphaLayout =
            {
                    {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
                    {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
                    {"$Shift$", "z", "x", "c", "v", "b", "n", "m", "$Delete$"},
                    {"$Mode$", "$T9$", "$Space$", "$OK$"}

            };
    private static String[][] numericLayout =
            {
                    {"1", "2", "3"},
                    {"4", "5", "6"},
                    {"7", "8", "9"},
                    {"*", "0", "#"},
                    {"$Mode$", "$Space$", "$Delete$", "$OK$"}
            };
    private static String[][] symbolLayout =
            {
                    {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
                    {"-", "/", ":", ";", "(", ")", "$", "&", "@"},
                    {".", ",", "?", "!", "\'", "\"", "$Delete$"},
                    {"$Mode$", "$Space$", "$OK$"}
            };

    private static String[][] extendedSymbolLayout =
            {
                    {"[", "]", "{", "}", "#", "%", "^", "*", "+", "="},
                    {"_", "\\", "|", "~", "<", ">", "£", "¥"},
                    {":-0", ";-)", ":-)", ":-(", ":P", ":D", "$Delete$"},
                    {"$Mode$", "$Space$", "$OK$"}
            };

    /**
     * Maps a mode name to its rows. It is static, so all instances share it, and each
     * createInstanceView puts the same four entries again.
     */
    private static Hashtable layoutsByMode = new Hashtable();
    /**
     * Cycle order for nextMode. Index 0, "ABC", is the only mode in which shift acts, and the mode
     * that hide resets to.
     */
    private static String modeNames[] = {"ABC", ".,123", "123", ".,?"};

    private String currentMode = modeNames[0];
    private String[] modes = modeNames;
    private Study inputField;
    private Panel keyboardPanel = new Panel(new BoxLayout(2));
    private GlassPane glassPane = new GlassPane(this);
    private boolean upperCase = false;
    /**
     * The button last pressed. onCommand reads the text of id 1 from it, and layoutKeys repoints
     * it at a rebuilt button that matches it.
     */
    private Button focusedKey;
    /**
     * Maps a special key name to a template Button. The button holds its Command and a "space"
     * percentage of availableWidth, where -1 means it shares what the row leaves over.
     */
    private Hashtable specialKeys = new Hashtable();
    private Spinner targetField;
    /**
     * False while the native text box is in use. This stops onPressEnd from hiding and keeps hide
     * from restoring the original text.
     */
    private boolean inputEnabled = true;
    /**
     * originalText and originalAutoCapitalize are saved by setTargetField and put back by hide.
     */
    private String originalText;
    private boolean originalAutoCapitalize = false;
    private static boolean glassPaneEnabled = true;
    /**
     * Set only by OK and cleared by setTargetField. It makes setTargetText finish editing and hide
     * keep the new text.
     */
    private boolean okPressed;
    /**
     * The keyboard last shown by setActive, skipped over while it still contains the focused
     * field.
     */
    private Downloader cachedKeyboard;
    private boolean active = false;


    public Downloader() {
        super();
        setLayout(new BorderLayout());
        setName("VKB");
        setAutoDispose(false);
        setDisposeOnOutsideTap(true);
        setTransitionIn(transitionIn);
        setTransitionOut(transitionOut);
        // The glass pane is installed only when the static flag is set, and the pointer handlers
        // check the same flag.
        if (glassPaneEnabled) {
            setGlassPane(glassPane);
        }
    }

    /**
     * Sets the keyboard on the south of the form
     */
    public final void addToSouth() {
        super.show("South", true);
    }

    protected final void onPressEnd(int x, int y) {
        if (inputEnabled) {
            // Uses the default out transition for this hide only; onEnter restores the slide the
            // next time the keyboard is shown.
            setTransitionOut(StyleFactory.getDefault());
            hide();
        }
    }


    /**
     * Rebuilds keyboardPanel from the current mode's rows. Typed keys get equal widths, special
     * keys get a percentage, and keys with no fixed width split the remainder.
     */
    private void layoutKeys(boolean upperCase) {
        keyboardPanel.removeAll();
        int maxRow = 0;
        String[][] rows = (String[][]) layoutsByMode.get(currentMode);
        // The longest row's key count sets the width share of every typed key.
        for (int i = 1; i < rows.length; i++) {
            if (rows[i].length > rows[maxRow].length) {
                maxRow = i;
            }
        }
        int maxCount = rows[maxRow].length;
        Button dummy = createButton(new Command("dummy"), 0);
        int margin = dummy.getUnselectedStyle().getMargin(dummy.isRightToLeft(), 1) +
                dummy.getUnselectedStyle().getMargin(dummy.isRightToLeft(), 3);
        // buttonWidth is the display width less the dialog's horizontal padding and margins.
        // Example: display 240, dialog insets totalling 20, button margins 4, longest row 10 keys.
        // That gives buttonWidth 220, availableWidth 180 and genericWidth 18.
        int buttonWidth = EventDispatcher.getInstance().getDisplayWidth() - getDialogStyle().getPadding(false, 1) -
                getDialogStyle().getPadding(false, 3) - getDialogStyle().getMargin(false, 1) -
                getDialogStyle().getMargin(false, 3);
        int availableWidth = buttonWidth - maxCount * margin;
        int genericWidth = availableWidth / maxCount;

        for (int i = 0; i < rows.length; i++) {
            Panel row = new Panel(new BoxLayout(1));
            row.getUnselectedStyle().setMargin(0, 0, 0, 0);
            int widthLeft = buttonWidth;
            Vector fill = new Vector();
            for (int j = 0; j < rows[i].length; j++) {
                String text = rows[i][j];
                Button current = null;
                // Only "$...$" entries longer than one character count as special, so the lone "$"
                // on the symbol row stays a typed key.
                if ((text.startsWith("$") && text.endsWith("$")) && text.length() > 1) {
                    text = text.substring(1, text.length() - 1);
                    Button b = (Button) specialKeys.get(text);
                    Command cmd = null;
                    int width = 0;
                    // An unregistered name leaves cmd null, which gives a hidden placeholder of
                    // width 0 that joins the fill list.
                    if (b != null) {
                        cmd = b.getCommand();
                        Integer size = (Integer) b.getClientProperty("space");
                        // Space at 50 with availableWidth 180 gives 90. A value of -1 keeps width
                        // 0, so the key is sized from what the row leaves over.
                        if (size != -1) {
                            width = (availableWidth * size) / 100;
                        }
                    }
                    current = createButtonWithStyle(cmd, width, "VKBSpecialButton");
                    if (width != 0) {
                        widthLeft -= current.getPreferredWidth() + margin;
                    } else {
                        fill.addElement(current);
                    }
                } else {
                    if (upperCase) {
                        text = text.toUpperCase();
                    }
                    current = createButton(new Command(text, 1), genericWidth);
                    // Only typed keys get this marker, which the pointer handlers need before they
                    // bind the glass pane.
                    current.putClientProperty("glasspane", "true");
                    widthLeft -= current.getPreferredWidth() + margin;
                }
                // Repoints focusedKey at a rebuilt button whose command id or text matches its
                // own.
                if (focusedKey != null) {
                    if (focusedKey.getCommand() != null && current.getCommand() != null &&
                            focusedKey.getCommand().getId() == current.getCommand().getId()) {
                        focusedKey = current;
                    }
                    if (focusedKey.getText().equals(current.getText())) {
                        focusedKey = current;
                    }
                }
                row.addComponent(current);
            }
            // Stops the leftover from going negative when fixed-width keys overflow the row.
            widthLeft = Math.max(widthLeft, 0);
            // Fill keys split the leftover evenly: 220 left and two fill keys give 110 each. A row
            // with no fill keys is centred instead, with the leftover split into its two side
            // margins.
            if (fill.size() > 0) {
                int extraSpace = widthLeft / fill.size();
                for (int k = 0; k < fill.size(); k++) {
                    Button current = (Button) fill.elementAt(k);
                    current.setPreferredWidth(extraSpace);
                }
            } else {
                row.getUnselectedStyle().setPadding(1, 0);
                row.getUnselectedStyle().setPadding(3, 0);
                row.getUnselectedStyle().setMargin(1, widthLeft / 2);
                row.getUnselectedStyle().setMargin(3, widthLeft / 2);
            }
            keyboardPanel.addComponent(row);
        }
        relayoutKeys(false);
    }

    private Button createButton(Command comm, int width) {
        return createButtonWithStyle(comm, width, "VKBButton");
    }

    /**
     * A null command yields a hidden button that still takes a slot in the row. The width never
     * drops below the button's own preferred width, and each button reports its actions through a
     * PointerListener tied to it.
     */
    private Button createButtonWithStyle(Command comm, int width, String uiid) {
        Button b;
        if (comm != null) {
            b = new Button(comm);
        } else {
            b = new Button();
            b.setVisible(false);
        }
        b.setUIID(uiid);
        b.setShowEllipsis(false);
        b.setAlignment(4);
        b.setPreferredWidth(Math.max(width, b.getPreferredWidth()));
        b.addActionListener(new PointerListener(this, b));
        return b;
    }

    private static void registerLayout(String mode, String[][] layout) {
        layoutsByMode.put(mode, layout);
    }

    /**
     * Each call replaces the earlier entry under that name, so repeated createInstanceView calls
     * overwrite entries rather than add them.
     */
    private void registerSpecialKey(String name, Command cmd, int space) {
        Button button = new Button(cmd);
        button.putClientProperty("space", new Integer(space));
        specialKeys.put(name, button);
    }

    /**
     * Returns the mode after current and wraps to the first: "ABC" gives ".,123", while ".,?" or
     * an unknown name gives "ABC".
     */
    private String nextMode(String current) {
        for (int i = 0; i < modes.length - 1; i++) {
            String mode = modes[i];
            if (mode.equals(current)) {
                return modes[i + 1];
            }
        }
        return modes[0];
    }

    /**
     * Pressing or dragging over a typed key binds the glass pane to that key; release unbinds it
     * before normal handling.
     */
    public final void onPointerPressed(int x, int y) {
        super.onPointerPressed(x, y);
        Component cmp = getComponentAt(x, y);
        if (glassPaneEnabled && cmp != null && cmp instanceof Button) {
            if (cmp.getClientProperty("glasspane") != null) {
                glassPane.bind((Button) cmp);
            }
        }
    }

    public final void onPointerDragged(int x, int y) {
        super.onPointerDragged(x, y);
        Component cmp = getComponentAt(x, y);
        if (glassPaneEnabled && cmp != null && cmp instanceof Button) {
            if (cmp.getClientProperty("glasspane") != null) {
                glassPane.bind((Button) cmp);
            }
        }
    }

    public final void onPointerReleased(int x, int y) {
        if (glassPaneEnabled) {
            GlassPane.unbind(glassPane);
        }
        super.onPointerReleased(x, y);
    }

    /**
     * The caret moves to the end of the new text, and editing is finished only when the write
     * comes from OK.
     */
    private void setTargetText(String str) {
        targetField.setText(str);
        if (targetField instanceof Study) {
            ((Study) targetField).setCursorPosition(str.length());
        }
        if (okPressed) {
            targetField.finishEditing();
        }
    }

    protected final void onCommand(Command command) {
        super.onCommand(command);
        String text;
        switch (command.getId()) {
            // Types focusedKey's text, so focusedKey must already be the pressed key. An empty
            // field is set rather than inserted into, with the caret placed after the text.
            case 1:
                text = focusedKey.getText();
                if (inputField.getText().length() == 0) {
                    inputField.setText(text);
                    inputField.setCursorPosition(text.length());
                } else {
                    inputField.insert(text);
                }
                break;
            case 2:
                inputField.clear();
                break;
            // Mode and shift change state here, then post a task that rebuilds the keys.
            case 3:
                currentMode = nextMode(currentMode);
                EventDispatcher.getInstance().post(new ModeChangeTask(this));
                break;
            case 4:
                // Shift only acts in the first mode; in other modes the key does nothing.
                if (currentMode.equals(modeNames[0])) {
                    upperCase = !upperCase;
                    EventDispatcher.getInstance().post(new ShiftTask(this));
                }
                break;
            // okPressed is set before the write-back, so setTargetText finishes editing and hide
            // keeps the text.
            case 5:
                okPressed = true;
                setTargetText(inputField.getText());
                hide();
                break;
            case 6:
                if (inputField.getText().length() == 0) {
                    inputField.setText(" ");
                } else {
                    inputField.insert(" ");
                }
                break;
            // inputEnabled stays false across the hide below, so hide keeps the edited text
            // instead of restoring the original.
            case 7:
                inputEnabled = false;
                EventDispatcher.getInstance().editInTextBox(inputField,
                        inputField.getMaxSize(), inputField.getConstraint(),
                        inputField.getText());
                if (targetField != null) {
                    setTargetText(inputField.getText());
                }
                hide();
                inputEnabled = true;
                break;
        }
    }

    public final void hide() {
        if (this.targetField != null) {
            Boolean sendToServer = (Boolean) targetField.getClientProperty("$VKB_COM$");
            // The original text returns unless OK was pressed, the field's "$VKB_COM$" property is
            // true, or the native text box is in use.
            if (!okPressed && (sendToServer == null || !sendToServer.booleanValue()) && inputEnabled) {
                targetField.setText(originalText);
            }
            if (targetField instanceof Study) {
                ((Study) targetField).setAutoCapitalize(originalAutoCapitalize);
            }
            setTransitionIn(transitionIn);
            // With targetField cleared, a second hide skips the restore.
            targetField = null;
        }
        // Every hide resets the keyboard to the first mode.
        currentMode = modes[0];
        super.hide();
    }

    protected final void onEnter() {
        super.onEnter();
        setTransitionOut(transitionOut);
    }

    /**
     * Only true does any work. It reads the focused component as a Spinner and returns at once if
     * the cached keyboard already holds it; otherwise it prepares the field's own keyboard, or a
     * new one, and shows it.
     */
    public final void setActive(boolean val) {
        this.active = val;
        Display display = EventDispatcher.getInstance().getDisplay();
        Spinner target;
        if (val && (target = (Spinner) display.getFocused()) != null) {
            if (cachedKeyboard != null && cachedKeyboard.contains(target)) {
                return;
            }
            // A field can supply its own keyboard in the "$VKB$" client property.
            cachedKeyboard = (Downloader) target.getClientProperty("$VKB$");
            if (cachedKeyboard == null) {
                cachedKeyboard = createInstance();
            }
            // Order matters: setTargetField saves the text and clears old views before
            // createInputView copies the text and createInstanceView adds the new views.
            cachedKeyboard.setTargetField(target);
            cachedKeyboard.createInputView();
            cachedKeyboard.createInstanceView();

            // The tint and the dispatcher's enabled flag are saved and restored after addToSouth()
            // returns; "$VKB_TINT$" overrides the theme tint.
            int oldTint = display.getTintColor();
            Integer tint = (Integer) target.getClientProperty("$VKB_TINT$");
            display.setTintColor(tint != null ? tint.intValue()
                    : LocalizedMessages.getInstance().getTheme().getTintColor());
            boolean cachedEl = EventDispatcher.getInstance().isEnabled();
            EventDispatcher.getInstance().setEnabled(false);
            // The target is forced into editing during addToSouth(), then set back to its earlier
            // flag.
            boolean editing = target.isEditing();
            if (target instanceof Study) {
                ((Study) target).setEditing(true);
            }
            cachedKeyboard.addToSouth();
            if (target instanceof Study) {
                ((Study) target).setEditing(editing);
            }
            EventDispatcher.getInstance().setEnabled(cachedEl);
            display.setTintColor(oldTint);
        }
    }


    private void setTargetField(Spinner textField) {
        this.targetField = textField;
        // Drops the views left from an earlier target before createInstanceView adds new ones.
        removeAll();
        okPressed = false;
        if (textField instanceof Study) {
            // Auto-capitalize is saved and turned off here; hide restores it.
            originalAutoCapitalize = ((Study) textField).isAutoCapitalize();
            ((Study) textField).setAutoCapitalize(false);
        }
        originalText = textField.getText();
    }

    private void createInputView() {
        // The KeyboardField takes the target's text, caret, constraint and max size, with "ABC" as
        // its only input mode.
        inputField = new KeyboardField(targetField);
        inputField.setText(originalText);
        inputField.setCursorPosition(targetField.getCaretPosition());
        inputField.setConstraint(targetField.getConstraint());
        inputField.setInputModeOrder(new String[]{"ABC"});
        inputField.setMaxSize(targetField.getMaxSize());
    }

    private static Downloader createInstance() {
        try {
            return new Downloader();
        } catch (Exception ex) {
            ex.printStackTrace();
            return new Downloader();
        }

    }

    private void createInstanceView() {
        registerLayout("ABC", alphaLayout);
        registerLayout(".,123", symbolLayout);
        registerLayout(".,?", extendedSymbolLayout);
        registerLayout("123", numericLayout);
        registerSpecialKey("Shift", new Command("SH", 4), 15);
        registerSpecialKey("Delete", new Command("Del", 2), 15);
        registerSpecialKey("T9", new Command("T9", 7), 15);
        // The mode key's label is the mode it switches to, fixed when this runs. The -1 space for
        // Mode and OK makes them fill keys.
        registerSpecialKey("Mode", new Command(nextMode(currentMode), 3), -1);
        registerSpecialKey("Space", new Command("Space", 6), 50);
        registerSpecialKey("OK", new Command("Ok", 5), -1);
        addComponent("North", inputField);
        keyboardPanel.getStyle().setPadding(0, 0, 0, 0);
        addComponent("Center", keyboardPanel);
        layoutKeys(upperCase);
        inputField.setAutoCapitalize(false);
        relayoutKeys(false);
    }

    public final String getName() {
        return "LWUIT_VirtualKeyboard";
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Static accessors for package classes that drive the keyboard from outside: focused key,
     * case, mode and relayout.
     */
    static Button setFocusedKey(Downloader keyboard, Button key) {
        keyboard.focusedKey = key;
        return key;
    }

    static boolean isUpperCase(Downloader keyboard) {
        return keyboard.upperCase;
    }

    static void applyLayout(Downloader keyboard, boolean upperCase) {
        keyboard.layoutKeys(upperCase);
    }

    static String getCurrentMode(Downloader keyboard) {
        return keyboard.currentMode;
    }

    static String getNextMode(Downloader keyboard, String current) {
        return keyboard.nextMode(current);
    }

    static Button getFocusedKey(Downloader keyboard) {
        return keyboard.focusedKey;
    }
}

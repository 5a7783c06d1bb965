package unnamed;

/**
 * Shown while the stored dictionaries load.
 */
public final class LoadingScreen extends TitledScreen {
    public LoadingScreen() {
        super("loading.title");
        // The screen shows only the information image below the title.
        addComponent(new Label(ImageRegistry.getImage("information")));
    }
}

/*
 * Pairs an id and a name with an icon image. All three fields are set only in the constructor and
 * are only read afterwards.
 */
package unnamed;

public final class LanguageOption {
    private int id;
    private String name;
    private Image icon;

    public LanguageOption(final int id, final String name, final Image icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Image getIcon() {
        return this.icon;
    }
}

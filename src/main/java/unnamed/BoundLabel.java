/*
 * A label that can be tied to a ListComponent. bind registers it as a listener on that source's
 * binding and applies the theme font. Deactivating a bound label first asks the source to refresh,
 * as long as the source still has a binding.
 */
package unnamed;

public final class BoundLabel extends Label {
    private ListComponent source;

    public BoundLabel(String text) {
        super(text);
    }

    public final boolean onDeactivate() {
        if (source != null && source.getBinding() != null && isBound()) {
            source.refresh();
        }
        return super.onDeactivate();
    }

    public final void bind(ListComponent source) {
        if (isSelectable()) {
            if (!isBound()) {
                this.source = source;
                source.getBinding().addListener(this);
                setFont(LocalizedMessages.getInstance().getTheme().getFont(), true);
            }
        } else {
            if (isBound()) {
                unbind();
            }
        }

    }

}

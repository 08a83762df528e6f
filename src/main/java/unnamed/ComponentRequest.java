/*
 * Immutable load order read by ComponentManager.load. A null options falls back to the config's
 * position mode, and a null callback means no load or failure notice.
 */
package unnamed;

/**
 * A component to load into a slot.
 */
public class ComponentRequest {

    public final ComponentHost host;
    public final Class<? extends Component> kind;
    public final int slot;
    public final DataBinder binder;
    public final LoadOptions options;
    public final LoadCallback callback;

    public ComponentRequest(ComponentHost host, Class<? extends Component> kind, int slot,
                            DataBinder binder, LoadOptions options, LoadCallback callback) {
        super();
        this.host = host;
        this.kind = kind;
        this.slot = slot;
        this.binder = binder;
        this.options = options;
        this.callback = callback;
    }
}

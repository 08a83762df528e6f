/*
 * Immutable; ComponentManager.submit stores the source's data and reports the receiver count to
 * callback when one is given.
 */
package unnamed;

/**
 * Data submitted to the loaded components; toAll false hands it to the last loaded only.
 */
public class DataRequest {

    public final DataSource source;
    public final LoadCallback callback;
    public final boolean toAll;

    public DataRequest(DataSource source, LoadCallback callback, boolean toAll) {
        super();
        this.source = source;
        this.callback = callback;
        this.toAll = toAll;
    }
}

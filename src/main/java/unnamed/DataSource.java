/*
 * Immutable pair of data where getData prefers primary; for example, (null, "x") yields "x" and
 * (null, null) yields null.
 */
package unnamed;

/**
 * Data for components: the primary data, else the secondary.
 */
public class DataSource {

    public final Object primary;
    public final Object secondary;

    public DataSource(Object primary, Object secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }

    public Object getPrimary() {
        return primary;
    }

    public Object getSecondary() {
        return secondary;
    }

    public Object getData() {
        return primary != null ? primary : secondary;
    }
}

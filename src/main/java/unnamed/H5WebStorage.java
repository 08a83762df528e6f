/*
 * Row object for H5WebStorageDao; id stays null until insert, when the DAO writes the row id back.
 */
package unnamed;

/** One stored entry of an H5 page's web storage. */
public class H5WebStorage {
    public Long id;
    public String key;
    public String value;

    public H5WebStorage(Long id, String key, String value) {
        super();
        this.id = id;
        this.key = key;
        this.value = value;
    }
}

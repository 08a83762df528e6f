/*
 * Append-only cid collector that keeps order and duplicates and exposes its list directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the cids handed to it.
public class ConversationBuilder {
    public final List<String> cids = new ArrayList<>();

    public void addCid(String cid) {
        cids.add(cid);
    }
}

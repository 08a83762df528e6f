/*
 * Keeps conversations in a LinkedHashMap keyed by cid, so iteration follows first insertion. Adds
 * never overwrite, and removals skip unknown cids. Changes only refresh cids already held; new
 * ones are handed back to the caller instead of being inserted.
 */
package unnamed;

import com.alibaba.android.ark.AIMConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// The app's conversations in memory, by cid.
public class ConversationStore implements ConversationProcessor {
    public final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();

    // Returns those whose cid was not held yet.
    @Override
    public List<Conversation> addConversations(List<Conversation> items) {
        List<Conversation> added = new ArrayList<>();
        for (Conversation item : items) {
            // putIfAbsent keeps the held entry, and a repeated cid within the same list is skipped
            // too; with nothing held, items A, B, A2 where A2 shares A's cid return [A, B].
            if (conversations.putIfAbsent(item.cid, item) == null) {
                added.add(item);
            }
        }
        return added;
    }

    @Override
    public void clear() {
        conversations.clear();
    }

    @Override
    public List<Conversation> removeConversations(List<String> cids, ConversationBuilder pool) {
        List<Conversation> removed = new ArrayList<>();
        for (String cid : cids) {
            // Unknown cids return null and are left out of the result.
            Conversation item = conversations.remove(cid);
            if (item != null) {
                removed.add(item);
            }
        }
        return removed;
    }

    @Override
    public List<Conversation> processChanges(ArrayList<AIMConversation> convs, ArrayList<AIMConversation> added,
            ConversationChangeType changeType, ConversationBuilder pool) {
        List<Conversation> changed = new ArrayList<>();
        for (AIMConversation conv : convs) {
            Conversation item = new Conversation(conv);
            // replace succeeds only for held cids and keeps the entry's place in iteration order;
            // unknown ones go raw into added and are not stored.
            if (conversations.replace(conv.cid, item) != null) {
                changed.add(item);
            } else {
                added.add(conv);
            }
        }
        return changed;
    }
}

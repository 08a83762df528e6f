/*
 * Data-layer contract that ConversationStore implements; each method returns the conversations it
 * actually affected, and processChanges also reports unknown ones through added.
 */
package unnamed;

import com.alibaba.android.ark.AIMConversation;

import java.util.ArrayList;
import java.util.List;

//会话框数据层接口
public interface ConversationProcessor {
    List<Conversation> addConversations(List<Conversation> conversations);

    void clear();

    List<Conversation> removeConversations(List<String> cids, ConversationBuilder pool);

    // Conversations not held go into added.
    List<Conversation> processChanges(ArrayList<AIMConversation> convs, ArrayList<AIMConversation> added,
            ConversationChangeType changeType, ConversationBuilder pool);
}

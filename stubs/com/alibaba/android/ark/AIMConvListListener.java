// Stand-in for the IM SDK's conversation list callback (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public interface AIMConvListListener {
    void OnAddedConversations(ArrayList<AIMConversation> conversations);

    void OnRefreshedConversations(ArrayList<AIMConversation> conversations);

    void OnRemovedConversations(ArrayList<String> removedConvCids);
}

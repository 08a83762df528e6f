// Stand-in for the IM SDK's conversation change callback (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public interface AIMConvChangeListener {
    void OnConvBizTypeChanged(ArrayList<AIMConversation> convs);

    void OnConvStatusChanged(ArrayList<AIMConversation> convs);

    void OnConvDraftChanged(ArrayList<AIMConversation> convs);

    void OnConvUTagsChanged(ArrayList<AIMConversation> convs);

    void OnConvExtensionChanged(ArrayList<AIMConversation> convs);

    void OnConvLocalExtensionChanged(ArrayList<AIMConversation> convs);

    void OnConvUserExtensionChanged(ArrayList<AIMConversation> convs);

    void OnConvTopChanged(ArrayList<AIMConversation> convs);

    void OnConvLastMessageChanged(ArrayList<AIMConversation> convs);

    void OnConvNotificationChanged(ArrayList<AIMConversation> convs);

    void OnConvUnreadCountChanged(ArrayList<AIMConversation> convs);

    void OnConvClearMessage(ArrayList<AIMConversation> convs);

    void OnConvTypingEvent(String convCid, AIMConvTypingCommand command, AIMConvTypingMessageContent content);
}

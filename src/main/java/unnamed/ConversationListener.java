/*
 * Receiver for conversation events; each callback covers one kind of change and gets the
 * Conversation objects as a list.
 */
package unnamed;

import java.util.List;

//会话监听器
public interface ConversationListener {
    void onAdded(List<Conversation> list);

    void onRefreshed(List<Conversation> list);

    void onRemoved(List<Conversation> list);

    void onLastMessageChanged(List<Conversation> list);

    void onBizTypeChanged(List<Conversation> list);

    void onUnreadCountChanged(List<Conversation> list);

    void onExtensionChanged(List<Conversation> list);

    void onNotificationChanged(List<Conversation> list);

    void onTopChanged(List<Conversation> list);

    void onDraftChanged(List<Conversation> list);
}

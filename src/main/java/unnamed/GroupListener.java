/*
 * Group event receiver; most callbacks get Conversation lists, but OnDismissed and OnKicked
 * receive plain group id strings.
 */
package unnamed;

import java.util.List;

//群聊监听器
public interface GroupListener {
    void OnTitleChanged(List<Conversation> list);

    void OnDismissed(List<String> groupIds);

    void OnIconChanged(List<Conversation> list);

    void OnOwnerChanged(List<Conversation> list);

    void OnKicked(List<String> groupIds);

    void OnMemberCountChanged(List<Conversation> list);

    void OnGroupSilencedStatusChanged(List<Conversation> list);

    void OnGroupSilenceAllChanged(List<Conversation> list);

    void OnGroupSilencedEndtimeChanged(List<Conversation> list);

    void OnGroupAdminChanged(List<Conversation> list);
}

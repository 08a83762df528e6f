/*
 * Receives group member changes as lists, split into added, removed and updated.
 */
package unnamed;

import java.util.List;

//群成员监听器
public interface GroupMemberListener {
    void OnAdded(List<GroupMember> members);

    void OnRemoved(List<GroupMember> members);

    void OnUpdated(List<GroupMember> members);
}

// Stand-in for the IM SDK's group change callback (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public abstract class AIMGroupChangeListener {
    public abstract void OnGroupTitleChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupDismissed(ArrayList<String> groupIds);

    public abstract void OnGroupIconChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupOwnerChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupKicked(ArrayList<String> groupIds);

    public abstract void OnGroupMemberCountChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupSilencedStatusChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupSilenceAllChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupSilencedEndtimeChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupAdminChanged(ArrayList<AIMConversation> convs);

    public abstract void OnGroupMemberRoleChanged(AIMGroupRoleChangedNotify notify);

    public abstract void OnGroupMemberPermissionsChanged(ArrayList<AIMConversation> convs);
}

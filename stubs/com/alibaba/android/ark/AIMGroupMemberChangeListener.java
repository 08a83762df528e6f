// Stand-in for the IM SDK's group member change callback (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public abstract class AIMGroupMemberChangeListener {
    public abstract void OnAddedMembers(ArrayList<AIMGroupMember> members);

    public abstract void OnRemovedMembers(ArrayList<AIMGroupMember> members);

    public abstract void OnUpdatedMembers(ArrayList<AIMGroupMember> members);
}

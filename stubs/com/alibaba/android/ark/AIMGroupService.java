// Stand-in for the IM SDK's group service (no registry serves the SDK); keeps its listeners.
package com.alibaba.android.ark;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AIMGroupService {
    public final List<AIMGroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<>();
    public final List<AIMGroupMemberChangeListener> memberChangeListeners = new CopyOnWriteArrayList<>();

    public void AddGroupChangeListener(AIMGroupChangeListener listener) {
        groupChangeListeners.add(listener);
    }

    public void RemoveGroupChangeListener(AIMGroupChangeListener listener) {
        groupChangeListeners.remove(listener);
    }

    public void AddGroupMemberChangeListener(AIMGroupMemberChangeListener listener) {
        memberChangeListeners.add(listener);
    }

    public void RemoveGroupMemberChangeListener(AIMGroupMemberChangeListener listener) {
        memberChangeListeners.remove(listener);
    }
}

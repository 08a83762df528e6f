// Stand-in for the IM SDK's conversation service (no registry serves the SDK); keeps its listeners.
package com.alibaba.android.ark;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AIMConvService {
    public final List<AIMConvListListener> convListListeners = new CopyOnWriteArrayList<>();
    public final List<AIMConvChangeListener> convChangeListeners = new CopyOnWriteArrayList<>();

    public void AddConvListListener(AIMConvListListener listener) {
        convListListeners.add(listener);
    }

    public void RemoveConvListListener(AIMConvListListener listener) {
        convListListeners.remove(listener);
    }

    public void AddConvChangeListener(AIMConvChangeListener listener) {
        convChangeListeners.add(listener);
    }

    public void RemoveConvChangeListener(AIMConvChangeListener listener) {
        convChangeListeners.remove(listener);
    }
}

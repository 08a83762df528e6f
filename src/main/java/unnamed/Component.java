/*
 * Base class with empty hooks that ComponentManager drives. load sets host, slot and binder, then
 * stores onCreateView's result in view, all before any onStart or onResume.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A part of a page, created by a ComponentManager through its no-argument constructor.
 * The calls below do nothing until a subclass overrides them.
 */
public class Component {

    public ComponentHost host;
    public int slot;
    public DataBinder binder;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // A null view makes ComponentManager add nothing to the container while still tracking the
        // component.
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Data handed to a component loaded without a binder. */
    public void onData(Object data) {
    }
}

/*
 * Keeps a container's children in slot order by keeping each child's slot in a parallel list. add,
 * remove and clear change both together, so slots index i describes child i as long as the
 * container is changed only through these methods.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps the components' views in one container, ordered by slot.
 */
public class ViewContainer {

    public final ViewGroup container;
    /** The slot of each view, by its index in the container. */
    public final ArrayList<Integer> slots = new ArrayList<>();

    public ViewContainer(ViewGroup container) {
        super();
        this.container = container;
    }

    /** Adds the view after those of its slot and of lower slots. */
    public void add(View view, int slot) {
        int index = 0;
        // Stepping past equal slots puts a new view last among its peers. For example, with slots
        // [1, 1, 2], adding slot 1 gives index 2.
        while (index < slots.size() && slots.get(index) <= slot) {
            index++;
        }
        slots.add(index, slot);
        container.addView(view, index);
    }

    public void remove(View view) {
        int index = container.indexOfChild(view);
        // A view that is not in the container gives -1, and nothing changes.
        if (index >= 0) {
            slots.remove(index);
            container.removeViewAt(index);
        }
    }

    public void clear() {
        slots.clear();
        container.removeAllViews();
    }
}

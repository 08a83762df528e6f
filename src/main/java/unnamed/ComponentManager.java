/*
 * Holds a page's component list and its lifecycle state. start, resume, pause and stop move the
 * state and forward the matching hook to every loaded component, and destroy ends with the list
 * and container emptied. load creates a component by reflection, places its view, catches it up to
 * the current state and hands it the latest data. submit and update replace that latest data and
 * push it out, while bind pushes a source's data to one slot without storing it. The data passes
 * and the replace loop iterate a copy from getComponents, while the lifecycle loops iterate the
 * live list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;

/**
 * Loads components into a ViewContainer, carries them through the lifecycle and hands them data.
 */
public class ComponentManager {

    /**
     * The values are ordered so comparisons work: state >= STARTED covers both started and
     * resumed.
     */
    static final int DESTROYED = -1, CREATED = 0, STARTED = 1, RESUMED = 2;

    public final Context context;
    public final LayoutInflater inflater;
    public final ViewContainer viewContainer;
    public final ComponentConfig config;
    public final ArrayList<Component> components = new ArrayList<>();
    public int state = CREATED;
    public Object data; // 最近提交或更新的数据

    public ComponentManager(Context context, LayoutInflater inflater,
                            ViewContainer viewContainer, ComponentConfig config) {
        super();
        this.context = context;
        this.inflater = inflater;
        this.viewContainer = viewContainer;
        this.config = config;
    }

    public void start() {
        state = STARTED;
        for (Component component : components) {
            component.onStart();
        }
    }

    public void resume() {
        state = RESUMED;
        for (Component component : components) {
            component.onResume();
        }
    }

    public void pause() {
        // Pausing returns to STARTED, so a component loaded while paused gets onStart but not
        // onResume.
        state = STARTED;
        for (Component component : components) {
            component.onPause();
        }
    }

    public void stop() {
        state = CREATED;
        for (Component component : components) {
            component.onStop();
        }
    }

    public void destroy() {
        state = DESTROYED;
        for (Component component : components) {
            component.onDestroy();
        }
        // The list and container are emptied only after every onDestroy has run; with the state
        // now DESTROYED, a later load adds a component that gets neither onStart nor onResume.
        components.clear();
        viewContainer.clear();
    }

    public void load(ComponentRequest request) {
        Component component;
        try {
            // Needs an accessible no-argument constructor; a missing or private one, or one that
            // throws, lands in the catch.
            component = request.kind.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            if (request.callback != null) {
                // Failure is reported with the requested class, and nothing in the list or
                // container changes.
                request.callback.onFailed(request.kind, e);
            }
            return;
        }
        // Request options win over the manager's config; for example, options ADD with config
        // REPLACE still adds.
        LoadOptions.PositionMode mode = request.options != null
                ? request.options.positionMode : config.positionMode;
        if (mode == LoadOptions.PositionMode.REPLACE) {
            // Iterates a copy, so removing from components inside the loop cannot throw
            // ConcurrentModificationException; every component in the slot is destroyed and its
            // view removed.
            for (Component old : getComponents()) {
                if (old.slot == request.slot) {
                    components.remove(old);
                    old.onDestroy();
                    viewContainer.remove(old.view);
                }
            }
        }
        // Set before onCreateView so the component can use host, slot and binder while building
        // its view.
        component.host = request.host;
        component.slot = request.slot;
        component.binder = request.binder;
        component.view = component.onCreateView(inflater, viewContainer.container);
        if (component.view != null) {
            // The view joins the container at the requested slot only when it is non-null.
            viewContainer.add(component.view, request.slot);
        }
        components.add(component);
        // 补齐当前的生命周期状态
        if (state >= STARTED) {
            component.onStart();
        }
        if (state == RESUMED) {
            component.onResume();
        }
        // Before the first submit or update this hands null.
        hand(request.binder, component, data);
        if (request.callback != null) {
            request.callback.onLoaded(component);
        }
    }

    public void submit(DataRequest request) {
        // Stored before handing out, so components loaded later start from this data too.
        data = request.source.getData();
        ArrayList<Component> targets = getComponents();
        if (!request.toAll) {
            // targets is a copy, so trimming it leaves the components themselves untouched. Only
            // the last element is kept: three components leave just the third. An empty list stays
            // empty because the bound is max(0, -1) = 0.
            targets.subList(0, Math.max(0, targets.size() - 1)).clear();
        }
        for (Component component : targets) {
            hand(component.binder, component, data);
        }
        if (request.callback != null) {
            // count is how many components got the data, which is 0 or 1 when toAll is false.
            request.callback.onSubmitted(data, targets.size());
        }
    }

    public void bind(DataSource source, int slot, DataBinder binder) {
        for (Component component : getComponents()) {
            if (component.slot == slot) {
                // Every component in the slot gets the given binder rather than its own, and the
                // stored data is not changed.
                hand(binder, component, source.getData());
            }
        }
    }

    public void update(Object newData) {
        // Unlike submit, update always reaches every component and notifies no callback.
        data = newData;
        for (Component component : getComponents()) {
            hand(component.binder, component, newData);
        }
    }

    static void hand(DataBinder binder, Component component, Object data) {
        if (binder != null) {
            // A binder takes priority; onData runs only for components handed none.
            binder.bind(component, data);
        } else {
            component.onData(data);
        }
    }

    public ArrayList<Component> getComponents() {
        // A shallow copy: callers may change the list without affecting the manager, but the
        // components themselves are shared.
        return new ArrayList<>(components);
    }

    public Component getComponent() {
        // The most recently added component, or null when none are loaded.
        return components.isEmpty() ? null : components.get(components.size() - 1);
    }

    public Class<?> getComponentClass() {
        Component component = getComponent();
        return component == null ? null : component.getClass();
    }
}

/*
 * Ties a container view, a ComponentManager and a weakly held host together. The lifecycle methods
 * forward start, resume, pause, stop and destroy to the manager, and the data and load methods
 * check their inputs before building a request for it. Components receive the host as a
 * WeakHostProxy, so a host they keep does not keep the controller reachable; once the controller
 * is collected, proxy calls do nothing and getters return null.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ComponentController {

    public final ComponentHost host;
    public final ComponentManager presenter;
    public final ViewContainer viewContainer;

    public ComponentController(Context context, LayoutInflater inflater
            , ViewGroup container, ComponentConfig config) {
        super();
        checkMainThread();
        this.viewContainer = new ViewContainer(container);
        this.presenter = new ComponentManager(context, inflater, viewContainer, config);
        // The proxy is built last and goes into every ComponentRequest that loadComponent creates.
        this.host = new WeakHostProxy(this);
    }

    public final void startHost() {
        checkMainThread();
        // Lifecycle calls go straight to the manager with no state tracked here, so repeated or
        // out-of-order calls reach it unchanged.
        presenter.start();
    }

    public final void resumeHost() {
        checkMainThread();
        presenter.resume();
    }

    public final void pauseHost() {
        checkMainThread();
        presenter.pause();
    }

    public final void stopHost() {
        checkMainThread();
        presenter.stop();
    }

    public final void destroyHost() {
        checkMainThread();
        presenter.destroy();
    }

    public final void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
        }
    }

    public final void submitRequest(DataSource dataSource, LoadCallback listener) {
        if (dataSource == null) {
            return;
        }
        // A source with neither a primary nor a secondary part is dropped without calling the
        // listener.
        if (dataSource.getPrimary() == null && dataSource.getSecondary() == null) {
            return;
        }
        DataRequest request = new DataRequest(dataSource, listener, true);
        presenter.submit(request);
    }

    public final void updateData(Object newData) {
        checkMainThread();
        // newData is passed as is; null is not filtered here, unlike in the request methods.
        presenter.update(newData);
    }

    public final void bindData(DataSource dataSource, int slot, DataBinder binder) {
        if (dataSource == null) {
            return;
        }
        // Unlike submitRequest, only a null source is rejected; slot and binder are not checked.
        presenter.bind(dataSource, slot, binder);
    }

    public final void loadComponent(Class<? extends Component> kind, int slot,
                               DataBinder binder, LoadOptions options,
                               LoadCallback callback) {
        // A null kind returns silently and the callback is never invoked.
        if (kind == null) {
            return;
        }
        // 设置了LoadOptions 但未设置 positionMode 时忽略该 LoadOptions
        options = (options == null || options.positionMode != null) ? options : null;
        ComponentRequest request = new ComponentRequest(host, kind, slot, binder
                , options, callback);
        presenter.load(request);
    }

    public final ComponentHost getHost() {
        checkMainThread();
        return host;
    }

    public static class WeakHostProxy implements ComponentHost {

        public WeakReference<ComponentController> host;

        public WeakHostProxy(ComponentController host) {
            super();
            this.host = new WeakReference<>(host);
        }

        @Override
        public void submit(DataSource source, LoadCallback listener) {
            // Each proxy method dereferences the controller first and returns early, or returns
            // null, when it has been collected.
            ComponentController host = this.host.get();
            if (host == null) {
                return;
            }
            host.checkMainThread();
            // submitRequest, bindData and loadComponent make no main-thread check of their own, so
            // the proxy's check is the only one on these paths.
            host.submitRequest(source, listener);
        }

        @Override
        public void bind(DataSource dataSource, int slot, DataBinder binder) {
            ComponentController host = this.host.get();
            if (host == null) {
                return;
            }
            host.checkMainThread();
            host.bindData(dataSource, slot, binder);
        }

        @Override
        public void load(Class<? extends Component> kind, int slot
                , DataBinder binder, LoadOptions options,
                         LoadCallback callback) {
            ComponentController host = this.host.get();
            if (host == null) {
                return;
            }
            host.checkMainThread();
            host.loadComponent(kind, slot, binder, options, callback);
        }

        @Override
        public ArrayList<Component> getComponents() {
            ComponentController host = this.host.get();
            if (host == null) {
                // Callers must handle null here, since a collected controller yields no list.
                return null;
            }
            host.checkMainThread();
            return host.presenter.getComponents();
        }

        @Override
        public Component getComponent() {
            ComponentController host = this.host.get();
            if (host == null) {
                return null;
            }
            host.checkMainThread();
            return host.presenter.getComponent();
        }

        @Override
        public Class<?> getComponentClass() {
            ComponentController host = this.host.get();
            if (host == null) {
                return null;
            }
            host.checkMainThread();
            return host.presenter.getComponentClass();
        }
    }
}

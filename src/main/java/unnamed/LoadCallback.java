/*
 * ComponentManager calls onLoaded last in a load, after the view, lifecycle catch-up and data.
 */
package unnamed;

/**
 * Told of a load's result and of a submitted request's result.
 */
public interface LoadCallback {

    void onLoaded(Component component);

    void onFailed(Class<? extends Component> kind, Throwable cause);

    /** The data handed out and how many components got it. */
    void onSubmitted(Object data, int count);
}

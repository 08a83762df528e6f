/*
 * ComponentManager calls bind in place of the component's own onData.
 */
package unnamed;

/**
 * Binds data to one component.
 */
public interface DataBinder {

    void bind(Component component, Object data);
}

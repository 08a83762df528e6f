package unnamed;

/**
 * Settings of a ComponentManager.
 */
public class ComponentConfig {

    /** How a view takes its slot when a request brings no options. */
    public LoadOptions.PositionMode positionMode = LoadOptions.PositionMode.ADD;
}

/*
 * Per-load override of ComponentConfig's mode; a null positionMode is not REPLACE, so that load
 * acts as ADD.
 */
package unnamed;

/**
 * How a loaded component's view takes its slot.
 */
public class LoadOptions {

    public enum PositionMode {
        /** Beside the views already in the slot. */
        ADD,
        /** In place of the components already in the slot. */
        REPLACE
    }

    public PositionMode positionMode;

    public LoadOptions(PositionMode positionMode) {
        super();
        this.positionMode = positionMode;
    }
}

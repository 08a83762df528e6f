/*
 * Subclasses provide only the code string; there is no other state.
 */
package unnamed;

/**
 * An error that is known by its code string.
 */
public abstract class ErrorCode {
    public abstract String getCode();
}

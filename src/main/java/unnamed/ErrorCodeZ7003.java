/*
 * An ErrorCode whose getCode always returns the fixed code Z7003.
 */
package unnamed;

public class ErrorCodeZ7003 extends ErrorCode {
    @Override
    public String getCode() {
        return  "Z7003";
    }
}

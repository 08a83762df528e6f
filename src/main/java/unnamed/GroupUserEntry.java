/*
 * Mutable pair of uid and nick name with only the default constructor.
 */
package unnamed;

public class GroupUserEntry {
    public String uid;
    public String nickName;
}

/*
 * Builds AIM user ids by pairing a uid with one fixed app domain. getCurrentUserId reads
 * currentUid, so sign-in must have set it first.
 */
package unnamed;

import com.alibaba.android.ark.AIMUserId;

public class UserIdUtil {
    // The signed-in user's uid; sign-in sets it.
    public static String currentUid;

    public static String getDomain() {
        return "alverel_driver"; //应用的IM域
    }

    public static AIMUserId toUserId(String uid) {
        return new AIMUserId(uid, getDomain());
    }

    public static AIMUserId getCurrentUserId() {
        return toUserId(currentUid);
    }
}

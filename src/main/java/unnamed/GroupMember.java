/*
 * Plain mutable record of one group member, with a debug string and a JSON form.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMember {
    public String cid;
    public String uid;
    public int role;
    public long createdAt;
    public String groupNick;

    public GroupMember(String cid, String uid, int role, long createdAt, String groupNick) {
        super();
        this.cid = cid;
        this.uid = uid;
        this.role = role;
        this.createdAt = createdAt;
        this.groupNick = groupNick;
    }

    @Override
    public String toString() {
        return "GroupMember{cid=" + cid + ", uid=" + uid + ", role=" + role + ", createdAt=" + createdAt
                + ", groupNick=" + groupNick + "}";
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null cid, uid or groupNick is left
            // out rather than written as null.
            json.put("cid", cid).put("uid", uid).put("role", role).put("createdAt", createdAt)
                    .put("groupNick", groupNick);
        } catch (JSONException e) {
            // The object built so far is returned on failure.
            Logger.warn("GroupMember", e.toString());
        }
        return json;
    }
}

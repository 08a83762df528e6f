/*
 * Snapshot of an SDK conversation: the constructor copies cid, the mapped type, topRank and
 * modifyTime, so later SDK changes need a new Conversation. Sorting uses topRank first and
 * modifyTime second.
 */
package unnamed;

import com.alibaba.android.ark.AIMConversation;

import org.json.JSONException;
import org.json.JSONObject;

// A conversation as the app keeps it, built from the SDK's.
public class Conversation {
    public String cid;
    public ConversationType type;
    //置顶排序值
    public long topRank;
    public long modifyTime;

    public Conversation(AIMConversation aimConversation) {
        super();
        cid = aimConversation.cid;
        type = ConversationUtil.convertConvType(aimConversation.type);
        topRank = aimConversation.topRank;
        modifyTime = aimConversation.modifyTime;
    }

    public long getPrimarySortValue() {
        return topRank;
    }

    public long getSecondarySortValue() {
        return modifyTime;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("cid", cid).put("type", type.name()).put("topRank", topRank)
                    .put("modifyTime", modifyTime);
        } catch (JSONException e) {
            // On a failed put, the object built so far is returned with the remaining keys
            // missing.
            Logger.warn("Conversation", e.toString());
        }
        return json;
    }
}

/*
 * Static helpers that translate between the messaging SDK's types and the app's own conversation
 * and group-member types, in both directions. Incoming SDK lists are mapped element by element
 * into Conversation or GroupMember objects, and null or empty input yields an empty collection
 * rather than null. Outgoing request parameters for joining, kicking, creating a group and
 * creating a single chat are assembled from plain uid strings, with UserIdUtil supplying the
 * domain or the full user id. Converted objects can then be turned into JSONArray values or sorted
 * with the nested comparator. The class holds no state, so the helpers can be called in any order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.ark.AIMConvCreateSingleConvParam;
import com.alibaba.android.ark.AIMConvType;
import com.alibaba.android.ark.AIMConversation;
import com.alibaba.android.ark.AIMGroupCreateGroupConvParam;
import com.alibaba.android.ark.AIMGroupJoin;
import com.alibaba.android.ark.AIMGroupKick;
import com.alibaba.android.ark.AIMGroupMember;
import com.alibaba.android.ark.AIMGroupSilencedStatus;
import com.alibaba.android.ark.AIMGroupUserInfo;
import com.alibaba.android.ark.AIMUserId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ConversationUtil {

    /**
     * Maps the two known SDK conversation kinds; any other value, null included, falls through to
     * CONV_TYPE_UNKNOW.
     */
    public static ConversationType convertConvType(AIMConvType aimConvType) {
        ConversationType convType;
        if (AIMConvType.CONV_TYPE_SINGLE == aimConvType) {
            convType = ConversationType.CONV_TYPE_SINGLE;
        }else if(AIMConvType.CONV_TYPE_GROUP == aimConvType) {
            convType = ConversationType.CONV_TYPE_GROUP;
        }else {
            convType = ConversationType.CONV_TYPE_UNKNOW;
        }
        return convType;
    }

    /**
     * Returns a new mutable list even when the input is null or empty, so callers can iterate
     * without a null check.
     */
    public static List<Conversation> toConversations(List<AIMConversation> aimConversations) {
        List<Conversation> conversations = new ArrayList<Conversation>();
        if (aimConversations != null && !aimConversations.isEmpty()) {
            for (AIMConversation aimConversation : aimConversations) {
                conversations.add(new Conversation(aimConversation));
            }
        }
        return conversations;
    }

    public static List<GroupMember> toGroupMembers(List<AIMGroupMember> aimGroupMembers) {
        List<GroupMember> groupMembers = new ArrayList<GroupMember>();
        if(aimGroupMembers != null && aimGroupMembers.size() > 0) {
            for(AIMGroupMember aimGroupMember : aimGroupMembers) {
                // A member whose uid object is null gets an empty-string uid instead of a
                // NullPointerException; the other fields are copied as they are.
                GroupMember groupMember = new GroupMember(aimGroupMember.cid,
                        aimGroupMember.uid == null ? "" : aimGroupMember.uid.uid, aimGroupMember.role,
                        aimGroupMember.createdAt, aimGroupMember.groupNick);
                Logger.debug("ConversationUtil", "Member:" + groupMember.toString());
                groupMembers.add(groupMember);
            }
        }

        return groupMembers;
    }

    /**
     * Only the whitelist and blacklist values are mapped explicitly; every other value, null
     * included, becomes GROUP_SILENCE_STATUS_NORMAL.
     */
    public static GroupSilenceStatus convertSilenceStatus(AIMGroupSilencedStatus aimGroupSilencedStatus) {
        GroupSilenceStatus silenceStatus;
        if(AIMGroupSilencedStatus.GROUP_SILENCE_STATUS_IN_WHITELIST == aimGroupSilencedStatus) {
            silenceStatus = GroupSilenceStatus.GROUP_SILENCE_STATUS_IN_WHITELIST;
        }else if(AIMGroupSilencedStatus.GROUP_SILENCE_STATUS_IN_BLACKLIST == aimGroupSilencedStatus){
            silenceStatus = GroupSilenceStatus.GROUP_SILENCE_STATUS_IN_BLACKLIST;
        }else {
            silenceStatus = GroupSilenceStatus.GROUP_SILENCE_STATUS_NORMAL;
        }
        return silenceStatus;
    }

    /**
     * Keeps only the uid string of each id and drops its domain; null or empty input yields an
     * empty list.
     */
    public static List<String> toUidStrings(ArrayList<AIMUserId> aimUserIds) {
        List<String> uids = new ArrayList<String>();
        if(aimUserIds != null && aimUserIds.size() > 0) {
            for(AIMUserId aimUserId : aimUserIds) {
                uids.add(aimUserId.uid);
            }
        }
        return uids;
    }

    /**
     * Same mapping as toConversations but typed as ArrayList, for callers that need that concrete
     * type.
     */
    public static ArrayList<Conversation> toConversationArrayList(
            ArrayList<AIMConversation> aimConversations) {
        ArrayList<Conversation> conversations = new ArrayList<Conversation>();
        if (aimConversations != null && !aimConversations.isEmpty()) {
            for (AIMConversation aimConversation : aimConversations) {
                conversations.add(new Conversation(aimConversation));
            }
        }
        return conversations;
    }

    /**
     * Besides converting, records each conversation's cid on the builder in list order, so the
     * builder receives exactly the cids of the returned conversations; the builder is only touched
     * when the list has elements.
     */
    public static ArrayList<Conversation> toConversationsAndNotify(ArrayList<AIMConversation> aimConversations, @NonNull ConversationBuilder builder) {
        ArrayList<Conversation> conversations = new ArrayList<Conversation>();
        if (aimConversations != null && !aimConversations.isEmpty()) {
            for (AIMConversation aimConversation : aimConversations) {
                conversations.add(new Conversation(aimConversation));
                builder.addCid(aimConversation.cid);
            }
        }
        return conversations;
    }

    /**
     * currentUsers must be non-null because its size is read before the loop. Every user is given
     * the domain from UserIdUtil.getDomain(), so the join request names users of that one domain
     * only.
     */
    public static AIMGroupJoin buildGroupJoin(String cid, String groupNick, List<GroupUserEntry> currentUsers) {
        ArrayList<AIMGroupUserInfo> users = new ArrayList<AIMGroupUserInfo>(currentUsers.size());
        for(GroupUserEntry currentUser : currentUsers) {
            AIMUserId aimUserId = new AIMUserId();
            aimUserId.uid = currentUser.uid;
            aimUserId.domain = UserIdUtil.getDomain();
            AIMGroupUserInfo aimGroupUserInfo = new AIMGroupUserInfo();
            aimGroupUserInfo.uid = aimUserId;
            aimGroupUserInfo.nickName = currentUser.nickName;
            users.add(aimGroupUserInfo);
        }
        return new AIMGroupJoin(cid, groupNick, users);
    }

    /**
     * Returns null after logging a warning when there is no uid to put in the group; otherwise
     * each uid string becomes a full user id through UserIdUtil.toUserId, keeping the given order.
     */
    @Nullable
    public static AIMGroupCreateGroupConvParam buildCreateGroupParam(List<String> uidList, String clientGroupId, String name, String icon, String externInfo, HashMap<String, String> extensionInfo) {
        if (uidList == null || uidList.size() == 0) {
            Logger.warn("ConversationUtil", "uidList is empty!");
            return null;
        }
        int len = uidList.size();
        ArrayList<AIMUserId> users = new ArrayList<>(len);
        for (int i = 0; i < len; ++i) {
            AIMUserId uid = UserIdUtil.toUserId(uidList.get(i));
            users.add(uid);
        }
        // Arguments are positional: extensionInfo and externInfo sit in separate slots with null
        // passed between them, so their order has to match the SDK constructor.
        return new AIMGroupCreateGroupConvParam(
                users,
                clientGroupId,
                name,
                icon,
                extensionInfo,
                null,
                externInfo
        );
    }

    /**
     * Builds the same kind of user list as buildGroupJoin but through the two-argument
     * constructors; kickedMembers must be non-null since its size is read first.
     */
    public static AIMGroupKick buildGroupKick(String cid, String groupNick, List<GroupUserEntry> kickedMembers) {
        ArrayList<AIMGroupUserInfo> users = new ArrayList<AIMGroupUserInfo>(kickedMembers.size());
        for(GroupUserEntry kickedMember : kickedMembers) {
            AIMUserId aimUserId = new AIMUserId(kickedMember.uid, UserIdUtil.getDomain());
            users.add(new AIMGroupUserInfo(aimUserId, kickedMember.nickName));
        }
        return new AIMGroupKick(cid,
                groupNick, users);
    }

    /**
     * The participant list always holds exactly two ids: the current user first, then the remote
     * user built from remoteUid.
     */
    public static AIMConvCreateSingleConvParam buildSingleConvParam(String remoteUid, String bizType) {
        AIMConvCreateSingleConvParam p = new AIMConvCreateSingleConvParam();
        p.bizType = bizType;
        ArrayList<AIMUserId> uids = new ArrayList<>();
        uids.add(UserIdUtil.getCurrentUserId());
        uids.add(UserIdUtil.toUserId(remoteUid));
        p.uids = uids;
        return p;
    }

    /**
     * Each element is whatever Conversation.toJson returns; null or empty input gives an empty
     * array, never null.
     */
    public static JSONArray conversationsToJson(List<Conversation> conversations) {
        JSONArray array = new JSONArray();
        if (conversations != null && !conversations.isEmpty()) {
            for (Conversation conversation : conversations) {
                array.put(conversation.toJson());
            }
        }
        return array;
    }

    /**
     * As with conversationsToJson, an absent or empty list produces an empty JSONArray.
     */
    public static JSONArray membersToJson(List<GroupMember> members) {
        JSONArray array = new JSONArray();
        if (members != null && !members.isEmpty()) {
            for (GroupMember member : members) {
                array.put(member.toJson());
            }
        }
        return array;
    }

    /**
     * Sorts the given list in place, so it must be non-null and modifiable.
     */
    public static void sortConversations(List<Conversation> conversations) {
        Collections.sort(conversations, new ConversationComparator());
    }


    // Sorts descending by the primary sort value, then by the secondary one.
    public static class ConversationComparator implements Comparator<Conversation>, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Swapping the arguments to Long.compare puts larger values first: primaries 5 and 9 order
         * the 9 first, and only when both primaries are equal, say 7 and 7, do secondaries 2 and 4
         * decide, putting the 4 first.
         */
        @Override
        public int compare(Conversation lhs, Conversation rhs) {
            int result = Long.compare(rhs.getPrimarySortValue(), lhs.getPrimarySortValue());
            if (result == 0) {
                return Long.compare(rhs.getSecondarySortValue(), lhs.getSecondarySortValue());
            }
            return result;
        }
    }
}

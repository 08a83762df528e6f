/*
 * Checks the conversation layer over the AIM SDK types. ConversationEventDispatcher wires adapters
 * into AIMConvService and AIMGroupService and forwards their callbacks to local listeners and to a
 * ConversationStore. ConversationUtil's static helpers convert enums, build create, join and kick
 * parameters, sort conversations and write JSON. One dynamic proxy stands in for all three
 * listener interfaces and logs each call's method name with the ids it received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ConversationUtil.*;

import com.alibaba.android.ark.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: members and warnings are logged through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    final List<String> calls = new ArrayList<>();

    // A listener of all three kinds, recording "method[ids]".
    final Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{ConversationListener.class, GroupListener.class, GroupMemberListener.class},
            (proxy, method, args) -> {
                List<String> ids = new ArrayList<>();
                // Every listener method takes a list as its first argument. Conversations give
                // their cid, members their uid, and plain strings such as removed ids are used as
                // they are, so a call logs as, for example, onRemoved[b].
                for (Object item : (List<?>) args[0]) {
                    ids.add(item instanceof Conversation ? ((Conversation) item).cid
                            : item instanceof GroupMember ? ((GroupMember) item).uid : (String) item);
                }
                calls.add(method.getName() + ids);
                return null;
            });

    /**
     * Sets only the three fields these tests read.
     */
    static AIMConversation conv(String cid, long topRank, long modifyTime) {
        AIMConversation conv = new AIMConversation();
        conv.cid = cid;
        conv.topRank = topRank;
        conv.modifyTime = modifyTime;
        return conv;
    }

    @SafeVarargs
    static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void conversationEventsReachListenerAndStore() {
        ConversationStore store = new ConversationStore();
        ConversationEventDispatcher dispatcher = new ConversationEventDispatcher(store);
        dispatcher.addConversationListener((ConversationListener) recorder);
        AIMConvService service = new AIMConvService();
        // Registering twice must still add the adapters only once.
        dispatcher.registerConvListeners(service);
        dispatcher.registerConvListeners(service);
        assertEquals(1, service.convListListeners.size());
        AIMConvListListener lists = service.convListListeners.get(0);
        AIMConvChangeListener changes = service.convChangeListeners.get(0);

        lists.OnAddedConversations(list(conv("a", 0, 0), conv("b", 0, 0)));
        // A top change updates the known conversation a in place to topRank 7, while the unknown
        // cid c is added and reported as onAdded, not onTopChanged. The status change that
        // follows, with topRank 0, leaves a at 7 and reaches no listener.
        changes.OnConvTopChanged(list(conv("a", 7, 0), conv("c", 0, 0)));
        changes.OnConvStatusChanged(list(conv("a", 0, 0)));
        assertEquals(7, store.conversations.get("a").topRank);
        // Removal reports only ids the store held: b is removed and reported, and x is dropped. A
        // call holding only unknown ids reports nothing.
        lists.OnRemovedConversations(list("b", "x"));
        lists.OnRemovedConversations(list("x"));
        assertEquals("[a, c]", store.conversations.keySet().toString());
        // A refresh replaces the store's whole content, so only d is left.
        lists.OnRefreshedConversations(list(conv("d", 0, 0)));
        assertEquals("[d]", store.conversations.keySet().toString());

        dispatcher.unregisterConvListeners(service);
        assertTrue(service.convListListeners.isEmpty() && service.convChangeListeners.isEmpty());
        assertEquals("[onAdded[a, b], onTopChanged[a], onAdded[c], onRemoved[b], onRefreshed[d]]",
                calls.toString());
    }

    @Test
    public void groupAndMemberAdaptersForwardConvertedEvents() {
        // No store is given, so group and member events go straight to the listeners.
        ConversationEventDispatcher dispatcher = new ConversationEventDispatcher(null);
        dispatcher.addGroupListener((GroupListener) recorder);
        dispatcher.addMemberListener((GroupMemberListener) recorder);
        AIMGroupService service = new AIMGroupService();
        dispatcher.registerGroupChangeListener(service);
        dispatcher.registerMemberListener(service);
        AIMGroupChangeListener groups = service.groupChangeListeners.get(0);
        AIMGroupMemberChangeListener members = service.memberChangeListeners.get(0);

        ArrayList<AIMConversation> g = list(conv("g", 0, 0));
        // Most SDK callbacks map to shorter local names, while the silence and admin callbacks
        // keep theirs. Dismissed and kicked events carry plain ids instead of conversations.
        groups.OnGroupTitleChanged(g);
        groups.OnGroupDismissed(list("d"));
        groups.OnGroupIconChanged(g);
        groups.OnGroupOwnerChanged(g);
        groups.OnGroupKicked(list("k"));
        groups.OnGroupMemberCountChanged(g);
        groups.OnGroupSilencedStatusChanged(g);
        groups.OnGroupSilenceAllChanged(g);
        groups.OnGroupSilencedEndtimeChanged(g);
        groups.OnGroupAdminChanged(g);
        // A null list must reach no listener, so no role-change entry is logged.
        groups.OnGroupMemberRoleChanged(null);
        groups.OnGroupMemberPermissionsChanged(g);
        AIMGroupMember member = new AIMGroupMember();
        member.uid = new AIMUserId("u", "d");
        // The member without a uid still reaches the listener and logs as an empty id after the
        // comma.
        members.OnAddedMembers(list(member, new AIMGroupMember()));
        members.OnRemovedMembers(list(member));
        members.OnUpdatedMembers(list(member));

        dispatcher.unregisterGroupChangeListener(service);
        dispatcher.unregisterMemberListener(service);
        // The group and member listener lists are static on the dispatcher, so they are emptied to
        // keep this proxy out of later tests.
        ConversationEventDispatcher.groupListeners.clear();
        ConversationEventDispatcher.memberListeners.clear();
        assertTrue(service.groupChangeListeners.isEmpty() && service.memberChangeListeners.isEmpty());
        assertEquals("[OnTitleChanged[g], OnDismissed[d], OnIconChanged[g], OnOwnerChanged[g], OnKicked[k], "
                + "OnMemberCountChanged[g], OnGroupSilencedStatusChanged[g], OnGroupSilenceAllChanged[g], "
                + "OnGroupSilencedEndtimeChanged[g], OnGroupAdminChanged[g], OnAdded[u, ], OnRemoved[u], "
                + "OnUpdated[u]]", calls.toString());
    }

    @Test
    public void typeAndSilenceMappingsFallBack() {
        // The local values carry the SDK's names; UNKNOW and NORMAL are also the fall-backs.
        for (AIMConvType type : AIMConvType.values()) {
            assertEquals(type.name(), convertConvType(type).name());
        }
        assertEquals(ConversationType.CONV_TYPE_UNKNOW, convertConvType(null));
        for (AIMGroupSilencedStatus status : AIMGroupSilencedStatus.values()) {
            assertEquals(status.name(), convertSilenceStatus(status).name());
        }
        assertEquals(GroupSilenceStatus.GROUP_SILENCE_STATUS_NORMAL, convertSilenceStatus(null));
    }

    @Test
    public void builtParameters() {
        // buildSingleConvParam reads currentUid, so it is set first; the uids come out as the
        // current user followed by the other user.
        UserIdUtil.currentUid = "me";
        AIMConvCreateSingleConvParam single = buildSingleConvParam("you", "chat");
        assertEquals("chat", single.bizType);
        assertEquals("[me, you]", toUidStrings(single.uids).toString());

        HashMap<String, String> extension = new HashMap<>();
        AIMGroupCreateGroupConvParam group = buildCreateGroupParam(Arrays.asList("b", "a"), "client", "name",
                "icon", "extern", extension);
        assertEquals("[b, a]", toUidStrings(group.uids).toString());
        // Each argument lands in its own field in order, with reserved left null and the extension
        // map kept.
        assertEquals(Arrays.asList("client", "name", "icon", extension, null, "extern"), Arrays.asList(
                group.clientGroupId, group.name, group.icon, group.extensionInfo, group.reserved, group.externInfo));
        // An empty uid list gives no parameter at all.
        assertNull(buildCreateGroupParam(Collections.emptyList(), "c", "n", "i", "e", extension));

        GroupUserEntry entry = new GroupUserEntry();
        entry.uid = "u";
        entry.nickName = "nick";
        // Join and kick both turn an entry into a user whose uid carries UserIdUtil's app domain,
        // with the entry's nickname kept.
        AIMGroupUserInfo joined = buildGroupJoin("g", "n", Arrays.asList(entry)).users.get(0);
        AIMGroupUserInfo kicked = buildGroupKick("g", "n", Arrays.asList(entry)).users.get(0);
        for (AIMGroupUserInfo user : new AIMGroupUserInfo[]{joined, kicked}) {
            assertEquals("u " + UserIdUtil.getDomain() + " nick",
                    user.uid.uid + " " + user.uid.domain + " " + user.nickName);
        }
    }

    @Test
    public void sortPutsHigherTopRankThenNewerFirst() {
        // A higher topRank comes first, then a later modifyTime. old and old2 tie on both and must
        // keep their input order.
        List<Conversation> list = toConversations(list(conv("old", 0, 1), conv("new", 0, 9), conv("pinned", 5, 0),
                conv("old2", 0, 1)));
        sortConversations(list);
        StringBuilder cids = new StringBuilder();
        for (Conversation conversation : list) {
            cids.append(conversation.cid).append(' ');
        }
        assertEquals("pinned new old old2 ", cids.toString());
    }

    @Test
    public void json() {
        // A conversation serialises to cid, type, topRank and modifyTime in that order; a type
        // never set writes CONV_TYPE_UNKNOW.
        assertEquals("[{\"cid\":\"c\",\"type\":\"CONV_TYPE_UNKNOW\",\"topRank\":2,\"modifyTime\":3}]",
                conversationsToJson(toConversations(list(conv("c", 2, 3)))).toString());
        assertEquals("[{\"cid\":\"g\",\"uid\":\"u\",\"role\":1,\"createdAt\":4,\"groupNick\":\"n\"}]",
                membersToJson(Arrays.asList(new GroupMember("g", "u", 1, 4, "n"))).toString());
        // A null list and an empty list both give an empty JSON array.
        assertEquals("[]", conversationsToJson(null).toString());
        assertEquals("[]", membersToJson(new ArrayList<>()).toString());
    }
}

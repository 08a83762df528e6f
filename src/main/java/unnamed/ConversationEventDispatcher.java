/*
 * Bridges AIMConvService and AIMGroupService callbacks to app listeners. Conversation list and
 * change events are converted to Conversation objects, applied to the ConversationProcessor, and
 * then fanned out to every registered ConversationListener; group and member events skip the
 * processor and go straight to GroupListener and GroupMemberListener. Conversation listeners
 * belong to each instance, while the group and member listener sets and their two adapters are
 * static and shared by all instances. Registration with AIMConvService is guarded by the
 * registered flag, so repeated calls add the SDK listeners once; the group registrations have no
 * such flag.
 */
package unnamed;

import com.alibaba.android.ark.AIMConvChangeListener;
import com.alibaba.android.ark.AIMConvListListener;
import com.alibaba.android.ark.AIMConvService;
import com.alibaba.android.ark.AIMConvTypingCommand;
import com.alibaba.android.ark.AIMConvTypingMessageContent;
import com.alibaba.android.ark.AIMConversation;
import com.alibaba.android.ark.AIMGroupChangeListener;
import com.alibaba.android.ark.AIMGroupMember;
import com.alibaba.android.ark.AIMGroupMemberChangeListener;
import com.alibaba.android.ark.AIMGroupRoleChangedNotify;
import com.alibaba.android.ark.AIMGroupService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * 会话对象事件
 */

public class ConversationEventDispatcher {
    //会话框数据层接口
    public ConversationProcessor processor;
    //会话监听器的回调
    public CopyOnWriteArraySet<ConversationListener>
            conversationListeners = new CopyOnWriteArraySet<>();
    //群聊监听器的回调
    public static CopyOnWriteArraySet<GroupListener> groupListeners = new CopyOnWriteArraySet<>();
    //群成员监听器回调
    public static CopyOnWriteArraySet<GroupMemberListener>
            memberListeners = new CopyOnWriteArraySet<>();
    //群信息处理器
    public static GroupChangeListenerAdapter groupChangeAdapter = new GroupChangeListenerAdapter();
    //群成员处理器
    public static GroupMemberListenerAdapter groupMemberAdapter = new GroupMemberListenerAdapter();

    /**
     * Set by registerConvListeners and cleared by unregisterConvListeners, both synchronized; it
     * keeps the two conversation listeners from being added twice or removed when never added.
     */
    public boolean registered;

    //会话监听器的添加事件
    public AIMConvListListener convListListener = new AIMConvListListener() {

        //会话框添加的时候的触发
        @Override
        public void OnAddedConversations(ArrayList<AIMConversation> conversations) {
            ConversationBuilder pool = new ConversationBuilder();
            ArrayList<Conversation> addedItems =
                    ConversationUtil.toConversationsAndNotify(conversations, pool); //数据转换层
            // The processor is updated before listeners run, and listeners get the whole converted
            // list, whereas dispatchAdded passes on what addConversations returns.
            processor.addConversations(addedItems);
            //监听器回调
            for (ConversationListener listener : conversationListeners) {
                if (listener != null) {
                    listener.onAdded(addedItems);
                }
            }
        }

        @Override
        public void OnRefreshedConversations(ArrayList<AIMConversation> conversations) {
            // Refreshed items are converted with toConversationArrayList, without the builder or
            // the notify step the add paths use.
            ArrayList<Conversation> conversationItems =
                    ConversationUtil.toConversationArrayList(conversations);
            // A refresh replaces the processor's contents, so conversations missing from the new
            // list do not survive it.
            processor.clear(); //清空ConversationProcessor接口的conversations
            processor.addConversations(conversationItems);
            for (ConversationListener listener : conversationListeners) {  //监听器回调
                if (listener != null) {
                    listener.onRefreshed(conversationItems);
                }
            }
        }

        @Override
        public void OnRemovedConversations(ArrayList<String> removedConvCids) {
            ConversationBuilder pool = new ConversationBuilder();
            // The processor decides which of the given ids it actually held; listeners hear only
            // about those, and nothing is sent when it returns null or an empty list.
            List<Conversation> removed =
                    processor.removeConversations(removedConvCids, pool);
            if(removed == null || removed.isEmpty()){
                return;
            }

            for (ConversationListener listener : conversationListeners) {
                if (listener != null) {
                    listener.onRemoved(removed);
                }
            }
        }

    };

    //会话监听器的改变事件
    public AIMConvChangeListener convChangeListener = new AIMConvChangeListener() {

        @Override
        public void OnConvBizTypeChanged(ArrayList<AIMConversation> convs) {
            // Each handled change callback maps to one ConversationChangeType and funnels into
            // dispatchChanges; the callbacks with empty bodies (status, UTags, local and user
            // extension, clear message, typing) drop their events.
            dispatchChanges(convs, ConversationChangeType.TYPE_BIZ_TYPE_CHANGED);
        }

        @Override
        public void OnConvStatusChanged(ArrayList<AIMConversation> convs) {
        }

        @Override
        public void OnConvDraftChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_DRAFT_CHANGED);
        }

        @Override
        public void OnConvUTagsChanged(ArrayList<AIMConversation> convs) {
        }

        @Override
        public void OnConvExtensionChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_EXTENSION_CHANGED);
        }

        @Override
        public void OnConvLocalExtensionChanged(ArrayList<AIMConversation> convs) {
        }

        @Override
        public void OnConvUserExtensionChanged(ArrayList<AIMConversation> convs) {
        }

        @Override
        public void OnConvTopChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_TOP_CHANGED);
        }

        @Override
        public void OnConvLastMessageChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_LAST_MESSAGE_CHANGED);
        }

        @Override
        public void OnConvNotificationChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_NOTIFICATION_CHANGED);
        }

        @Override
        public void OnConvUnreadCountChanged(ArrayList<AIMConversation> convs) {
            dispatchChanges(convs, ConversationChangeType.TYPE_UNREAD_COUNT_CHANGED);
        }

        @Override
        public void OnConvClearMessage(ArrayList<AIMConversation> convs) {
        }

        @Override
        public void OnConvTypingEvent(String convCid, AIMConvTypingCommand command, AIMConvTypingMessageContent content) {

        }
    };

    public ConversationEventDispatcher(ConversationProcessor processor) {
        super();
        // Every conversation event path reads and writes through this processor, so it has to be
        // non-null before registerConvListeners attaches the SDK listeners.
        this.processor = processor;
    }

    /**
     * Null is ignored. Because the set is copy-on-write, a listener can be added or removed while
     * an event is being delivered; that delivery carries on over the snapshot it started with.
     */
    public void addConversationListener(ConversationListener listener) {
        if (listener != null) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(ConversationListener listener) {
        if (listener != null) {
            conversationListeners.remove(listener);
        }
    }

    public void addGroupListener(GroupListener listener) {
        if (listener != null) {
            // The group set is static: a listener added through one dispatcher is seen by all of
            // them and by the shared adapter.
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(GroupListener listener) {
        if (listener != null) {
            groupListeners.remove(listener);
        }
    }

    public void addMemberListener(GroupMemberListener listener) {
        if (listener != null) {
            memberListeners.add(listener);
        }
    }

    public void removeMemberListener(GroupMemberListener listener) {
        if (listener != null) {
            memberListeners.remove(listener);
        }
    }

    /**
     * 这是修改群信息的监听器 事件
     */
    public static class GroupChangeListenerAdapter extends AIMGroupChangeListener {

        /**
         * Group events bypass the processor: each callback with a body converts the SDK objects
         * once with toConversations and gives that same list to every group listener.
         */
        @Override
        public void OnGroupTitleChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnTitleChanged(data);
            }
        }

        @Override
        public void OnGroupDismissed(ArrayList<String> groupIds) {
            // Dismissed and kicked groups arrive as ids only, so listeners receive the SDK's id
            // list itself without conversion.
            for (GroupListener listener : groupListeners) {
                listener.OnDismissed(groupIds);
            }
        }

        @Override
        public void OnGroupIconChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnIconChanged(data);
            }
        }

        @Override
        public void OnGroupOwnerChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnOwnerChanged(data);
            }
        }

        @Override
        public void OnGroupKicked(ArrayList<String> groupIds) {
            for (GroupListener listener : groupListeners) {
                listener.OnKicked(groupIds);
            }
        }


        @Override
        public void OnGroupMemberCountChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnMemberCountChanged(data);
            }

        }

        //群聊禁言状态变化回调
        @Override
        public void OnGroupSilencedStatusChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnGroupSilencedStatusChanged(data);
            }
        }

        //群聊开启全员禁言变化回调
        @Override
        public void OnGroupSilenceAllChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnGroupSilenceAllChanged(data);
            }
        }

        @Override
        public void OnGroupSilencedEndtimeChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnGroupSilencedEndtimeChanged(data);
            }
        }

        @Override
        public void OnGroupAdminChanged(ArrayList<AIMConversation> conversations) {
            List<Conversation> data = ConversationUtil.toConversations(conversations);
            for (GroupListener listener : groupListeners) {
                listener.OnGroupAdminChanged(data);
            }
        }

        //群成员角色变更
        @Override
        public void OnGroupMemberRoleChanged(AIMGroupRoleChangedNotify aimGroupRoleChangedNotify) {
        }

        //群成员权限变更
        @Override
        public void OnGroupMemberPermissionsChanged(ArrayList<AIMConversation> conversations) {
        }

    }


    /**
     * One static instance serves every dispatcher; each callback converts members once with
     * toGroupMembers and hands the same list to every member listener.
     */
    public static class GroupMemberListenerAdapter extends AIMGroupMemberChangeListener {

        @Override
        public void OnAddedMembers(ArrayList<AIMGroupMember> aimGroupMembers) {
            List<GroupMember> members = ConversationUtil.toGroupMembers(aimGroupMembers);
            for (GroupMemberListener listener : memberListeners) {
                listener.OnAdded(members);
            }
        }

        @Override
        public void OnRemovedMembers(ArrayList<AIMGroupMember> aimGroupMembers) {
            List<GroupMember> members = ConversationUtil.toGroupMembers(aimGroupMembers);
            for (GroupMemberListener listener : memberListeners) {
                listener.OnRemoved(members);
            }
        }

        @Override
        public void OnUpdatedMembers(ArrayList<AIMGroupMember> aimGroupMembers) {
            List<GroupMember> members = ConversationUtil.toGroupMembers(aimGroupMembers);
            for (GroupMemberListener listener : memberListeners) {
                listener.OnUpdated(members);
            }
        }
    }


    /**
     * added is an out-parameter that processChanges may fill; whatever it holds afterwards goes
     * through dispatchAdded after the change notifications. For instance, if processChanges
     * returns one changed item for TYPE_TOP_CHANGED and puts one conversation into added, each
     * listener gets onTopChanged with that single item, and then onAdded.
     */
    public final void dispatchChanges(ArrayList<AIMConversation> convs, ConversationChangeType changeType) {
        ArrayList<AIMConversation> added = new ArrayList<>();
        ConversationBuilder pool = new ConversationBuilder();
        List<Conversation> changes =
                processor.processChanges(convs, added, changeType, pool);
        // A null or empty result sends no change callbacks, but added is still checked below.
        if (changes != null && !changes.isEmpty()) {
            for (ConversationListener listener : conversationListeners) {
                if (listener != null) {
                    // The switch sits inside the listener loop, so for each listener exactly one
                    // method runs for the given type.
                    switch (changeType) {
                        case TYPE_LAST_MESSAGE_CHANGED:
                            listener.onLastMessageChanged(changes);
                            break;
                        case TYPE_BIZ_TYPE_CHANGED:
                            listener.onBizTypeChanged(changes);
                            break;
                        case TYPE_UNREAD_COUNT_CHANGED:
                            listener.onUnreadCountChanged(changes);
                            break;
                        case TYPE_EXTENSION_CHANGED:
                            listener.onExtensionChanged(changes);
                            break;
                        case TYPE_NOTIFICATION_CHANGED:
                            listener.onNotificationChanged(changes);
                            break;
                        case TYPE_TOP_CHANGED:
                            listener.onTopChanged(changes);
                            break;
                        case TYPE_DRAFT_CHANGED:
                            listener.onDraftChanged(changes);
                            break;
                        // Change types without a case here are not delivered to listeners.
                        default:
                            break;
                    }
                }
            }
        }

        // Additions go out after the change notifications, so listeners see changes to known
        // conversations before the new ones appear.
        if (!added.isEmpty()) {
            dispatchAdded(added);  //处理被添加的群聊或会话的通知
        }
    }

    //添加会话并回调添加事件
    public final void dispatchAdded(ArrayList<AIMConversation> convs) {
        ConversationBuilder pool = new ConversationBuilder();
        ArrayList<Conversation> items =
                ConversationUtil.toConversationsAndNotify(convs, pool);
        // Listeners receive the processor's return value rather than the converted list, so they
        // see only what addConversations reports back.
        List<Conversation> added = processor.addConversations(items); //直接添加会话框
        for (ConversationListener listener : conversationListeners) {
            if (listener != null) {
                listener.onAdded(added);
            }
        }
    }

    //注册群信息监听器
    public synchronized void registerGroupChangeListener(AIMGroupService aimGroupService) {
        if (aimGroupService == null) {
            Logger.warn("AIMConvEventDispatcher", "registerAIMGroupChangeListener() aIMGroupService is null");
            return;
        }
        // Unlike registerConvListeners there is no registered flag here; the same static adapter
        // is passed on every call.
        aimGroupService.AddGroupChangeListener(groupChangeAdapter);
    }

    public synchronized void unregisterGroupChangeListener(AIMGroupService aimGroupService) {
        if (aimGroupService == null) {
            Logger.warn("AIMConvEventDispatcher", "unregisterAIMGroupChangeListener() aimGroupService is null");
            return;
        }
        // Removal passes the same static adapter that registration added.
        aimGroupService.RemoveGroupChangeListener(groupChangeAdapter);
    }

    public synchronized void registerMemberListener(AIMGroupService aimGroupService) {
        if (aimGroupService == null) {
            Logger.warn("AIMConvEventDispatcher", "registerGroupMemberChangeListener() aIMGroupService is null");
            return;
        }
        // The static member adapter is shared by every dispatcher, so register and unregister
        // calls from different instances act on the same object.
        aimGroupService.AddGroupMemberChangeListener(groupMemberAdapter);
    }

    public synchronized void unregisterMemberListener(AIMGroupService aimGroupService) {
        if (aimGroupService == null) {
            Logger.warn("AIMConvEventDispatcher", "unregisterGroupMemberChangeListener() aIMGroupService is null");
            return;
        }
        aimGroupService.RemoveGroupMemberChangeListener(groupMemberAdapter);
    }


    public synchronized void registerConvListeners(AIMConvService aimConvService) {
        if (aimConvService == null || registered) {
            return;
        }
        // The flag covers both listeners together and records one registration per instance, so a
        // later call with a different service is still a no-op.
        registered = true;
        aimConvService.AddConvListListener(convListListener);  //上面的AIMConvListListener对象
        aimConvService.AddConvChangeListener(convChangeListener);
    }

    public synchronized void unregisterConvListeners(AIMConvService aimConvService) {
        // Unregistering needs an earlier successful register; otherwise it returns, so this method
        // never asks the service to remove listeners this instance did not add.
        if (aimConvService == null || !registered) {
            return;
        }
        registered = false;
        // Passes the same two field objects that registerConvListeners added.
        aimConvService.RemoveConvListListener(convListListener);
        aimConvService.RemoveConvChangeListener(convChangeListener);
    }
}

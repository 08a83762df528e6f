/*
 * Conversation kinds the app tells apart; ConversationUtil maps SDK types onto them.
 */
package unnamed;

public enum ConversationType {
    CONV_TYPE_UNKNOW, CONV_TYPE_SINGLE, CONV_TYPE_GROUP
}

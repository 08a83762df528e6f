// Stand-in for the IM SDK's conversation data (no registry serves the SDK).
package com.alibaba.android.ark;

public class AIMConversation {
    public String cid;
    public AIMConvType type;
    public long topRank;
    public long modifyTime;
}

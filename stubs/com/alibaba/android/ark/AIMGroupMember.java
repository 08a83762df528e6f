// Stand-in for the IM SDK's group member data (no registry serves the SDK).
package com.alibaba.android.ark;

public class AIMGroupMember {
    public String cid;
    public AIMUserId uid;
    public int role;
    public long createdAt;
    public String groupNick;
}

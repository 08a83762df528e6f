// Stand-in for the IM SDK's group join parameter (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public class AIMGroupJoin {
    public String cid;
    public String groupNick;
    public ArrayList<AIMGroupUserInfo> users;

    public AIMGroupJoin(String cid, String groupNick, ArrayList<AIMGroupUserInfo> users) {
        super();
        this.cid = cid;
        this.groupNick = groupNick;
        this.users = users;
    }
}

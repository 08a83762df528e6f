// Stand-in for the IM SDK's group kick parameter (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public class AIMGroupKick {
    public String cid;
    public String groupNick;
    public ArrayList<AIMGroupUserInfo> users;

    public AIMGroupKick(String cid, String groupNick, ArrayList<AIMGroupUserInfo> users) {
        super();
        this.cid = cid;
        this.groupNick = groupNick;
        this.users = users;
    }
}

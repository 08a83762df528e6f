// Stand-in for the IM SDK's group user entry (no registry serves the SDK).
package com.alibaba.android.ark;

public class AIMGroupUserInfo {
    public AIMUserId uid;
    public String nickName;

    public AIMGroupUserInfo() {
        super();
    }

    public AIMGroupUserInfo(AIMUserId uid, String nickName) {
        super();
        this.uid = uid;
        this.nickName = nickName;
    }
}

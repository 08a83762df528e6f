// Stand-in for the IM SDK's user id (no registry serves the SDK).
package com.alibaba.android.ark;

public class AIMUserId {
    public String uid;
    public String domain;

    public AIMUserId() {
        super();
    }

    public AIMUserId(String uid, String domain) {
        super();
        this.uid = uid;
        this.domain = domain;
    }
}

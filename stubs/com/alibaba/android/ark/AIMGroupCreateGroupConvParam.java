// Stand-in for the IM SDK's group creation parameter (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;
import java.util.HashMap;

public class AIMGroupCreateGroupConvParam {
    public ArrayList<AIMUserId> uids;
    public String clientGroupId;
    public String name;
    public String icon;
    public HashMap<String, String> extensionInfo;
    // The sixth argument; the app always passes null.
    public Object reserved;
    public String externInfo;

    public AIMGroupCreateGroupConvParam(ArrayList<AIMUserId> uids, String clientGroupId, String name,
            String icon, HashMap<String, String> extensionInfo, Object reserved, String externInfo) {
        super();
        this.uids = uids;
        this.clientGroupId = clientGroupId;
        this.name = name;
        this.icon = icon;
        this.extensionInfo = extensionInfo;
        this.reserved = reserved;
        this.externInfo = externInfo;
    }
}

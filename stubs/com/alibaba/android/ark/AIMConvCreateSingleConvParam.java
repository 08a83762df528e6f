// Stand-in for the IM SDK's single conversation creation parameter (no registry serves the SDK).
package com.alibaba.android.ark;

import java.util.ArrayList;

public class AIMConvCreateSingleConvParam {
    public String bizType;
    public ArrayList<AIMUserId> uids;
}

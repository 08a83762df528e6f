// Stand-in for the share SDK's request message, which no registry serves.
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseReq {

    public String mTransaction;
}

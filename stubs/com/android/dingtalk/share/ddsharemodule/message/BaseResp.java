// Stand-in for the share SDK's response message, which no registry serves.
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {

    public int mErrCode;
    public String mErrStr;
    public String mTransaction;
}

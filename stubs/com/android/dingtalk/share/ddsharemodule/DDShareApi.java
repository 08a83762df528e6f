// Stand-in for the share SDK's API object, which no registry serves: reads a callback intent's
// extras into a response (error code present) or a request (transaction only).
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DDShareApi {

    public static final String ERR_CODE = "_dd_errcode";
    public static final String ERR_STR = "_dd_errstr";
    public static final String TRANSACTION = "_dd_transaction";

    DDShareApi() {
        super();
    }

    /** Returns false when the intent carries neither a response nor a request. */
    public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        if (extras.containsKey(ERR_CODE)) {
            BaseResp resp = new BaseResp();
            resp.mErrCode = extras.getInt(ERR_CODE);
            resp.mErrStr = extras.getString(ERR_STR);
            resp.mTransaction = extras.getString(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
        if (extras.containsKey(TRANSACTION)) {
            BaseReq req = new BaseReq();
            req.mTransaction = extras.getString(TRANSACTION);
            handler.onReq(req);
            return true;
        }
        return false;
    }
}

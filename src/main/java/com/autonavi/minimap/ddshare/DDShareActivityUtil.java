/*
 * Static helpers that a share-callback Activity delegates to. Each one takes that Activity as a
 * parameter, and the class keeps no state beyond its log tag. onCreate passes the launching intent
 * and the given handler to a freshly created share API. Every outcome there ends with the Activity
 * finished, and so does every request or response that is later logged, so the screen never stays
 * open.
 */
package com.autonavi.minimap.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import unnamed.Logger;

/**
 * The share callback screen's work: hands the intent to the share API, logs what came back and
 * closes the screen.
 */
public class DDShareActivityUtil {

    private static final String TAG = "DDShareActivity";

    public static void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
        try {
            // A false result closes the screen at once instead of waiting for onReq or onResp.
            if (!DDShareApiFactory.createDDShareApi().handleIntent(activity.getIntent(), handler)) {
                activity.finish();
            }
        } catch (Exception e) {
            Logger.warn(TAG, "handleIntent failed: " + e);
            activity.finish();
        }
    }

    public static void onReq(BaseReq req, Activity activity) {
        Logger.debug(TAG, "onReq transaction=" + req.mTransaction);
        activity.finish();
    }

    public static void onResp(BaseResp resp, Activity activity) {
        Logger.debug(TAG, "onResp errCode=" + resp.mErrCode + " errStr=" + resp.mErrStr);
        activity.finish();
    }

    // The screen closes without a transition animation.
    public static void finish(Activity activity) {
        // Only the animation is set here; the closing itself is left to the Activity's own finish.
        activity.overridePendingTransition(0, 0);
    }

    public static boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false keeps the options panel from being shown.
        return false;
    }
}

/*
 * Drives DDShareActivity through onCreate only, with intents that do or do not carry a DDShareApi
 * response. The outcome is read back from Robolectric's captured log under the DDShareActivity
 * tag.
 */
package com.alverel.driver.ddshare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.DDShareApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    /**
     * ShadowLog keeps messages sent through android.util.Log. A substring match is enough, so the
     * logged line may carry more text around the checked part.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DDShareActivity")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A share response is logged with its code and text, then the screen closes. */
    @Test
    public void responseIsLoggedAndFinishes() {
        // Both codes go through the same path, and each must appear verbatim with its own text in
        // the logged line.
        int[] codes = {0, -2};
        for (int code : codes) {
            Intent intent = new Intent().putExtra(DDShareApi.ERR_CODE, code)
                    .putExtra(DDShareApi.ERR_STR, "text" + code).putExtra(DDShareApi.TRANSACTION, "t1");
            // create() alone suffices: the activity must log the response and start finishing
            // within onCreate.
            DDShareActivity activity = Robolectric.buildActivity(DDShareActivity.class, intent).create().get();
            assertTrue(activity.isFinishing());
            assertTrue(logged("onResp errCode=" + code + " errStr=text" + code));
        }
    }

    /** An intent with nothing to handle closes the screen without a response. */
    @Test
    public void emptyIntentFinishesWithoutResponse() {
        DDShareActivity activity = Robolectric.buildActivity(DDShareActivity.class, new Intent()).create().get();
        assertTrue(activity.isFinishing());
        // No line containing onResp may be logged at all.
        assertFalse(logged("onResp"));
    }
}

// Stand-in for the share SDK's API factory, which no registry serves.
package com.android.dingtalk.share.ddsharemodule;

public class DDShareApiFactory {

    public static DDShareApi createDDShareApi() {
        return new DDShareApi();
    }
}

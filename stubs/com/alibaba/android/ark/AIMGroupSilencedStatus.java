// Stand-in for the IM SDK's group silence status enum (no registry serves the SDK).
package com.alibaba.android.ark;

public enum AIMGroupSilencedStatus {
    GROUP_SILENCE_STATUS_NORMAL, GROUP_SILENCE_STATUS_IN_WHITELIST, GROUP_SILENCE_STATUS_IN_BLACKLIST
}

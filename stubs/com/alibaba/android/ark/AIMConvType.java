// Stand-in for the IM SDK's conversation type enum (no registry serves the SDK).
package com.alibaba.android.ark;

public enum AIMConvType {
    CONV_TYPE_UNKNOW, CONV_TYPE_SINGLE, CONV_TYPE_GROUP
}

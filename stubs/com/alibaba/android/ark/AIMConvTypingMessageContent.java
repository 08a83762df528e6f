// Stand-in for the IM SDK's typing content (no registry serves the SDK); unused by the app.
package com.alibaba.android.ark;

public class AIMConvTypingMessageContent {
}

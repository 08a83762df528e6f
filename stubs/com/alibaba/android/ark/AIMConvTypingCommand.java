// Stand-in for the IM SDK's typing command enum (no registry serves the SDK); unused by the app.
package com.alibaba.android.ark;

public enum AIMConvTypingCommand {
}

// Stand-in for the IM SDK's role change notice (no registry serves the SDK); unused by the app.
package com.alibaba.android.ark;

public class AIMGroupRoleChangedNotify {
}

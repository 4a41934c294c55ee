// Stand-in for the Pangle ad SDK's constants that the app compares against.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}

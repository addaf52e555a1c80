// Stand-in for the Umeng share SDK's platform keys: nothing to share with here.
package com.umeng.socialize;

/**
 * Keys are dropped here; Umeng's keeps them for sharing.
 */
public class PlatformConfig {
    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}

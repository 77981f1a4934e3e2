// Stand-in for the analytics SDK's page tracking (the analytics service is not rebuilt; nothing is sent).
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

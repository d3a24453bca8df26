// Stand-in for Tencent SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerGlobalConfig).
// Holds only what the app sets: getInstance() and four public fields; the plain player stand-in reads none.
package com.tencent.liteav.demo.play;

/**
 * Player-wide settings, one instance for the app.
 */
public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow;
    public TXRect floatViewRect;
    public int maxCacheItem;
    public boolean enableHWAcceleration;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Position and size of the floating window.
     */
    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}

// Stand-in for Umeng Share (com.umeng.socialize.bean.SHARE_MEDIA).
// Holds only the platforms the app uses.
package com.umeng.socialize.bean;

/**
 * Share targets.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}

// Stand-in for Tencent SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerModel).
// Holds only what the app uses: the no-arg constructor and the url field.
package com.tencent.liteav.demo.play;

/**
 * What to play: the stream address.
 */
public class SuperPlayerModel {
    public String url;
}

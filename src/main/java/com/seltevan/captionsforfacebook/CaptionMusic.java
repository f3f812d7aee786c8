/*
 * Music category screen: lists the Post records under the music node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionMusic extends CaptionListActivity {
    public CaptionMusic() {
        super("Music", "music");
    }
}

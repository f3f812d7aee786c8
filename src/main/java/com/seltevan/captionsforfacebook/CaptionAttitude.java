/*
 * Attitude category screen: lists the Post records under the attitude node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionAttitude extends CaptionListActivity {
    public CaptionAttitude() {
        super("Attitude", "attitude");
    }
}

/*
 * Yoga category screen: lists the Post records under the yoga node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionYoga extends CaptionListActivity {
    public CaptionYoga() {
        super("Yoga", "yoga");
    }
}

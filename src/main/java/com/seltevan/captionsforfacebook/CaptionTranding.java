/*
 * Trending screen: lists the Post records under the tranding node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionTranding extends CaptionListActivity {
    public CaptionTranding() {
        super("Trending", "tranding");
    }
}

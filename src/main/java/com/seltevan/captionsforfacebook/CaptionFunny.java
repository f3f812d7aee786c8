/*
 * Funny category screen: lists the Post records under the funny node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFunny extends CaptionListActivity {
    public CaptionFunny() {
        super("Funny", "funny");
    }
}

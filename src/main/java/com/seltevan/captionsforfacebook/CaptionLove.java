/*
 * Love category screen: lists the Post records under the love node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionLove extends CaptionListActivity {
    public CaptionLove() {
        super("Love", "love");
    }
}

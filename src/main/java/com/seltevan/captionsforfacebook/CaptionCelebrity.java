/*
 * Celebrity category screen: lists the Post records under the celebrity node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionCelebrity extends CaptionListActivity {
    public CaptionCelebrity() {
        super("Celebrity", "celebrity");
    }
}

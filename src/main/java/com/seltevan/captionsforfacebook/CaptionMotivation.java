/*
 * Motivation category screen: lists the Post records under the motivation node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionMotivation extends CaptionListActivity {
    public CaptionMotivation() {
        super("Motivation", "motivation");
    }
}

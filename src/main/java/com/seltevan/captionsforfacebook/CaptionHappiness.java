/*
 * Happiness category screen: lists the Post records under the happiness node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionHappiness extends CaptionListActivity {
    public CaptionHappiness() {
        super("Happiness", "happiness");
    }
}

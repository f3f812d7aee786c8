/*
 * Emotions category screen: lists the Post records under the emotions node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionEmotions extends CaptionListActivity {
    public CaptionEmotions() {
        super("Emotions", "emotions");
    }
}

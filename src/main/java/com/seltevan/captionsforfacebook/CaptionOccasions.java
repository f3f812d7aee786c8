/*
 * Occasions category screen: lists the Post records under the occasions node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionOccasions extends CaptionListActivity {
    public CaptionOccasions() {
        super("Occasions", "occasions");
    }
}

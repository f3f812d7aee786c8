/*
 * Romantic category screen: lists the Post records under the romantic node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionRomantic extends CaptionListActivity {
    public CaptionRomantic() {
        super("Romantic", "romantic");
    }
}

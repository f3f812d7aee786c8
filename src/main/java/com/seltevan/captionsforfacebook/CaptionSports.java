/*
 * Sports category screen: lists the Post records under the sports node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionSports extends CaptionListActivity {
    public CaptionSports() {
        super("Sports", "sports");
    }
}

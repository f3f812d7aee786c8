/*
 * Boys category screen: lists the Post records under the boys node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionBoys extends CaptionListActivity {
    public CaptionBoys() {
        super("Boys", "boys");
    }
}

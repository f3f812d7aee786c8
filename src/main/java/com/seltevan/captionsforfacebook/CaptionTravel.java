/*
 * Travel category screen: lists the Post records under the travel node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionTravel extends CaptionListActivity {
    public CaptionTravel() {
        super("Travel", "travel");
    }
}

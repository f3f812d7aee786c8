/*
 * Festival category screen: lists the Post records under the festival node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFestival extends CaptionListActivity {
    public CaptionFestival() {
        super("Festival", "festival");
    }
}

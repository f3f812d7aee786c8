/*
 * Days category screen: lists the Post records under the days node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionDays extends CaptionListActivity {
    public CaptionDays() {
        super("Days", "days");
    }
}

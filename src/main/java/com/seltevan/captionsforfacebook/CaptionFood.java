/*
 * Food category screen: lists the Post records under the food node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFood extends CaptionListActivity {
    public CaptionFood() {
        super("Food", "food");
    }
}

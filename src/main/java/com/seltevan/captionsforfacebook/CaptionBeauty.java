/*
 * Beauty category screen: lists the Post records under the beauty node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionBeauty extends CaptionListActivity {
    public CaptionBeauty() {
        super("Beauty", "beauty");
    }
}

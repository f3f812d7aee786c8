/*
 * Good Morning screen: lists the Post records under the goodmorningeng node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionGoodmorningeng extends CaptionListActivity {
    public CaptionGoodmorningeng() {
        super("Good Morning", "goodmorningeng");
    }
}

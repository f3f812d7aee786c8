/*
 * Good Night screen: lists the Post records under the goodnighteng node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionGoodNighteng extends CaptionListActivity {
    public CaptionGoodNighteng() {
        super("Good Night", "goodnighteng");
    }
}

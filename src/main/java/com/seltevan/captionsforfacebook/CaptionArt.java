/*
 * Art category screen: lists the Post records under the art node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionArt extends CaptionListActivity {
    public CaptionArt() {
        super("Art", "art");
    }
}

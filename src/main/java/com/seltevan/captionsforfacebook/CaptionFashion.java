/*
 * Fashion category screen: lists the Post records under the fashion node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFashion extends CaptionListActivity {
    public CaptionFashion() {
        super("Fashion", "fashion");
    }
}

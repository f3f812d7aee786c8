/*
 * Vehicle screen: lists the Post records under the vechile node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionVechile extends CaptionListActivity {
    public CaptionVechile() {
        super("Vehicle", "vechile");
    }
}

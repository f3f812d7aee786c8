/*
 * Family category screen: lists the Post records under the family node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFamily extends CaptionListActivity {
    public CaptionFamily() {
        super("Family", "family");
    }
}

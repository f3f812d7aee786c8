/*
 * Nature category screen: lists the Post records under the nature node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionNature extends CaptionListActivity {
    public CaptionNature() {
        super("Nature", "nature");
    }
}

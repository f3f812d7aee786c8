/*
 * Photography category screen: lists the Post records under the photography node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionPhotography extends CaptionListActivity {
    public CaptionPhotography() {
        super("Photography", "photography");
    }
}

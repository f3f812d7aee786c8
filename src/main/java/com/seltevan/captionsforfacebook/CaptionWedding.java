/*
 * Wedding category screen: lists the Post records under the wedding node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionWedding extends CaptionListActivity {
    public CaptionWedding() {
        super("Wedding", "wedding");
    }
}

/*
 * Party category screen: lists the Post records under the party node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionParty extends CaptionListActivity {
    public CaptionParty() {
        super("Party", "party");
    }
}

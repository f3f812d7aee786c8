/*
 * Friendship category screen: lists the Post records under the friendship node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFriendship extends CaptionListActivity {
    public CaptionFriendship() {
        super("Friendship", "friendship");
    }
}

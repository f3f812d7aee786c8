/*
 * Girl category screen: lists the Post records under the girl node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionGirl extends CaptionListActivity {
    public CaptionGirl() {
        super("Girl", "girl");
    }
}

/*
 * Birthday category screen: lists the Post records under the birthday node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionBirthday extends CaptionListActivity {
    public CaptionBirthday() {
        super("Birthday", "birthday");
    }
}

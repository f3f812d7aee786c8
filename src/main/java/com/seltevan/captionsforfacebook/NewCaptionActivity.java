/*
 * New Captions screen: lists the Post records under the newcaption node.
 */
package com.seltevan.captionsforfacebook;

public class NewCaptionActivity extends CaptionListActivity {
    public NewCaptionActivity() {
        super("New Captions", "newcaption");
    }
}

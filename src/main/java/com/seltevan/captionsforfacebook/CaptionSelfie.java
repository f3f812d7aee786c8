/*
 * Selfie category screen: lists the Post records under the selfie node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionSelfie extends CaptionListActivity {
    public CaptionSelfie() {
        super("Selfie", "selfie");
    }
}

/*
 * Success category screen: lists the Post records under the success node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionSuccess extends CaptionListActivity {
    public CaptionSuccess() {
        super("Success", "success");
    }
}

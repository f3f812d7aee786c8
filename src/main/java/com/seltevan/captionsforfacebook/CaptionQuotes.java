/*
 * Quotes category screen: lists the Post records under the quotes node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionQuotes extends CaptionListActivity {
    public CaptionQuotes() {
        super("Quotes", "quotes");
    }
}

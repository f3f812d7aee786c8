/*
 * Books category screen: lists the Post records under the books node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionBooks extends CaptionListActivity {
    public CaptionBooks() {
        super("Books", "books");
    }
}

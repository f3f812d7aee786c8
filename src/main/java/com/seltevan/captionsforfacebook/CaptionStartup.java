/*
 * Startup category screen: lists the Post records under the startup node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionStartup extends CaptionListActivity {
    public CaptionStartup() {
        super("Startup", "startup");
    }
}

/*
 * Pets category screen: lists the Post records under the pets node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionPets extends CaptionListActivity {
    public CaptionPets() {
        super("Pets", "pets");
    }
}

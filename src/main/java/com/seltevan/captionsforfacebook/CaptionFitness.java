/*
 * Fitness category screen: lists the Post records under the fitness node.
 */
package com.seltevan.captionsforfacebook;

public class CaptionFitness extends CaptionListActivity {
    public CaptionFitness() {
        super("Fitness", "fitness");
    }
}

/*
 * Holds one configuration as seven final references, each set once in the constructor: four
 * factory entries, two option parts and an update helper kept as a plain Object.
 */
package app.model;

import app.entry.ModelEntry;

/** A configuration: four factory entries, two option parts and the helper it reports to. */
public final class ModelBundle {
    /**
     * Every field of DEFAULT is null, so a reader of it gets null from each one.
     */
    public static final ModelBundle DEFAULT = new ModelBundle(null, null, null, null, null, null, null);

    public final ModelEntry first;
    public final ModelEntry second;
    public final ModelEntry third;
    public final ModelEntry fourth;
    public final ModelPart firstPart;
    public final ModelPart secondPart;
    /** An app.conversation.UpdateHelper. */
    public final Object update;

    public ModelBundle(ModelEntry first, ModelEntry second, ModelEntry third, ModelEntry fourth,
                       ModelPart firstPart, ModelPart secondPart, Object update) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.update = update;
    }
}

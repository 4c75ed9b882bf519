/*
 * Abstract supplier of a java.util.Random; subclasses decide which instance getRandom hands out.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomSupport {
    public abstract Random getRandom();
}

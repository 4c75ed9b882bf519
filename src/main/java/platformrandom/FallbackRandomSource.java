package platformrandom;

import app.random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The source from SDK 34 on: the platform's ThreadLocalRandom of the calling thread.
 */
public final class FallbackRandomSource extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}

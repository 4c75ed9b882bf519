package codes;

import bits.BitArray;

import tasks.BaseTask;

/**
 * The decoders of GS1 DataBar Expanded data that start with AI 01, as zxing's AI01decoder.
 */
public abstract class Task extends BaseTask {
    public Task(BitArray information) {
        super(information);
    }
}

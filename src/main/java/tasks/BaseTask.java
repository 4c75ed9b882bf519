package tasks;

import app.conversation.UpdateHelper;

import barcode.DetectionException;

import bits.BitArray;

import errors.DecodeException;

/**
 * Decodes the data bits of a GS1 DataBar Expanded symbol, as zxing's AbstractExpandedDecoder:
 * helper is the general-purpose field decoder over them (UpdateHelper, kind 16).
 */
public abstract class BaseTask {
    public final BitArray information;
    public final UpdateHelper helper;

    public BaseTask(BitArray information) {
        this.information = information;
        this.helper = new UpdateHelper(information);
    }

    public abstract String encode() throws DetectionException, DecodeException;
}

/*
 * Single-method contract that maps one Holder to another, given a Frame.
 */
package transform;

import frame.Frame;

import snackbar.Holder;

public interface Transformer {
    Holder transform(Holder data, Frame frame);
}

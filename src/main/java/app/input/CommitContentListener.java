package app.input;

import android.os.Bundle;

import app.callback.MessageDispatcher;

/** Takes content a keyboard commits (InputConnectionCompat.OnCommitContentListener); true when it was accepted. */
public interface CommitContentListener {
    boolean onCommitContent(MessageDispatcher inputContentInfo, int flags, Bundle opts);
}

package app.preview;

import app.camera.UserStatusResultAction;

/** A preview shown in a TextureView: the surface request it is answering (CameraX-like stand-in). */
public class TextureViewImpl {
    public UserStatusResultAction surfaceRequest;
}

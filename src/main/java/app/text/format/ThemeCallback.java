package app.text.format;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.databinding.ThemeManager;

/**
 * The camera device callback of a capture session repository (the ThemeManager role with the
 * listener sets): when the device goes away, every session it holds is told it closed.
 */
public class ThemeCallback extends CameraDevice.StateCallback {
    public final ThemeManager repository;

    public ThemeCallback(ThemeManager repository) {
        this.repository = repository;
    }

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        closeAll();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        closeAll();
    }

    private void closeAll() {
        List<ThemeListener> sessions = repository.getAllListeners();
        for (ThemeListener session : sessions) {
            session.notifyChange(session);
        }
    }
}

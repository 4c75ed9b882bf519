/*
 * Plays a short beep from a raw resource through a MediaPlayer and keeps a system Vibrator, both
 * set up by prepare from the constructor. A playback error closes the player and prepares a fresh
 * one, and every public method synchronizes on the session, so these steps don't interleave across
 * threads.
 */
package app.sensor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.ixtalio.qzhuli.R;
import com.king.logx.LogX;

import java.io.Closeable;

public final class ScanSession implements MediaPlayer.OnErrorListener, Closeable {

    public final Context context;
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * Starts false and is never set in this class; start stays silent until a caller sets it.
     */
    public boolean active;

    public ScanSession(final Context context) {
        this.context = context;
        this.player = null;
        this.prepare();
    }

    @Override
    public synchronized void close() {
        try {
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }
        } catch (Exception ex) {
            LogX.w(ex);
        }
    }

    public synchronized void start() {
        if (this.active && this.player != null) {
            this.player.start();
        }
    }

    public synchronized void prepare() {
        if (this.player == null) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                // The descriptor is closed once the data source is set, even if setDataSource
                // throws.
                try (AssetFileDescriptor file = this.context.getResources().openRawResourceFd(R.raw.beep)) {
                    mediaPlayer.setDataSource(file.getFileDescriptor(),
                            file.getStartOffset(), file.getLength());
                }
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepare();
            } catch (Exception ex) {
                LogX.w(ex);
                // A failed setup releases the half-built player and leaves player null, so start
                // does nothing until a later prepare succeeds.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            this.player = mediaPlayer;
        }
        if (this.vibrator == null) {
            // API 31 and up reach the vibrator through VibratorManager; older versions get it
            // straight from the system service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager =
                        (VibratorManager) this.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                this.vibrator = vibratorManager.getDefaultVibrator();
            } else {
                this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            }
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        this.close();
        // close has just set player to null, which is what makes prepare build a new one; the
        // existing vibrator is kept because it is non-null.
        this.prepare();
        // Returning true marks the error handled, so MediaPlayer won't also call an
        // OnCompletionListener.
        return true;
    }

}

/*
 * Collects several unrelated interface implementations in one class. A static JSON parser turns
 * text into a Gson element tree. Permission requests go to PermissionRequester, and grant or deny
 * results go to the caller's callback. A writer copies a GIF drawable's raw bytes to a file. The
 * remaining members return fixed labels and priority, call the listener's start hook, or leave
 * their hooks empty.
 */
package app.util2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.callback.JsonTreeReader;
import app.layout.TextSource;
import app.text.JsonReader2;
import app.text.UnexpectedTokenException;

import snackbar.Holder;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

public final class FragmentBarAdapter implements PermissionInterceptor, load.ClassRenderer, manager.ActivityHook, manager.CallbackRegistry, manager.Resettable, TextSource {
    public static com.google.gson.JsonElement parse(String text) {
        StringReader stringReader = new StringReader(text);
        try {
            JsonReader2 jsonReader2 = new JsonReader2(stringReader);
            // The top value is read leniently through readValue. If the value is not JsonNull,
            // anything left after it other than the end of the document is rejected.
            com.google.gson.JsonElement value = readValue(jsonReader2);
            // 10 is the end-of-document token
            if (!(value instanceof com.google.gson.JsonNull) && jsonReader2.peek() != 10)
                throw new com.google.gson.JsonSyntaxException("Did not consume the entire document.");
            return value;
        } catch (UnexpectedTokenException unexpectedTokenException) {
            throw new com.google.gson.JsonSyntaxException(unexpectedTokenException);
        } catch (IOException iOException) {
            throw new com.google.gson.JsonIOException(iOException);
        } catch (NumberFormatException numberFormatException) {
            throw new com.google.gson.JsonSyntaxException(numberFormatException);
        }
    }

    public static com.google.gson.JsonElement readValue(JsonReader2 reader) {
        // The caller's lenient flag is saved and restored in finally, so it survives even when
        // parsing throws. Running out of stack or memory on deeply nested input is reported as a
        // JsonParseException that includes the reader's text.
        boolean wasLenient = reader.lenient;
        reader.lenient = true;
        try {
            return JsonTreeReader.readElement(reader);
        } catch (StackOverflowError stackOverflowError) {
            throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", stackOverflowError);
        } catch (OutOfMemoryError outOfMemoryError) {
            throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", outOfMemoryError);
        } finally {
            reader.lenient = wasLenient;
        }
    }

    @Override
    public String getShortLabel() {
        return "com.zackratos.ultimatebarx.ultimatebarx_fragment_status_bar";
    }

    /**
     * Every frame gets the same priority, 1.
     */
    @Override
    public int getPriority(load.Frame frame) {
        return 1;
    }

    @Override
    public void onRegister(manager.LifecycleCallback listener) {}

    @Override
    public void notifyStart(manager.LifecycleCallback listener) {
        listener.onStart();
    }

    @Override
    public void onReset(FragmentActivity host) {}

    @Override
    public String getLabel() {
        return "com.zackratos.ultimatebarx.ultimatebarx_fragment_navigation_bar";
    }

    @Override
    public void requestPermissions(Activity activity, ArrayList arrayList, PermissionCallback callback) {
        // Passes this object as the interceptor, together with the caller's callback.
        PermissionRequester.requestPermissions(activity, arrayList, this, callback);
    }

    @Override
    public boolean writeData(Object object, File file, load.Frame frame) {
        // The object must be a Holder whose content is a gif.SourceWrapper, and its frame loader
        // must be a gif.ByteSource; otherwise the casts throw ClassCastException. A read-only view
        // of the decoder's data is written, so the shared buffer's position is left untouched.
        gif.SourceWrapper sourceWrapper = (gif.SourceWrapper)((Holder)object).get();
        boolean encoded = false;
        try {
            bytes.PoolState.writeToFile(((gif.ByteSource)sourceWrapper.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException iOException) {
            // Level 5 is Log.WARN. The failure is only logged, and the method reports false
            // instead of throwing.
            if (Log.isLoggable("GifEncoder", 5))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", iOException);
        }
        return encoded;
    }

    @Override
    public void notifyGranted(Activity activity, ArrayList arrayList, ArrayList grantedPermissions, boolean allGranted, PermissionCallback callback) {
        // A null callback is ignored. The allGranted flag is passed through unchanged.
        if (callback != null)
            callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public void notifyDenied(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean neverAskAgain, PermissionCallback callback) {
        // Only the denied list reaches the callback; neverAskAgain and the full list are dropped.
        if (callback != null)
            callback.onDenied(deniedPermissions);
    }

    @Override
    public void reset() {}
}

/*
 * Looks up the system's emoji font provider and turns it into an emoji configuration, and forwards
 * debug messages to Logcat. The class keeps no state, so its methods may be called in any order.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.util.Log;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import emoji.FontRequestConfig;
import text.font.FontRequestWorker;

/** Support-library helpers the merged tasks call: the default emoji font provider, debug logging. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /**
     * The emoji configuration of the system's emoji font provider (as emoji2's DefaultEmojiCompatConfig
     * finds it: a system app answering LOAD_EMOJI_FONT); null when the device has none.
     */
    @SuppressWarnings("deprecation")
    public static FontRequestConfig findFontProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra match flags. An empty result means the loop never runs and null
        // is returned.
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            // Only providers from system apps count. Entries missing ProviderInfo or
            // ApplicationInfo are skipped too, so a provider from a non-system app is passed over.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // The package's signing certificates become the FontRequest's single certificate
                // set, which font loading checks the provider against.
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font",
                        Collections.singletonList(certificates));
                // The first system provider whose package info can be read is used; any later
                // matches are not examined.
                return new FontRequestConfig(new FontRequestWorker(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The package may vanish between the query and this lookup; the error is logged
                // and the loop tries the next provider.
                Log.w("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return null;
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}

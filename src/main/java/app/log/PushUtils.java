/*
 * Static helpers shared across the app: flag-gated logging, a one-time user-config fetch, camera
 * quirk detection, header-checked reading of Parcel fields, a circular reveal animation,
 * perspective resampling of a bit matrix, a consent dialog and HTTP status line parsing. The
 * Parcel readers work as a set: readObjectHeader returns the end offset of an object, each field
 * reader takes the field's header int, reads its size with readHeaderSize and jumps to the field's
 * end, and enforceParcelEnd finally checks that the position landed exactly on that end. The
 * logging methods read the static enable flags and AppUtils.appContext.debugMode at call time, so
 * changing them takes effect on the next call.
 */
package app.log;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;

import adapter.CardBindingOrUploadTransaction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.common.util.concurrent.ListenableFuture;


import app.auth.PasswordCallback;
import app.base.BaseActivity;
import app.cache4.CameraExecutorTask;
import app.config.ConfigKeys;
import app.conversation.UpdateHelper;
import app.core2.ApiUrls;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.core4.MultiRoleHolder;
import app.dialog.PinCodeDialog;
import app.format.StringFormats;
import app.login.NegativeClickListener;
import app.login.PositiveClickListener;
import app.logging.LogManager;
import app.pages.PageRecord;
import app.profile2.TypedCallbacks;
import app.text.FragmentUtils;

import com.ixtalio.qzhuli.R;
import registry.i_2;

import H2.NotFoundException;

import native_.CameraCharacteristicsCompat;

import return_.PreviewOrientationIncorrectQuirk;
import return_.ImageCaptureFailWithAutoFlashQuirk;
import return_.YuvImageOnePixelShiftQuirk;
import return_.ImageCaptureFlashNotFireQuirk;
import return_.ImageCaptureWashedOutImageQuirk;
import return_.ImageCaptureWithFlashUnderexposureQuirk;
import return_.ConfigureSurfaceToSecondarySessionFailQuirk;
import return_.JpegHalCorruptImageQuirk;
import return_.FlashTooSlowQuirk;

import okhttp3.Protocol;

import java.net.ProtocolException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PushUtils {

    /**
     * Hashes the bytes of str and hex-encodes each digest byte as two lowercase digits, high
     * nibble first, so a byte 0xA5 becomes "a5" and the result is always twice the digest length.
     * A null str or a failing digest lands in the catch and yields null.
     */
    public static String md5Hex(String str) {
        String str2 = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            if (digest != null) {
                int length = digest.length;
                StringBuilder sb = new StringBuilder(length * 2);
                for (int i = 0; i < length; i++) {
                    sb.append("0123456789abcdef".charAt((digest[i] & 240) >>> 4));
                    sb.append("0123456789abcdef".charAt((digest[i] & 15)));
                }
                str2 = sb.toString();
            }
            return str2;
        } catch (Exception e) {
            return str2;
        }
    }

    /**
     * fetchUserConfig does nothing until configKey is set; once cachedProvider is assigned, every
     * later call returns early, since nothing in this class resets it.
     */
    public static String configKey = null;
    public static CardBindingOrUploadTransaction cachedProvider = null;
    /**
     * logEnabled is the master switch: logErrorDefault, logDebugDefault and logDebug print only
     * when it and their own level flag are both true.
     */
    public static boolean logEnabled = true;
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;

    public static CardBindingOrUploadTransaction provider = null;

    /**
     * Creates the provider at most once and sends a single user-config request through it, passing
     * callback in wrapped form. Calls made after creation, or while configKey is null or its token
     * is incomplete, return without requesting anything.
     */
    public static void fetchUserConfig(CameraExecutorTask callback) {
        CardBindingOrUploadTransaction provider = null;
        synchronized (PushUtils.class) {
            // The check and the assignment share one lock, so two threads cannot both create a
            // provider; only the creating call leaves the block with a non-null local provider. An
            // incomplete token caches nothing, so a later call tries again.
            if (cachedProvider == null && configKey != null) {
                UpdateHelper helper = UpdateHelper.parseToken(configKey);
                if (helper != null && helper.isComplete()) {
                    List<String> keys = Arrays.asList(
                            ConfigKeys.primaryKey,
                            ConfigKeys.secondaryKey,
                            ConfigKeys.tertiaryKey
                    );
                    provider = cachedProvider = new CardBindingOrUploadTransaction(keys, helper);
                }
            }
        }
        // only the call that created the provider goes on to fetch
        if (provider == null) return;

        CameraExecutorTask finalCallback = new CameraExecutorTask(3, callback);
        ((PageRecord) provider.imageOrRequestRecord).name = "server_user_config";

        HashMap headers = new HashMap<>();
        headers.put("User-Agent", (String) provider.thirdButtonOrUserAgent);

        TypedCallbacks handlers = new TypedCallbacks(26);

        // The ak query value comes from the parsed token stored on the provider, so a request is
        // only built from a token that passed isComplete.
        String path = FragmentUtils.concatThree("/v1/sdk/config/user?ak=",
                (String) ((UpdateHelper) provider.firstButtonOrToken).second,
                "&sdk_name=Android&sdk_version=8.8.0");

        ((CardBindingOrUploadTransaction) provider.descriptionOrRegionRequest).request(
                path,
                true,
                null,
                headers,
                handlers,
                null,
                new MultiRoleHolder(provider, 15, finalCallback)
        );
    }


    /**
     * Collects the camera quirks that apply to this device and camera, in a fixed order, and wraps
     * them in an i_2. Conditions combine the hardware level from props, Build.DEVICE, MODEL and
     * BRAND, the SDK level and LENS_FACING, where 1 is the back lens and 0 the front, as in
     * CameraMetadata.
     */
    public static i_2 createQuirks(CameraCharacteristicsCompat props) {
        ArrayList list = new ArrayList();
        Integer level = props.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level != null
                && level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(new return_.AeFpsRangeLegacyQuirk(props));
        }
        Integer level2 = props.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        HashSet devices = JpegHalCorruptImageQuirk.AFFECTED_DEVICES;
        // Device and model names are normalised before lookup, lowercase here and in the later
        // flash lists, uppercase for the washed-out, no-response and flash-too-slow lists, so each
        // set only matches entries stored in that case.
        if (devices.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            list.add(new JpegHalCorruptImageQuirk());
        }
        Integer level3 = props.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level3 != null
                && level3 == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            return_.CamcorderProfileResolutionQuirk addon = new return_.CamcorderProfileResolutionQuirk();
            props.toCameraCharacteristics();
            list.add(addon);
        }
        if (ImageCaptureWashedOutImageQuirk.AFFECTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US)) && props.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new ImageCaptureWashedOutImageQuirk());
        }
        if (return_.CameraNoResponseWhenEnablingFlashQuirk.AFFECTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US)) && props.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new return_.CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || (("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL)))) {
            list.add(new YuvImageOnePixelShiftQuirk());
        }
        // Only the first matching model prefix counts: the loop breaks on it whether or not the
        // lens is the back one, so at most one FlashTooSlowQuirk is added.
        Iterator it = FlashTooSlowQuirk.AFFECTED_MODEL_PREFIXES.iterator();
        while (it.hasNext()) {
            if (Build.MODEL.toUpperCase(Locale.US).startsWith((String) it.next())) {
                if (props.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    list.add(new FlashTooSlowQuirk());
                }
                break;
            }
        }
        // Applies only to front lenses on Samsung devices below API 33; the brand test ignores
        // case.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && props.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new return_.AfRegionFlipHorizontallyQuirk());
        }
        Integer level4 = props.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level4 != null
                && level4 == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer level5 = props.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level5 != null
                && level5 == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(new PreviewOrientationIncorrectQuirk());
        }
        Integer level6 = props.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level6 != null
                && level6 == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(new return_.TextureViewIsClosedQuirk());
        }
        // && binds tighter than ||, so the front-camera list needs a front lens while a model in
        // the general list qualifies for any lens.
        if (ImageCaptureFlashNotFireQuirk.AFFECTED_MODELS_FRONT_CAMERA.contains(Build.MODEL.toLowerCase(Locale.US)) && props.get(CameraCharacteristics.LENS_FACING).intValue() == 0 || ImageCaptureFlashNotFireQuirk.AFFECTED_MODELS.contains(Build.MODEL.toLowerCase(Locale.US))) {
            list.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (ImageCaptureWithFlashUnderexposureQuirk.AFFECTED_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && props.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (ImageCaptureFailWithAutoFlashQuirk.AFFECTED_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && props.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        return new i_2(list);
    }




    /**
     * Errors go to logcat with a fixed tag and an MCS--> prefix only while both errorEnabled and
     * logEnabled are true.
     */
    public static void logErrorDefault(String tag) {
        if (errorEnabled && logEnabled) {
            Log.e("mcssdk---", "MCS-->" + tag);
        }
    }

    public static void logDebugDefault(String tag) {
        if (debugEnabled && logEnabled) {
            Log.d("mcssdk---", "MCS-->" + tag);
        }
    }


    public static ListenableFuture toListenableFuture(CallbackToFutureAdapter.Resolver const2) {
        return CallbackToFutureAdapter.getFuture(const2);
    }

    /**
     * Empty or null messages are dropped entirely. Others reach logcat only in debug mode but are
     * always queued on the LogManager; a queue failure shuts the LogManager down instead of
     * propagating.
     */
    public static void logAndReport(String logTag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (AppUtils.appContext.debugMode) {
                Log.e(logTag, message);
            }

            try {
                LogManager.queueHolder.enqueue(3000, logTag, message);
            } catch (Throwable e) {
                e.printStackTrace();
                LogManager.shutdown();
            }

        }

    }

    /**
     * Reads an object header, checks that its low 16 bits equal the expected header id, and
     * returns the absolute offset where the object's fields end. For example, a size of 12 read
     * with the data position at 4 returns 16, which the caller later passes to enforceParcelEnd.
     */
    public static int readObjectHeader(Parcel parcel) {
        int startPosition = parcel.readInt();
        int length = readHeaderSize(parcel, startPosition);
        int startPosition2 = parcel.dataPosition();
        if (((char) startPosition) != 20293) {
            throw new E4.SafeParcelParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(startPosition))), parcel);
        }
        int endPosition = startPosition2 + length;
        // end >= start rejects negative sizes and int overflow, e.g. a size near Integer.MAX_VALUE
        // wrapping to a negative end; end <= dataSize rejects objects running past the parcel.
        if (endPosition >= startPosition2 && endPosition <= parcel.dataSize()) {
            return endPosition;
        }
        throw new E4.SafeParcelParseException(StringFormats.concatRange(startPosition2, endPosition, "Size read is invalid start=", " end="), parcel);
    }

    /**
     * The high 16 bits of the header int hold the size unless they are all ones, in which case the
     * size follows in the next int, which is then consumed. For example 0x00100003 gives 16
     * without reading more, while 0xFFFF0003 reads the next int.
     */
    public static int readHeaderSize(Parcel parcel, int parcelKey) {
        if ((parcelKey & -65536) != -65536) {
            return (char) (parcelKey >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Used for fixed-width fields: the declared size must match exactly, else a parse exception
     * reports both sizes, the actual one also in hex.
     */
    public static void enforceSize(Parcel parcel, int parcelKey, int contentSize) {
        int contentLength = readHeaderSize(parcel, parcelKey);
        if (contentLength != contentSize) {
            String contentValue = Integer.toHexString(contentLength);
            String message = FragmentUtils.concatThree(
                    StringFormats.concatSize(contentSize, "Expected size ", contentLength, " got ", " (0x"),
                    contentValue, ")");
            throw new E4.SafeParcelParseException(message, parcel);
        }
    }

    /**
     * parcelKey here is the end offset returned by readObjectHeader, not a field header; stopping
     * short or reading past it both fail.
     */
    public static void enforceParcelEnd(Parcel parcel, int parcelKey) {
        if (parcel.dataPosition() != parcelKey) {
            throw new E4.SafeParcelParseException(FragmentUtils.concatIntString(parcelKey, "Overread allowed size end="), parcel);
        }
    }

    /**
     * Skips an unrecognised field by jumping over its declared size, so later fields still line
     * up.
     */
    public static void skipField(Parcel parcel, int parcelKey) {
        int size = readHeaderSize(parcel, parcelKey);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * A zero size means null and leaves the position untouched. Otherwise the position is reset to
     * start plus size after reading, so padding inside the field is skipped whatever readString
     * consumed.
     */
    public static String readString(Parcel parcel, int parcelKey) {
        int contentLength = readHeaderSize(parcel, parcelKey);
        int startPosition = parcel.dataPosition();
        if (contentLength == 0) {
            return null;
        } else {
            String value = parcel.readString();
            parcel.setDataPosition(startPosition + contentLength);
            return value;
        }
    }

    /**
     * The field must be exactly 4 bytes; any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int parcelKey) {
        enforceSize(parcel, parcelKey, 4);
        return parcel.readInt() != 0;
    }

    public static int readExactInt(Parcel parcel, int parcelKey) {
        enforceSize(parcel, parcelKey, 4);
        return parcel.readInt();
    }

    /**
     * Same null-on-zero and jump-to-field-end handling as readString, applied to a binder.
     */
    public static IBinder readStrongBinder(Parcel parcel, int parcelKey) {
        int contentLength = readHeaderSize(parcel, parcelKey);
        int startPosition = parcel.dataPosition();
        if (contentLength == 0) {
            return null;
        } else {
            IBinder binder = parcel.readStrongBinder();
            parcel.setDataPosition(startPosition + contentLength);
            return binder;
        }
    }

    /**
     * Zero size yields null without calling creator; otherwise the creator reads from the current
     * position and the position is then moved to the field's declared end.
     */
    public static Parcelable readParcelable(Parcel parcel, int parcelKey, Parcelable.Creator creator) {
        int contentLength = readHeaderSize(parcel, parcelKey);
        int startPosition = parcel.dataPosition();
        if (contentLength==0) {
            return null;
        }
        Parcelable result = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(startPosition + contentLength);
        return result;
    }
    /**
     * Same sizing rules as readParcelable, for an array built by creator; a zero size gives null,
     * not an empty array.
     */
    public static Object[] readTypedArray(Parcel parcel, int parcelKey, Parcelable.Creator creator) {
        int contentLength = readHeaderSize(parcel, parcelKey);
        int startPosition = parcel.dataPosition();
        if (contentLength == 0) {
            return null;
        }
        Object[] result = parcel.createTypedArray( creator);
        parcel.setDataPosition(startPosition + contentLength);
        return result;
    }




    /**
     * Builds a set that animates the widget's RevealInfo property to the given circle together
     * with a platform circular reveal of the view, started from the radius of the widget's current
     * RevealInfo. The widget must already carry a RevealInfo, otherwise this throws
     * IllegalStateException, and it must also be a View for the cast to succeed.
     */
    public static AnimatorSet createRevealAnimator(final CircularRevealWidget revealOverlay, float x, float y, float endRadius) {
        Animator revealAnimator = ObjectAnimator.ofObject(revealOverlay, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(x, y, endRadius)});

        CircularRevealWidget.RevealInfo revealInfo = revealOverlay.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException( "Caller must set a non-null RevealInfo before calling this.");
        }
        final float finalRadius = revealInfo.radius;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealOverlay, (int) x, (int) y, finalRadius, endRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealAnimator, circularReveal);
        return animatorSet;
    }



    /**
     * Maps a single power-of-two flag from 1 to 256 to its bit index, e.g. 16 gives 4 and 256
     * gives 8; zero, combined flags such as 3 or anything above 256 throw
     * IllegalArgumentException.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
               return 7;
            case 256:
              return 8;
            default:
                throw new IllegalArgumentException(FragmentUtils.concatIntString(type, "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    /**
     * Resamples original into an imageWidth by imageHeight matrix: each output pixel centre goes
     * through the projective transform and the source bit at the mapped point is copied. For
     * example, with imageWidth 2, row 0 uses points (0.5,0.5) and (1.5,0.5); an identity transform
     * leaves them there, so source pixels (0,0) and (1,0) are read. Non-positive sizes, points
     * more than one pixel outside the source, or an out-of-bounds read throw NotFoundException.
     */
    public static app.imaging.BitMatrix buildWarpedMesh(app.imaging.BitMatrix original, int imageWidth, int imageHeight, app.imaging.PerspectiveTransform localTRansform) throws NotFoundException {
        if (imageWidth > 0 && imageHeight > 0) {
            app.imaging.BitMatrix result = new app.imaging.BitMatrix(imageWidth, imageHeight);
            // One x,y pair per output column, reused for every row.
            float[] meshPoints = new float[imageWidth*2];
            for (int y = 0; y < imageHeight; y++) {
                int maxX = meshPoints.length ;
                float iValue = (float) y + 0.5f;
                for (int x = 0; x < maxX; x += 2) {
                    meshPoints[x] = ((float) (x / 2)) + 0.5f;
                    meshPoints[x + 1] = iValue;
                }
                // maxX is even, so stopping before maxX - 1 still visits every pair while z + 1
                // stays inside the array.
                int maxI = maxX - 1;
                for (int z = 0; z < maxI; z += 2) {
                    float sourceX = meshPoints[z];
                    float sourceY = meshPoints[z + 1];
                    // Each point is mapped as (a11x+a21y+a31, a12x+a22y+a32) divided by
                    // a13x+a23y+a33.
                    float denominator = (localTRansform.a13 * sourceX) + (localTRansform.a23 * sourceY) + localTRansform.a33;
                    meshPoints[z] = ((localTRansform.a11 * sourceX) + (localTRansform.a21 * sourceY) +localTRansform.a31)/ denominator;
                    meshPoints[z + 1] = ((localTRansform.a12 * sourceX) + (localTRansform.a22 * sourceY) + localTRansform.a32)/ denominator;
                }
                // nudge points lying just outside the image back onto its border, from the front
                boolean solution = true;
                int maxX2 = original.width;
                int maxY2 = original.height;
                // Walks from the first point and keeps going only while each point needed some
                // clamp, so points past the first in-range one are not checked here.
                for (int index = 0; index < maxI && solution; index += 2) {
                    int floatToIntX = (int) meshPoints[index];
                    int floatToIntY = (int) meshPoints[index + 1];
                    int i = -1;
                    // The int cast truncates toward zero, so -0.9 becomes 0 and stays, -1.5
                    // becomes -1 and is clamped to 0, and -2.5 becomes -2 and fails. The same
                    // one-pixel allowance applies at width and height.
                    if (floatToIntX < i || floatToIntX > maxX2 || floatToIntY < i || floatToIntY > maxY2) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    if (floatToIntX == i) {
                        meshPoints[index] = 0.0f;
                        solution = true;
                    } else if (floatToIntX == maxX2) {
                        meshPoints[index] = (float) (maxX2 - 1);
                        solution = true;
                    } else {
                        solution = false;
                    }
                    if (floatToIntY == i) {
                        meshPoints[index + 1] = 0.0f;
                        solution = true;
                    } else if (floatToIntY == maxY2) {
                        meshPoints[index + 1] = (float) (maxY2 - 1);
                        solution = true;
                    }
                }
                // and from the back
                solution = true;
                // Same clamping from the last point backwards; the loop ends at the first point
                // that needed neither an x nor a y clamp.
                for (int index = meshPoints.length - 2; index >= 0 && solution; index -= 2) {
                    int floatToIntX2 = (int) meshPoints[index];
                    int floatToIntY2 = (int) meshPoints[index + 1];
                    int i = -1;
                    if (floatToIntX2 < i || floatToIntX2 > maxX2 || floatToIntY2 < i || floatToIntY2 > maxY2) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    if (floatToIntX2 == i) {
                        meshPoints[index] = 0.0f;
                        solution = true;
                    } else if (floatToIntX2 == maxX2) {
                        meshPoints[index] = (float) (maxX2 - 1);
                        solution = true;
                    } else {
                        solution = false;
                    }
                    if (floatToIntY2 == i) {
                        meshPoints[index + 1] = 0.0f;
                    } else if (floatToIntY2 != maxY2) {
                        continue;
                    } else {
                        meshPoints[index + 1] = (float) (maxY2 - 1);
                    }
                    solution = true;
                }
                // Reads each mapped point truncated to ints and sets the matching output pixel; an
                // ArrayIndexOutOfBoundsException from the read is reported as NotFoundException.
                for (int i2 = 0; i2 < maxX; i2 += 2) {
                    try {
                        if (original.get((int) meshPoints[i2], (int) meshPoints[i2 + 1])) {
                            result.set(i2 / 2, y);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                }
            }
            return result;
        }
        throw NotFoundException.getNotFoundInstance();
    }
    /**
     * Shows a modal consent dialog whose message is the fixed prompt followed by the agreement
     * HTML, with link spans replaced through AppUtils so the links open on tap. Decline and agree
     * are wired to listeners that receive the dialog and callback.
     */
    public static void showConsentDialog(BaseActivity context, final PasswordCallback callback, boolean ageGate) {
        Spanned message = Html.fromHtml("请阅读并同意".concat(ApiUrls.getAgreementHtml()));
        AppContext ctx = AppUtils.appContext;
        // ageGate selects the registration wording for the decline button and title, otherwise the
        // login wording.
        int buttonTextId = ageGate ? R.string.consent_decline_register : R.string.consent_decline;
        String negativeText =  ctx.app.getString(buttonTextId);
        int titleRes = ageGate ? R.string.consent_title_register : R.string.consent_title_login;
        final PinCodeDialog dialog = new PinCodeDialog((Context) context);
        if (dialog.titleView != null) {
            dialog.titleView.setText(titleRes);
            dialog.titleView.setVisibility(View.VISIBLE);
        }
        Spanned spanned = AppUtils.replaceUrlSpans(message);
        if (dialog.messageView != null) {
            dialog.messageView.setText(spanned);
        }
        dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setNegativeButton(negativeText,
                new NegativeClickListener(dialog, callback));
        dialog.setPositiveButton( ctx.app.getString(R.string.consent_agree),
                new PositiveClickListener(dialog, callback));
        // Back presses and outside taps are disabled, so the dialog only closes through one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Parses "HTTP/1.0", "HTTP/1.1" or "ICY" status lines into protocol, code and message. For
     * example "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK"; "ICY 200 OK" gives HTTP_1_0, 200 and
     * "OK". Any other shape throws ProtocolException.
     */
    public static okhttp3.internal.http.StatusLine parseStatusLine(String str) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        Intrinsics.checkNotNullParameter(str, "statusLine");
        // Offset where the three status digits start: 9 after "HTTP/1.x ", changed to 4 after "ICY
        // ".
        int code = 9;
        if (StringsKt.startsWith(str, "HTTP/1.", false)) {
            // Index 8 must be the space after the version, so "HTTP/1.1" alone or "HTTP/1.10 200"
            // is rejected.
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
            }
            int httpMinorVersion = str.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
            }
        } else if (!StringsKt.startsWith(str, "ICY ", false)) {
            throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
        } else {
            protocol = Protocol.HTTP_1_0;
            code = 4;
        }
        if (str.length() >= code + 3) {
            try {
                String substring = str.substring(code, code + 3);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                codeStart = Integer.parseInt(substring);
                // After the digits the line either ends, giving an empty message, as in "HTTP/1.1
                // 204", or continues with a space and the message; "HTTP/1.1 200X" throws.
                if (str.length() > code + 3) {
                    if (str.charAt(code + 3) == ' ') {
                        String substring2 = str.substring(code + 4);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                        return new okhttp3.internal.http.StatusLine(protocol, codeStart, substring2);
                    }
                    throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
                }
                return new okhttp3.internal.http.StatusLine(protocol, codeStart, "");
            } catch (NumberFormatException e) {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
            }
        } else {
            throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", str));
        }
    }

    /**
     * Does nothing outside debug mode. In debug mode the message is queued with a different
     * priority than logAndReport uses and then printed, even if queueing failed and shut the
     * LogManager down.
     */
    public static void logInfo(String tag, String message) {
        if (AppUtils.appContext.debugMode) {
            try {
                LogManager.queueHolder.enqueue(1000, tag, message);
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.shutdown();
            }

            Log.d(tag, message);
        }

    }
    /** An error line of the api classes: logged and reported, as logAndReport. */
    public static void logError(String tag, String message) {
        logAndReport(tag, message);
    }

    /**
     * Same gating as logDebugDefault, but with the caller's tag instead of the fixed one.
     */
    public static void logDebug(String tag, String message) {
        if (debugEnabled && logEnabled) {

            Log.d(tag, "MCS-->" + message);
        }

    }



}

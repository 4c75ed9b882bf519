/*
 * Gathers many unrelated callback roles in one class: the int variant picks the branch a shared
 * method runs, and target holds the object that role reads or changes. Each method casts target to
 * the type its role expects, so an instance only serves the methods matching what it was built
 * with, and a mismatching cast throws ClassCastException. Roles include filtering resolved
 * addresses against a cache, resolving a remembered host, Reed-Solomon decoding, finishing chunked
 * and multipart uploads, permission and install callbacks, ContentInfo building and Gson instance
 * creation. Instances also chain: the multipart completion request reports back through a variant
 * 22 instance that forwards to an UpdateHelper.
 */
package app.callback;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import adapter.CardBindingOrUploadTransaction;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.ixtalio.qzhuli.bean.GraphStateResponse;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.ixtalio.qzhuli.ui.activity.ScanQCodeActivity;
import com.ixtalio.qzhuli.ui.activity.SearchFriendsActivity;
import com.ixtalio.qzhuli.ui.widget.KSearchFriendsAutoCompleteLayout;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.MsgOuterClass;
import com.zenranor.im.ui.IMImageView;

import com.google.gson.JsonIOException;
import adapters.AdapterHook;
import app.text.format.ClassSyncCoroutine;
import app.text.format.Joiner;
import app.im.IMClient;
import chat.ChatTask;
import app.message.MsgDataManager2;
import collect.ListCollector;
import app.context.Utils;
import content.ContentBuilder;
import content.ContentInfoCalls;
import compat.ContentInfoCompat;
import dns.DnsState;
import download.DownloadCancelledException;
import encoding.UrlSafeBase64;
import flow.NextStep;
import galois.CorrectionFailedException;
import galois.GaloisField;
import app.util.ViewUtils;
import app.core3.TaggedHolder;
import hostcache.CacheConfig;
import hostcache.CacheEntry;
import hostcache.CacheGroup;
import hostcache.CacheKeys;
import app.image2.ProgressUpdater;
import inputcontent.PlatformInputContent;
import install.InstallCallback;
import listener.KeywordListener;
import androidx.activity.result.ActivityResultLauncher;
import listener.ResultListener;
import logging.LogUtil;
import metrics.MetricsResult;
import metrics.UploadMetrics;
import network.AddressLookup;
import network.HostFilter;
import options.ResultHandler;
import app.databinding.CameraRegistry;
import parsing.BodyParser;
import app.util2.PermissionCallback;
import app.profile.PageState;
import query.SearchTask;
import app.pages.PageRecord;
import request.RequestListener;
import upload.StepListener;
import resolver.SystemDns;
import app.response.ResponseInfo;
import event.MainEvent;
import app.conversation.UpdateHelper;
import app.teen.Stores;
import strings.StringHelper;
import tasks.Relay;
import threads.MainThread;
import app.toast.ToastUtil;
import tools.AppState;
import app.core2.AppUtils;
import upload.BlockSource;
import upload.ChunkedUpload;
import upload.PartSource;
import upload.UploadBlock;
import upload.UploadCallback;
import upload.UploadItem;
import upload.UploadRunner;
import upload.UploadSource;
import upload.UploadStep;
import upload.UploadTask;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessageDispatcher implements InstanceSupplier, AdapterHook, ContentBuilder, ResultListener, PermissionCallback, KeywordListener, ShareTraceInstallListener, HostFilter, StepListener, NextStep, RequestListener, UploadCallback, AddressLookup {
    /**
     * Picks the branch in methods that switch on it, such as 12 in onGranted and onDenied or 21
     * and 22 in onUploadComplete; every constructor sets it once and it cannot change afterwards.
     */
    public final int variant;
    /**
     * Per-role state whose runtime type must match what the called method casts it to; the
     * single-int constructor leaves it null, so a method that reads fields through it would throw
     * NullPointerException on such an instance.
     */
    public Object target;

    /**
     * Variant-only constructor; target can still be assigned later because the field is public and
     * not final.
     */
    public MessageDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Wraps a platform CollectionItemInfo for one accessibility collection cell as variant 8; the
     * arguments follow the platform obtain order (row index, row span, column index, column span,
     * heading, selected), with heading passed as false.
     */
    public static MessageDispatcher obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new MessageDispatcher(8, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * Decides whether a resolved candidate should be used for hostname. It returns false when the
     * candidate host is an IPv6 literal (checked only while config.hidden is false) or when either
     * cache group still holds an unexpired entry for the hostname and address pair; otherwise
     * ViewUtils.isPreferredResponse compares the candidate with sockAddrs and gives the answer.
     */
    public boolean checkHostAccess(String hostname, PageRecord sockAddrs, PageRecord candidate) {
        CacheConfig config = (CacheConfig) this.target;
        boolean hidden = config.hidden;
        String address = candidate.host;
        if (!hidden) {
            boolean isIpLiteral;
            // An empty or null address cannot be a literal, so it goes straight to the cache
            // check.
            if (Utils.isEmpty(address)) {
                isIpLiteral = false;
            } else {
                // Parses the address as an IPv6 literal, optionally ending in an embedded IPv4 part.
                byte[] parsed;
                parse: {
                    invalid: {
                        // Anything shorter than two characters cannot be IPv6 and falls through to
                        // parsed = null.
                        if (address.length() >= 2) {
                            char[] charArray = address.toCharArray();
                            byte[] ipv6Bytes = new byte[16];
                            int end = charArray.length;
                            // A zone suffix after % (as in fe80::1%wlan0) is dropped by moving end
                            // to the percent sign; a string ending in a bare % fails the next test
                            // and is rejected.
                            int percentIndex = address.indexOf("%");
                            if (percentIndex != end - 1) {
                                if (percentIndex != -1) {
                                    end = percentIndex;
                                }
                                int pos;
                                // A leading colon is only valid as the start of ::; starting pos
                                // at 1 makes the second colon look like an empty group, which then
                                // marks the compression point.
                                if (charArray[0] == ':') {
                                    if (charArray[1] != ':') {
                                        break invalid;
                                    }
                                    pos = 1;
                                } else {
                                    pos = 0;
                                }
                                // groupValue collects the hex digits of the current 16-bit group,
                                // written counts bytes stored so far, groupStart is where the
                                // current group began (used to cut out an IPv4 tail), and
                                // compressAt is the byte offset of ::, or -1 while none has been
                                // seen.
                                int groupValue = 0;
                                boolean hasDigits = false;
                                int written = 0;
                                int groupStart = pos;
                                int compressAt = -1;
                                while (true) {
                                    if (pos < end) {
                                        int next = pos + 1;
                                        char c = charArray[pos];
                                        int digit = Character.digit(c, 16);
                                        if (digit != -1) {
                                            groupValue = groupValue << 4 | digit;
                                            // A group above 16 bits is invalid; leading zeros are
                                            // tolerated because they do not raise the value, so
                                            // 00001 still parses as 1.
                                            if (groupValue > 65535) {
                                                break;
                                            }
                                            pos = next;
                                            hasDigits = true;
                                            continue;
                                        }
                                        if (c == ':') {
                                            // A colon with no digits before it is the second colon
                                            // of ::; only one such run is allowed, so a second ::
                                            // fails.
                                            if (!hasDigits) {
                                                if (compressAt != -1) {
                                                    break;
                                                }
                                                groupStart = next;
                                                pos = groupStart;
                                                compressAt = written;
                                                continue;
                                            }
                                            // A single colon ending the string would leave a
                                            // dangling empty group and is rejected.
                                            if (next == end) {
                                                break;
                                            }
                                            // Stores the finished group big-endian in two bytes; a
                                            // ninth group would pass 16 bytes and is rejected.
                                            int afterGroup = written + 2;
                                            if (afterGroup > 16) {
                                                break;
                                            }
                                            ipv6Bytes[written] = (byte) (groupValue >> 8 & 0xff);
                                            ipv6Bytes[written + 1] = (byte) (groupValue & 0xff);
                                            groupStart = next;
                                            written = afterGroup;
                                            groupValue = 0;
                                            hasDigits = false;
                                            pos = groupStart;
                                            continue;
                                        }
                                        // A dot means the text from groupStart on is an IPv4 tail;
                                        // it needs 4 free bytes, so it can follow at most six
                                        // groups.
                                        if (c != '.' || written + 4 > 16) {
                                            break;
                                        }
                                        String ipv4Text = address.substring(groupStart, end);
                                        int searchFrom = 0;
                                        int dotCount = 0;
                                        while (true) {
                                            // Character 46 is the dot; the tail must hold exactly
                                            // three of them, giving four decimal parts.
                                            int dotIndex = ipv4Text.indexOf(46, searchFrom);
                                            if (dotIndex == -1) {
                                                break;
                                            }
                                            dotCount++;
                                            searchFrom = dotIndex + 1;
                                        }
                                        if (dotCount != 3) {
                                            break;
                                        }
                                        byte[] ipv4Bytes = new byte[4];
                                        int ipv4Length = ipv4Text.length();
                                        ipv4Done: {
                                            ipv4Invalid: {
                                                if (ipv4Length != 0 && ipv4Length <= 15) {
                                                    long value = 0L;
                                                    int octet = 0;
                                                    for (int k = 0; k < ipv4Length; k++) {
                                                        char charAt = ipv4Text.charAt(k);
                                                        if (charAt == '.') {
                                                            if (value < 0L || value > 255L || octet == 3) {
                                                                break ipv4Invalid;
                                                            }
                                                            ipv4Bytes[octet] = (byte) (int) (value & 0xffL);
                                                            value = 0L;
                                                            octet++;
                                                        } else {
                                                            int decimalDigit = Character.digit(charAt, 10);
                                                            if (decimalDigit < 0) {
                                                                break ipv4Invalid;
                                                            }
                                                            value = value * 10L + decimalDigit;
                                                        }
                                                    }
                                                    if (value >= 0L && value < 1L << (4 - octet) * 8) {
                                                        if (octet != 0) {
                                                            if (octet != 1) {
                                                                if (octet != 2) {
                                                                    if (octet != 3) {
                                                                        break ipv4Done;
                                                                    }
                                                                } else {
                                                                    ipv4Bytes[2] = (byte) (int) (value >> 8 & 0xffL);
                                                                }
                                                            } else {
                                                                ipv4Bytes[1] = (byte) (int) (value >> 16 & 0xffL);
                                                                ipv4Bytes[2] = (byte) (int) (value >> 8 & 0xffL);
                                                            }
                                                        } else {
                                                            ipv4Bytes[0] = (byte) (int) (value >> 24 & 0xffL);
                                                            ipv4Bytes[1] = (byte) (int) (value >> 16 & 0xffL);
                                                            ipv4Bytes[2] = (byte) (int) (value >> 8 & 0xffL);
                                                        }
                                                        ipv4Bytes[3] = (byte) (int) (value & 0xffL);
                                                        break ipv4Done;
                                                    }
                                                }
                                            }
                                            ipv4Bytes = null;
                                        }
                                        if (ipv4Bytes == null) {
                                            break;
                                        }
                                        // Copies the four IPv4 bytes after the groups already
                                        // written and clears hasDigits so the trailing-group step
                                        // below adds nothing more.
                                        int k = 0;
                                        while (k < 4) {
                                            ipv6Bytes[written] = ipv4Bytes[k];
                                            k++;
                                            written++;
                                        }
                                        hasDigits = false;
                                    }
                                    // Reached once the input is used up or an IPv4 tail was
                                    // copied: a group not followed by a colon is stored here.
                                    if (hasDigits) {
                                        int afterGroup = written + 2;
                                        if (afterGroup > 16) {
                                            break;
                                        }
                                        ipv6Bytes[written] = (byte) (groupValue >> 8 & 0xff);
                                        ipv6Bytes[written + 1] = (byte) (groupValue & 0xff);
                                        written = afterGroup;
                                    }
                                    // Expands :: by moving the bytes written after compressAt to
                                    // the end of the array and zero-filling the gap. For 1::2,
                                    // bytes 0-1 hold 1, compressAt is 2, bytes 2-3 hold 2 and
                                    // written is 4; moved is 2, so bytes 2 and 3 shift to 14 and
                                    // 15, giving 0001:0:0:0:0:0:0:0002.
                                    if (compressAt != -1) {
                                        int moved = written - compressAt;
                                        // A :: that would stand for zero groups, because eight
                                        // groups are already present, is rejected.
                                        if (written == 16) {
                                            break;
                                        }
                                        for (int k = 1; k <= moved; k++) {
                                            int from = compressAt + moved - k;
                                            ipv6Bytes[16 - k] = ipv6Bytes[from];
                                            ipv6Bytes[from] = 0;
                                        }
                                        written = 16;
                                    }
                                    if (written != 16) {
                                        break;
                                    }
                                    if (ipv6Bytes[0] == 0 && ipv6Bytes[1] == 0 && ipv6Bytes[2] == 0 && ipv6Bytes[3] == 0 && ipv6Bytes[4] == 0
                                            && ipv6Bytes[5] == 0 && ipv6Bytes[6] == 0 && ipv6Bytes[7] == 0 && ipv6Bytes[8] == 0 && ipv6Bytes[9] == 0
                                            && ipv6Bytes[10] == -1 && ipv6Bytes[11] == -1) {
                                        parsed = new byte[4];
                                        System.arraycopy(ipv6Bytes, 12, parsed, 0, 4);
                                    } else {
                                        parsed = null;
                                    }
                                    if (parsed != null) {
                                        break parse;
                                    }
                                    parsed = ipv6Bytes;
                                    break parse;
                                }
                            }
                        }
                    }
                    parsed = null;
                }
                isIpLiteral = parsed != null;
            }
            if (isIpLiteral) {
                return false;
            }
        }
        // Cache entries are keyed by hostname and address together; an empty key counts as already
        // cached, which makes the method return false.
        String joinKey = CacheKeys.joinKey(hostname, address);
        // Looks in the config's own group first, then in the CacheKeys.secondary group; the loop
        // stops at the first group holding a valid entry.
        CacheGroup[] groups = {config.groupsA, CacheKeys.secondary};
        // Skips the candidate while one of the groups still holds an unexpired entry for it.
        boolean cached;
        if (joinKey.length() == 0) {
            cached = true;
        } else if (groups.length != 0) {
            cached = false;
            for (CacheGroup group : groups) {
                if (joinKey.length() != 0) {
                    CacheEntry entry = (CacheEntry) group.entries.get(joinKey);
                    if (entry != null) {
                        Date now = new Date();
                        boolean valid;
                        // The expiry is read under the entry's lock; an entry with no expiry or
                        // one before now counts as not cached, while an expiry equal to now still
                        // counts as valid.
                        synchronized (entry) {
                            Date expiresAt = entry.expiresAt;
                            valid = expiresAt != null && expiresAt.getTime() >= now.getTime();
                        }
                        cached = valid;
                    } else {
                        cached = false;
                    }
                } else {
                    cached = true;
                }
                if (cached) {
                    break;
                }
            }
        } else {
            cached = false;
        }
        if (cached) {
            return false;
        }
        return ViewUtils.isPreferredResponse(candidate, sockAddrs);
    }

    /**
     * Forwards the uri to the ContentInfo.Builder held in target, as set up by the ClipData
     * constructor.
     */
    @Override
    public void setUri(Uri uri) {
        ContentInfoCalls.setUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Shows a toast when permission is refused: variant 12 treats target as an Activity and uses
     * its application context, any other variant treats it as a PageState and uses its activity,
     * with a message asking the user to allow the permission so files can be uploaded.
     */
    @Override
    public void onDenied(ArrayList arrayList) {
        switch (this.variant) {
            case 12:
                ToastUtil.show(((Activity) this.target).getApplicationContext(), "没有授权");
                return;
            default:
                ToastUtil.show(((PageState) this.target).activity, "请允许权限，否则无法上传文件");
                return;
        }
    }

    // Reed-Solomon error correction: fixes received in place and returns the number of corrected symbols.
    public int decodeReedSolomon(int twoS, int[] received) throws CorrectionFailedException {
        // Steps run in order: syndromes of the received word, the key equation solved by the
        // extended Euclidean algorithm, roots found by trying every field element, magnitudes from
        // Forney's formula. twoS is the number of check symbols, and an empty array is rejected.
        // Leading zero coefficients are stripped into poly only for evaluation; corrections go
        // into received at positions counted from its end, so the stripping does not shift them.
        int[] poly = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == length) {
                poly = new int[]{0};
            } else {
                int size = length - firstNonZero;
                poly = new int[size];
                System.arraycopy(received, firstNonZero, poly, 0, size);
            }
        }
        // Syndrome i is poly evaluated at expTable[generatorBase + i], stored in reverse so the
        // array reads highest degree first. At point 0 only the constant (last) coefficient
        // remains; at point 1 each term is just its coefficient and addition in GF(2^m) is XOR;
        // other points use Horner's rule with field.multiply.
        int[] syndromes = new int[twoS];
        int index = 0;
        boolean noError = true;
        GaloisField field;
        while (true) {
            field = (GaloisField) this.target;
            if (index >= twoS) {
                break;
            }
            int point = field.expTable[field.generatorBase + index];
            int value;
            if (point == 0) {
                value = poly[poly.length - 1];
            } else if (point == 1) {
                int polyLength = poly.length;
                value = 0;
                for (int k = 0; k < polyLength; k++) {
                    int coefficient = poly[k];
                    GaloisField sharedField = GaloisField.sharedInstance;
                    value ^= coefficient;
                }
            } else {
                value = poly[0];
                int polyLength = poly.length;
                for (int k = 1; k < polyLength; k++) {
                    value = field.multiply(point, value) ^ poly[k];
                }
            }
            syndromes[twoS - 1 - index] = value;
            if (value != 0) {
                noError = false;
            }
            index++;
        }
        // All syndromes zero means received is already a codeword, so nothing changes and 0
        // corrections are reported.
        if (noError) {
            return 0;
        }
        TaggedHolder rLast = new TaggedHolder(field, syndromes);
        if (twoS < 0) {
            throw new IllegalArgumentException();
        }
        // Coefficients run highest degree first, so a length twoS + 1 array with a leading 1 is
        // the monomial x^twoS, the modulus of the key equation.
        int[] monomialCoefficients = new int[twoS + 1];
        monomialCoefficients[0] = 1;
        TaggedHolder r = new TaggedHolder(field, monomialCoefficients);
        // x^twoS has degree twoS, never below the syndrome polynomial's, so after this swap rLast
        // holds x^twoS and r the syndromes; the swap at the top of the loop then makes x^twoS the
        // first dividend.
        if (r.degree() >= rLast.degree()) {
            TaggedHolder swap = r;
            r = rLast;
            rLast = swap;
        }
        TaggedHolder zero = field.zero;
        TaggedHolder t = field.one;
        TaggedHolder tLast = zero;
        // Extended Euclidean algorithm
        while (true) {
            // Each pass divides r by rLast, keeping the remainder in r and the quotient in q, and
            // sets t to q*t + tLast; it stops once the newest remainder's degree is below twoS/2,
            // when t is a multiple of the error locator and rLast of the error evaluator.
            TaggedHolder previous = r;
            r = rLast;
            rLast = previous;
            if (rLast.degree() * 2 < twoS) {
                break;
            }
            if (rLast.isZero()) {
                throw new CorrectionFailedException("r_{i-1} was zero");
            }
            int dltInverse = field.inverse(rLast.coefficientAt(rLast.degree()));
            TaggedHolder q = zero;
            TaggedHolder product;
            // Long division: each step cancels r's leading term with scale times x^degreeDiff
            // times rLast, where scale is r's leading coefficient over rLast's; subtraction is
            // addPoly because the field has characteristic 2. Padding the product array with
            // degreeDiff trailing zeros is what multiplies by x^degreeDiff.
            for (; r.degree() >= rLast.degree() && !r.isZero(); r = r.addPoly(product)) {
                int degreeDiff = r.degree() - rLast.degree();
                int scale = field.multiply(r.coefficientAt(r.degree()), dltInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                TaggedHolder monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] coefficients = new int[degreeDiff + 1];
                    coefficients[0] = scale;
                    monomial = new TaggedHolder(field, coefficients);
                }
                q = q.addPoly(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField rLastField = (GaloisField) rLast.primary;
                if (scale == 0) {
                    product = rLastField.zero;
                } else {
                    int[] rLastCoefficients = (int[]) rLast.secondary;
                    int count = rLastCoefficients.length;
                    int[] coefficients = new int[degreeDiff + count];
                    for (int k = 0; k < count; k++) {
                        coefficients[k] = rLastField.multiply(rLastCoefficients[k], scale);
                    }
                    product = new TaggedHolder(rLastField, coefficients);
                }
            }
            GaloisField tField = (GaloisField) t.primary;
            GaloisField qField = (GaloisField) q.primary;
            if (!qField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            TaggedHolder qTimesT;
            // Schoolbook product of q and t: coefficient k of q times coefficient m of t adds into
            // slot k + m, with XOR as the addition.
            if (!q.isZero() && !t.isZero()) {
                int[] qCoefficients = (int[]) q.secondary;
                int qCount = qCoefficients.length;
                int[] tCoefficients = (int[]) t.secondary;
                int tCount = tCoefficients.length;
                int[] coefficients = new int[qCount + tCount - 1];
                for (int k = 0; k < qCount; k++) {
                    int qCoefficient = qCoefficients[k];
                    for (int m = 0; m < tCount; m++) {
                        coefficients[k + m] ^= qField.multiply(qCoefficient, tCoefficients[m]);
                    }
                }
                qTimesT = new TaggedHolder(qField, coefficients);
            } else {
                qTimesT = qField.zero;
            }
            TaggedHolder nextT = qTimesT.addPoly(tLast);
            // The remainder must end with lower degree than the divisor; otherwise the division
            // made no progress and the loop would not end.
            if (r.degree() >= rLast.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r
                        + ", rLast: " + rLast);
            }
            tLast = t;
            t = nextT;
        }
        // Dividing t and rLast by t(0) makes sigma's constant term 1; a zero constant term cannot
        // be normalised, so the errors cannot be corrected.
        int sigmaTildeAtZero = t.coefficientAt(0);
        if (sigmaTildeAtZero == 0) {
            throw new CorrectionFailedException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        TaggedHolder[] sigmaOmega = {t.multiply(inverse), rLast.multiply(inverse)};
        TaggedHolder sigma = sigmaOmega[0];
        TaggedHolder omega = sigmaOmega[1];
        // The degree of sigma is the error count. With one error sigma is 1 + X*x, so the location
        // X is its x coefficient directly; otherwise each nonzero element k is tried and each root
        // k gives location inverse(k). Fewer roots than the degree means more errors than twoS
        // check symbols can fix.
        int errorCount = sigma.degree();
        int[] errorLocations;
        if (errorCount == 1) {
            errorLocations = new int[]{sigma.coefficientAt(1)};
        } else {
            errorLocations = new int[errorCount];
            int found = 0;
            for (int k = 1; k < field.size && found < errorCount; k++) {
                if (sigma.evaluate(k) == 0) {
                    errorLocations[found] = field.inverse(k);
                    found++;
                }
            }
            if (found != errorCount) {
                throw new CorrectionFailedException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        // Forney's formula: the magnitude at location X is omega(1/X) divided by the product, over
        // the other locations Y, of 1 + Y/X. Adding 1 in GF(2^m) flips the low bit, which the
        // ternary does. When generatorBase is not 0 the result is multiplied once more by 1/X.
        int[] errorMagnitudes = new int[locationCount];
        for (int k = 0; k < locationCount; k++) {
            int xiInverse = field.inverse(errorLocations[k]);
            int denominator = 1;
            for (int m = 0; m < locationCount; m++) {
                if (k != m) {
                    int term = field.multiply(errorLocations[m], xiInverse);
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[k] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                errorMagnitudes[k] = field.multiply(magnitude, xiInverse);
            }
        }
        // logTable turns a location alpha^p into p, the distance from the end of received;
        // location alpha^0 = 1 fixes the last symbol. A location pointing before index 0 means the
        // word is too short for the decoded errors.
        for (int k = 0; k < errorLocations.length; k++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[k];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new CorrectionFailedException("Bad error location");
            }
            received[position] ^= errorMagnitudes[k];
        }
        return errorLocations.length;
    }

    @Override
    public void handleResult(Object obj) {
        MetricsResult result = (MetricsResult) obj;
        ((Relay) this.target).accept(result);
    }

    @Override
    public Object constructValue() {
        switch (this.variant) {
            case 0: {
                Class cls = (Class) this.target;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Type type = (Type) this.target;
                // Only EnumSet<E> with a concrete class argument works; for example,
                // EnumSet<TimeUnit> gives EnumSet.noneOf(TimeUnit.class). A raw type, wildcard or
                // type variable raises JsonIOException.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    /**
     * Runs after an upload step. If the runner's source reports all blocks done, it sends the
     * request that joins the uploaded pieces into one file; otherwise it tries a chunked retry
     * and, if retryChunked returns false, finishes with the stored response and body. A null
     * source counts as not done. Version 0 sources are block-based and use the mkfile request; any
     * other version is part-based and uses the complete_part request.
     */
    @Override
    public void uploadFile() {
        UploadStep step = (UploadStep) this.target;
        UploadSource source = step.subject.runner.source;
        boolean allDone = source == null ? false : source.allBlocksDone();
        ChunkedUpload upload = step.subject;
        if (!allDone) {
            if (!upload.retryChunked(upload.response)) {
                upload.finish(upload.response, upload.body);
            }
            return;
        }
        // An empty source finishes with error -6 and no body before any request is built.
        if (upload.runner.source.size() == 0L) {
            upload.finish(ResponseInfo.error(-6, "file is empty"), null);
            return;
        }
        Utils.isEmpty(upload.fileKey);
        UploadStep nextStep = new UploadStep(2, this);
        UploadRunner runner = upload.runner;
        // completion holds the upload and a new variant 2 UploadStep built around this dispatcher;
        // both request branches hand it to their UpdateHelper callback.
        TaggedHolder completion = new TaggedHolder(upload, nextStep, 20, false);
        switch (runner.version) {
            case 0: {
                BlockSource blockSource = (BlockSource) runner.source;
                AbstractCollection blockContexts = blockSource.blockContexts;
                ArrayList arrayList;
                // Collects one string per block context; a missing or empty collection leaves
                // strArr null, which ends in an invalid blockContexts error through the client's
                // complete call instead of a request.
                if (blockContexts != null && blockContexts.size() != 0) {
                    arrayList = new ArrayList<>();
                    blockSource.blockContexts.forEachContext(new ListCollector(arrayList));
                } else {
                    arrayList = null;
                }
                String[] strArr;
                if (arrayList != null && arrayList.size() > 0) {
                    strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
                } else {
                    strArr = null;
                }
                CardBindingOrUploadTransaction client = runner.createClient();
                long totalSize = blockSource.totalSize();
                UpdateHelper callback = new UpdateHelper(runner, client, completion, 17);
                ((PageRecord) client.imageOrRequestRecord).name = "mkfile";
                if (strArr == null) {
                    client.complete(ResponseInfo.error(-4, "invalid blockContexts"), null, null, callback);
                    break;
                }
                String token = (String) ((UpdateHelper) client.firstButtonOrToken).first;
                // The header value is UpToken followed by the token, or by nothing when the token
                // is null.
                String authorization = "UpToken ".concat(token == null ? "" : token);
                HashMap hashMap = new HashMap<>();
                hashMap.put("Authorization", authorization);
                hashMap.put("Content-Type", "application/octet-stream");
                hashMap.put("User-Agent", (String) client.thirdButtonOrUserAgent);
                CameraRegistry options = (CameraRegistry) client.secondButtonOrOptions;
                // Builds the path segment by segment: /mkfile/<total size>/mimeType/<encoded mime
                // type>, then /key/<encoded key> when a key is set, then /<name>/<encoded value>
                // for each non-null custom parameter and metadata entry, then /fname/<encoded file
                // name>. URL-safe Base64 keeps slashes in values from splitting segments. HashMap
                // iteration order decides the order of the parameter segments.
                String path = "/mkfile/" + totalSize
                        + Joiner.join("/mimeType/", UrlSafeBase64.encode((String) options.cameraKeys));
                String key = (String) client.titleOrKey;
                if (key != null) {
                    path = StringHelper.concat(path, Joiner.join("/key/", UrlSafeBase64.encode(key)));
                }
                HashMap params = (HashMap) options.states;
                if (params != null) {
                    for (String name : (Set<String>) params.keySet()) {
                        String value = (String) params.get(name);
                        if (value != null) {
                            path = StringHelper.concat(path, StringHelper.builderOf("/", name, "/").append(UrlSafeBase64.encode(value)).toString());
                        }
                    }
                }
                HashMap metaData = (HashMap) options.cameras;
                if (metaData != null) {
                    for (String name : (Set<String>) metaData.keySet()) {
                        String value = (String) metaData.get(name);
                        if (value != null) {
                            path = StringHelper.concat(path, StringHelper.builderOf("/", name, "/").append(UrlSafeBase64.encode(value)).toString());
                        }
                    }
                }
                String url = StringHelper.concat(path, Joiner.join("/fname/", UrlSafeBase64.encode(runner.fileName)));
                // The body is the block context strings joined with commas, encoded with the
                // platform default charset.
                byte[] bytes = Utils.join(",", strArr).getBytes();
                BodyParser parser = new BodyParser(27);
                ((CardBindingOrUploadTransaction) client.descriptionOrRegionRequest).request(url, true, bytes, hashMap, parser, null, new TaggedHolder(client, callback, 14, false));
                break;
            }
            default: {
                PartSource partSource = (PartSource) runner.source;
                String uploadId = partSource.uploadId;
                List list;
                // Parts are listed only when the source has an upload id; without one, or with no
                // parts collected, the callback receives an error naming partInfoArray instead of
                // a request being sent.
                if (uploadId != null && uploadId.length() != 0) {
                    list = new ArrayList<>();
                    partSource.parts.forEachPart(new Relay(partSource, 21, list));
                } else {
                    list = null;
                }
                CardBindingOrUploadTransaction client = runner.createClient();
                String currentUploadId = partSource.uploadId;
                UpdateHelper callback = new UpdateHelper(runner, client, completion, 18);
                ((PageRecord) client.imageOrRequestRecord).name = "complete_part";
                if (list != null && list.size() != 0) {
                    UpdateHelper tokenHolder = (UpdateHelper) client.firstButtonOrToken;
                    String token = (String) tokenHolder.first;
                    String authorization = "UpToken ".concat(token == null ? "" : token);
                    HashMap headers = new HashMap<>();
                    headers.put("Authorization", authorization);
                    headers.put("Content-Type", "application/octet-stream");
                    headers.put("User-Agent", (String) client.thirdButtonOrUserAgent);
                    // The URL is /buckets/<third value of the token holder>/objects/<encoded
                    // key>/uploads/<upload id>; the JSON body carries the parts array and file
                    // name, plus mimeType, customVars and metaData when present.
                    String url = StringHelper.concat3("/buckets/" + (String) tokenHolder.third,
                            "/objects/" + CardBindingOrUploadTransaction.encodeObjectKey((String) client.titleOrKey),
                            Joiner.join("/uploads/", currentUploadId));
                    HashMap requestBody = new HashMap<>();
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        jSONArray.put(new JSONObject((Map) list.get(i)));
                    }
                    requestBody.put("parts", jSONArray);
                    requestBody.put("fname", runner.fileName);
                    CameraRegistry options = (CameraRegistry) client.secondButtonOrOptions;
                    String mimeType = (String) options.cameraKeys;
                    if (mimeType != null) {
                        requestBody.put("mimeType", mimeType);
                    }
                    HashMap params = (HashMap) options.states;
                    if (params != null) {
                        requestBody.put("customVars", new JSONObject(params));
                    }
                    HashMap metaData = (HashMap) options.cameras;
                    if (metaData != null) {
                        requestBody.put("metaData", new JSONObject(metaData));
                    }
                    byte[] bytes = new JSONObject(requestBody).toString().getBytes();
                    BodyParser parser = new BodyParser(24);
                    ((CardBindingOrUploadTransaction) client.descriptionOrRegionRequest).request(url, true, bytes, headers, parser, null, new MessageDispatcher(22, callback));
                    break;
                }
                callback.deliver(ResponseInfo.error(-4, "partInfoArray"), null, null);
                break;
            }
        }
    }

    @Override
    public void onGranted(ArrayList arrayList, boolean z) {
        switch (this.variant) {
            case 12: {
                Intent intent = new Intent();
                intent.setClass((Activity) this.target, ScanQCodeActivity.class);
                ((Activity) this.target).startActivity(intent);
                return;
            }
            default: {
                PageState helper = (PageState) this.target;
                String[] strArr = {"text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel application/x-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "image/jpeg"};
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                ActivityResultLauncher launcher = helper.avatarLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return;
            }
        }
    }

    /**
     * Answers from the remembered request when host equals its key: the request's host text is
     * resolved with InetAddress.getByName, which parses a literal IP without a network lookup, and
     * the bytes are returned under the requested name. A non-matching host, an empty text or any
     * resolution failure falls back to SystemDns.
     */
    @Override
    public List lookupAddresses(String host) {
        DnsState state = (DnsState) this.target;
        PageRecord lastRequest = state.lastRequest;
        if (lastRequest != null && host.equals(lastRequest.key)) {
            PageRecord request = state.lastRequest;
            InetAddress inetAddress = null;
            String requestHost = request.key;
            if (requestHost != null) {
                String text = request.host;
                if (text != null && text.length() != 0) {
                    try {
                        inetAddress = InetAddress.getByAddress(requestHost, InetAddress.getByName(text).getAddress());
                    } catch (Exception ignored) {
                        // falls back to the system resolver below
                    }
                }
            }
            if (inetAddress != null) {
                ArrayList list = new ArrayList<>();
                list.add(inetAddress);
                return list;
            }
            return new SystemDns().lookup(host);
        }
        return new SystemDns().lookup(host);
    }

    /**
     * Shows the failure message, prefixed with a fixed text, as a toast on the
     * ConversationActivity in target.
     */
    @Override
    public void onGraphStateError(int code, String message) {
        String text = Joiner.join("Failed to get graph state: ", message);
        ToastUtil.show((ConversationActivity) this.target, text);
    }

    /**
     * Logs each part of the loaded graph state, then passes only the prompt to a ChatTask;
     * runOnUiThread runs it at once when already on the UI thread and posts it otherwise.
     */
    @Override
    public void onGraphStateLoaded(Object obj) {
        GraphStateResponse response = (GraphStateResponse) obj;
        List messages = response.getMessages();
        String character = response.getCharacter();
        List documents = response.getDocuments();
        String prompt = response.getPrompt();
        Log.d("ConversationActivity", "onResponse: messages: " + messages);
        Log.d("ConversationActivity", "onResponse: characterInfo: " + character);
        Log.d("ConversationActivity", "onResponse: documents: " + documents);
        Log.d("ConversationActivity", "onResponse: prompt: " + prompt);
        Activity activity = (ConversationActivity) this.target;
        activity.runOnUiThread(new ChatTask(activity, 5, prompt));
    }

    /**
     * Routes an upload result by variant: 21 to a ResultHandler, 22 to an UpdateHelper (the
     * multipart completion path in uploadFile), any other to an UploadTask.
     */
    @Override
    public void onUploadComplete(ResponseInfo response, UploadMetrics metrics, JSONObject body) {
        switch (this.variant) {
            case 21:
                ((ResultHandler) this.target).handle(response, metrics, body);
                return;
            case 22:
                ((UpdateHelper) this.target).deliver(response, metrics, body);
                return;
            default:
                // New metrics are stored when the task has none and merged into the existing ones
                // otherwise, so metrics from retried attempts accumulate.
                UploadTask task = (UploadTask) this.target;
                if (metrics != null) {
                    UploadMetrics current = task.metrics;
                    if (current == null) {
                        task.metrics = metrics;
                    } else {
                        current.merge(metrics);
                    }
                }
                // On success progress is reported as complete, with the data length as both sent
                // and total, before the task completes; on failure the task completes only when
                // retryOnFailure returns false.
                if (response.isOk()) {
                    long length = task.data.length;
                    task.progress.update(task.key, length, length);
                    task.complete(response, body);
                } else if (!task.retryOnFailure(response)) {
                    task.complete(response, body);
                }
                return;
        }
    }

    /**
     * Only logs the code and message; the callback in target is not called on this path.
     */
    @Override
    public void onError(int i, String str) {
        LogUtil.info("ShareTrace", "Get install trace info error. code=" + i + ",msg=" + str);
    }

    /**
     * Parses the parameter string delivered at install as query parameters and stores each
     * non-empty invite_code, channel and click_id value in the default store under its own key. A
     * joinClassId posts an install_class_page event unless the 29_param_task1 flag is false. The
     * InstallCallback gets an empty string both when no parameters came and after processing.
     */
    @Override
    public void onInstall(AppData appData) {
        LogUtil.info("ShareTrace", "onInstall appData=" + appData.toString());
        String paramsData = appData.getParamsData();
        InstallCallback callback = (InstallCallback) this.target;
        if (TextUtils.isEmpty(paramsData)) {
            callback.onResult("");
            return;
        }
        HashMap hashMap = AppUtils.parseQueryParams(paramsData);
        if (!TextUtils.isEmpty((CharSequence) hashMap.get("invite_code"))) {
            String inviteCode = (String) hashMap.get("invite_code");
            Stores.DEFAULT.putString("14_invite_id", inviteCode);
        }
        if (!TextUtils.isEmpty((CharSequence) hashMap.get("joinClassId"))) {
            String classId = (String) hashMap.get("joinClassId");
            // The flag reads as true when unset; the event is posted on the main thread after 500
            // ms.
            if (Stores.DEFAULT.mmkv.decodeBool("29_param_task1", true)) {
                MainEvent event = new MainEvent("install_class_page", Joiner.join("joinClassId=", classId));
                int stateCode = AppState.stateCode;
                MainThread.postDelayed(new ClassSyncCoroutine(2, event), 500L);
            } else {
                LogUtil.info("ShareTrace", "不需要执行install 事件了");
            }
        }
        if (!TextUtils.isEmpty((CharSequence) hashMap.get("channel"))) {
            Stores.DEFAULT.putString("7_app_channel", (String) hashMap.get("channel"));
            String channel = (String) hashMap.get("channel");
        }
        if (!TextUtils.isEmpty((CharSequence) hashMap.get("click_id"))) {
            Stores.DEFAULT.putString("19_click_id", (String) hashMap.get("click_id"));
        }
        callback.onResult("");
    }

    /**
     * Accepts the item only when it has a current block, storing it in the single-slot array in
     * target; the return value tells the caller whether it was taken, and a later accepted item
     * overwrites an earlier one.
     */
    @Override
    public boolean offerItem(Object obj) {
        UploadItem item = (UploadItem) obj;
        UploadBlock block = item.currentBlock();
        boolean z = false;
        if (block != null) {
            ((UploadItem[]) this.target)[0] = item;
            z = true;
        }
        return z;
    }

    /**
     * Forwards the extras to the same ContentInfo.Builder that setUri uses.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Forwards the flags to that builder as well.
     */
    @Override
    public void setFlags(int i) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) this.target, i);
    }

    /**
     * Handles a failed image download for the IMImageView in target. The view is touched only
     * while it still shows the uri the request was for, so a stale download cannot put an error
     * over a newer image; a cancellation is logged instead of shown. The request is detached from
     * its view in every case.
     */
    public void onDownloadFailed(String str, Throwable th) {
        IMImageView imageView = (IMImageView) this.target;
        ProgressUpdater request = imageView.progress;
        IMImageView view = request.view;
        if (view != null) {
            Uri imageUri = view.currentUri;
            if (IMImageView.isSameUri(request.uri, imageUri)) {
                view.progress = null;
                if (th instanceof DownloadCancelledException) {
                    Log.i("IMImageView", "download cancelled: ".concat(str));
                } else {
                    view.showLoadError(th, true);
                }
            }
        }
        request.view = null;
    }

    /**
     * Requests up to 20 messages of the conversation starting from the id of the last stored
     * message, or 0 when there is none. The pull is serialized into the blob of an IMRequest
     * carrying the manager's cid and the ConversationMessagePull operation; its bytes are copied
     * into an okio ByteString and sent on the IMClient instance. Holding the manager's lock keeps
     * the last-message read and the send from interleaving with other synchronized work on it.
     */
    public void pullMessagesAsync(Object obj) {
        String convId = (String) obj;
        MsgDataManager2 manager = (MsgDataManager2) this.target;
        synchronized (manager) {
            MsgOuterClass.Msg latest = manager.getLastMessage(convId);
            long msgId;
            if (latest != null) {
                msgId = latest.getId();
            } else {
                msgId = 0L;
            }
            Log.d("MsgDataManager", "pullMessageAsync convId: " + convId + ", msgId: " + msgId);
            com.google.protobuf.MessageLite pull = (Im.MessagePull) Im.MessagePull.newBuilder().setConvId(convId).setDirect(true)
                    .setLimit(20).setMsgId(msgId).build();
            Im.IMRequest.Builder builder = Im.IMRequest.newBuilder();
            String cid = manager.cid;
            com.google.protobuf.MessageLite request = (Im.IMRequest) builder.setCid(cid)
                    .setOperation(Im.IMOperation.ConversationMessagePull).setBlob(pull.toByteString()).build();
            IMClient socket = IMClient.Companion.getInstance();
            ByteString.Companion companion = ByteString.Companion;
            byte[] byteArray = request.toByteArray();
            socket.send(companion.of(Arrays.copyOf(byteArray, byteArray.length)));
        }
    }

    /**
     * Debounces typing: each non-empty keyword replaces the task's keyword and reschedules it 100
     * ms later, cancelling any pending run, so only the last of quick keystrokes runs. An empty or
     * null keyword just cancels the pending search.
     */
    public void updateSearchQuery(String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        SearchTask task = ((SearchFriendsActivity) this.target).searchTask;
        if (isEmpty) {
            MainThread.remove(task);
            return;
        }
        task.keyword = str;
        MainThread.remove(task);
        MainThread.postDelayed(task, 100L);
    }

    /**
     * Builds the ContentInfo from the builder in target and wraps it in the compat type.
     */
    @Override
    public ContentInfoCompat getContentInfo() {
        return new ContentInfoCompat(new ActionDispatcher(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * General constructor used by the static factory and by code that chooses a variant itself, as
     * uploadFile does with 22.
     */
    public MessageDispatcher(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Variant 3 keeps only the autocomplete layout as target; the RelativeLayout is not stored.
     */
    public MessageDispatcher(RelativeLayout relativeLayout, KSearchFriendsAutoCompleteLayout autoComplete) {
        this.variant = 3;
        this.target = autoComplete;
    }

    /**
     * Variant 14 wraps the EditText in a TaggedHolder.
     */
    public MessageDispatcher(EditText editText) {
        this.variant = 14;
        this.target = new TaggedHolder(editText);
    }

    /**
     * Variant 9 keeps the three values in a PlatformInputContent on API 25 and later, and in an
     * UpdateHelper on older releases.
     */
    public MessageDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.variant = 9;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformInputContent(uri, clipDescription, uri2);
        } else {
            this.target = new UpdateHelper(uri, clipDescription, uri2, 8, false);
        }
    }

    /**
     * Variant 5 starts a ContentInfo builder from the clip data and the int, which setUri,
     * setExtras, setFlags and getContentInfo then use.
     */
    public MessageDispatcher(ClipData clipData, int i) {
        this.variant = 5;
        this.target = ContentInfoCalls.newBuilder(clipData, i);
    }
}

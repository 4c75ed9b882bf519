/*
 * One class with three unrelated roles, chosen by the constructor and kept in the shared fields
 * target, source, networkRef and flag. Built from a BitMatrix, it reads a QR code's format and
 * version information from fixed module positions, caches each result, and removes the data mask
 * from the matrix. Built from a file cache and an entry, it acts as an editor: getFile hands out
 * the entry's first dirty file and commit completes the edit. Built from a context reference, it
 * registers and unregisters a default network callback and records whether a network was active.
 */
package app.scan;

import android.net.ConnectivityManager;
import android.util.Log;

import app.cache.CacheEntry;
import app.cache.FileCache;

import app.common.ContextRef;

import errors.DecodeException;

import app.imaging.BitMatrix;

import app.network.ActivateAssistantInfoResultAction;
import app.network.ActivateAssistantState;
import app.network.NetworkCallbackAdapter;

import app.text.format.DateFormatter;

import java.io.File;
import java.io.IOException;

public final class NetworkMonitor implements ActivateAssistantInfoResultAction {

    /**
     * Shifts the module at (x, y), or at (y, x) when flag is set, onto the right of the
     * accumulator: bits 0b101 plus a set module give 0b1011.
     */
    public int readModuleBit(int x, int y, int bits)
    {
        boolean bit = this.flag ? ((BitMatrix) this.source).get(y, x) : ((BitMatrix) this.source).get(x, y);
        return bit ? bits << 1 | 1 : bits << 1;
    }

    public void unmaskBits() {
        // Without format information already read there is no mask to remove, so readFormatInfo
        // must run first.
        if ((FormatInfo)this.target == null) {
            return;
        }

        // The format's mask number goes through the table before it is used.
        int maskPattern = DateFormatter.maskTable(8)[((FormatInfo)this.target).dataMask];
        BitMatrix matrix = (BitMatrix) this.source;
        int dimension = matrix.dimension;

        for(int y = 0; y < dimension; ++y) {
            for(int x = 0; x < dimension; ++x) {
                if (MaskPattern.isMaskSet(maskPattern, y, x)) {
                    matrix.flip(x, y);
                }
            }
        }
    }

    public FormatInfo readFormatInfo() {
        if (this.target != null) {
            return (FormatInfo)this.target;
        } else {
            int formatInfoBits1 = 0;

            // The first copy is 15 bits: x 0–5 on row 8, then (7,8), (8,8) and (8,7), then column
            // 8 from y 5 up to 0; index 6 is skipped in both directions.
            for(int i = 0; i < 6; ++i) {
                formatInfoBits1 = this.readModuleBit(i, 8, formatInfoBits1);
            }

            formatInfoBits1 = this.readModuleBit(7, 8, formatInfoBits1);
            formatInfoBits1 = this.readModuleBit(8, 8, formatInfoBits1);
            formatInfoBits1 = this.readModuleBit(8, 7, formatInfoBits1);

            for(int j = 5; j >= 0; --j) {
                formatInfoBits1 = this.readModuleBit(8, j, formatInfoBits1);
            }

            int formatInfoBits2 = 0;
            // The second copy is column 8 from the bottom edge up seven modules, then row 8 across
            // the last eight columns.
            int dimension = ((BitMatrix)this.source).dimension;
            int jMin = dimension - 7;

            for(int j = dimension - 1; j >= jMin; --j) {
                formatInfoBits2 = this.readModuleBit(8, j, formatInfoBits2);
            }

            for(int i = dimension - 8; i < dimension; ++i) {
                formatInfoBits2 = this.readModuleBit(i, 8, formatInfoBits2);
            }

            FormatInfo formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
            // If neither copy decodes as read, both are retried XORed with 0x5412.
            if (formatInfo == null) {
                formatInfo = FormatInfo.decode(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
            }
            // A null result is stored too, so a later call reads the matrix again.
            this.target = formatInfo;

            if (formatInfo != null) {
                return formatInfo;
            } else {
                throw sneakyThrow(DecodeException.create());
            }
        }
    }

    public NetworkMonitor(BitMatrix bitMatrix) {
        int dimension = bitMatrix.dimension;
        // A size must be at least 21 and one more than a multiple of four: 21 and 25 pass, 22 and
        // 23 throw.
        if (dimension >= 21 && (dimension & 3) == 1) {
            this.source = bitMatrix;
        } else {
            throw sneakyThrow(DecodeException.create());
        }
    }

    public AttributeRepository readVersion() {
        if (this.networkRef != null) {
            return (AttributeRepository)this.networkRef;
        } else {
            int numRows = ((BitMatrix)this.source).dimension;
            // A size of 4v+17 gives version v: 45 gives 7, the first version read from the matrix.
            // Smaller versions are returned without being cached.
            int provisionalVersion = (numRows - 17) / 4;
            if (provisionalVersion <= 6) {
                return AttributeRepository.forVersionNumber(provisionalVersion);
            } else {
                int versionBits = 0;
                int ijMin = numRows - 11;

                int i;
                int j;
                // Reads 18 bits from the 3×6 block beside the top-right corner, with x from size-9
                // down to size-11 for each y from 5 to 0.
                for(j = 5; j >= 0; --j) {
                    for(i = numRows - 9; i >= ijMin; --i) {
                        versionBits = this.readModuleBit(i, j, versionBits);
                    }
                }

                AttributeRepository theParsedVersion = AttributeRepository.decodeVersionInfo(versionBits);
                // A decoded version counts only when its size formula matches the matrix.
                if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == numRows) {
                    this.networkRef = theParsedVersion;
                    return theParsedVersion;
                } else {
                    versionBits = 0;

                    // The fallback reads the transposed block near the bottom-left corner.
                    for(i = 5; i >= 0; --i) {
                        for(j = numRows - 9; j >= ijMin; --j) {
                            versionBits = this.readModuleBit(i, j, versionBits);
                        }
                    }

                    theParsedVersion = AttributeRepository.decodeVersionInfo(versionBits);
                    if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == numRows) {
                        this.networkRef = theParsedVersion;
                        return theParsedVersion;
                    } else {
                        throw sneakyThrow(DecodeException.create());
                    }
                }
            }
        }
    }

    public void commit() throws IOException {
        // Completes the edit as successful.
        FileCache.completeEdit((FileCache) this.target, this, true);
    }

    public File getFile() {
        synchronized ((FileCache)this.target) {
            // Only the entry's current editor may write; any other caller gets
            // IllegalStateException.
            if (((CacheEntry)this.source).currentEditor != this) {
                throw new IllegalStateException();
            } else {
                CacheEntry entry = (CacheEntry)this.source;
                // Marks value 0 as written when the entry has no readable value, the case for
                // which the constructor made the array.
                if (!entry.readable) {
                    ((boolean[])this.networkRef)[0] = true;
                }

                File file = entry.dirtyFiles[0];
                ((FileCache)this.target).directory.mkdirs();
                return file;
            }
        }
    }

    public NetworkMonitor(FileCache cache, CacheEntry entry) {
        this.target = cache;
        this.source = entry;
        // One written flag per value, needed only while the entry has no readable value.
        this.networkRef = entry.readable ? null : new boolean[cache.valueCount];
    }


    @Override
    public boolean register() {
        // Records whether a network was active at registration, before the callback can report
        // changes.
        this.flag = ((ConnectivityManager) ((ContextRef) this.networkRef).get()).getActiveNetwork() != null;

        try {
            ((ConnectivityManager) ((ContextRef) this.networkRef).get()).registerDefaultNetworkCallback((NetworkCallbackAdapter) this.target);
            return true;
        } catch (RuntimeException e) {
            // Logs at warning level (5) only when that level is enabled, and reports failure
            // instead of throwing.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }

            return false;
        }
    }

    @Override
    public void unregister() {
        ((ConnectivityManager) ((ContextRef) this.networkRef).get()).unregisterNetworkCallback((NetworkCallbackAdapter) this.target);
    }

    public NetworkMonitor(ContextRef context, ActivateAssistantState creator) {
        // The callback adapter wraps this monitor; register and unregister must pass this same
        // adapter.
        this.target = new NetworkCallbackAdapter(this);
        this.networkRef = context;
        this.source = creator;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees each path end; T is inferred as unchecked, so the cast does nothing at run
        // time.
        throw (T) thrown;
    }

    /**
     * Holds the format information, the file cache or the callback adapter, depending on the
     * constructor.
     */
    public Object target;
    /**
     * Holds the bit matrix, the cache entry or the assistant state.
     */
    public final Object source;
    /**
     * Holds the cached version, the per-value written flags or the context reference.
     */
    public Object networkRef;
    /**
     * Swaps row and column in readModuleBit; register sets it to whether a network is active.
     */
    public boolean flag;
}

/*
 * Condition for scanning cache entries or requests. kind selects which check runs. On a matching
 * item, test returns true and writes false into resultFlag[0], so a caller that sets the flag to
 * true beforehand can tell whether any item matched.
 */
package app.cache4;

import java.util.ArrayList;

import platform.KeyResolver;
import app.worker.Condition;

public final class ItemFilter implements Condition {

    /**
     * The array is supplied by the caller and shared. Only index 0 is written, and it is only ever
     * set to false.
     */
    public final boolean[] resultFlag;
    public final int kind;

    public ItemFilter(boolean[] flag, int kind) {
        this.kind = kind;
        this.resultFlag = flag;
    }

    @Override
    public final boolean test(Object obj) {
        var item = obj;

        switch (this.kind) {
            case 0: {
                // 是否将在两小时内过期
                CacheEntry ret = (CacheEntry) item;
                Long expireTime = ret.expireTime;
                // Null or 0 means the entry has no expiry. Times are in seconds. Example: with
                // expireTime 10000, the entry matches once nowSeconds reaches 2800, because 10000
                // − 7200 = 2800.
                if (expireTime != null && expireTime != 0 && (expireTime - 2 * 3600) <= KeyResolver.nowSeconds()) {
                    resultFlag[0] = false;
                    return true;
                }
                return false;
            }
            case 1: {
                // 是否存在状态不为 4 的请求
                CacheEntry ret = (CacheEntry) item;
                ArrayList requests = ret.requests;
                if (requests != null) {
                    for (Object element : requests) {
                        CacheRequest cacheReq = (CacheRequest) element;
                        if (cacheReq.state != 4) {
                            resultFlag[0] = false;
                            return true;
                        }
                    }
                }
                return false;
            }
            // Kind 2 and every unlisted kind treat the item as a single CacheRequest.
            case 2:
            default: {
                // 请求状态
                if (((CacheRequest) item).state != 4) {
                    resultFlag[0] = false;
                    return true;
                }
                return false;
            }
        }
    }
}

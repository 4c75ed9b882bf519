/*
 * Memory result; both tiers stay -1 until getMemoryInfo sets them.
 */
package app.sysinfo;

public final class MemoryInfo {
    public long totalMemory;
    public int memoryTier = -1;
    public int combinedTier = -1;
}

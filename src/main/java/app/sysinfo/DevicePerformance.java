/*
 * Rates the device's memory, CPU and GPU as small tier numbers, where 0 means the highest
 * thresholds were reached, and blends the memory and CPU tiers into an overall score. Each rating
 * is computed lazily into a volatile field. getOverallScore calls getMemoryInfo, getCpuLevel and
 * computeGpuScore only for fields still null, then reads their results back. All of them need the
 * application field; while it is null the getters return fresh objects holding -1 and nothing is
 * cached. Memory usage and CPU load are re-read each time their getters run, while the core and
 * frequency level and the GPU score stay fixed once computed.
 */
package app.sysinfo;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Debug;
import android.util.DisplayMetrics;
import app.lifecycle.ActivityLifecycleObserver;
import app.profile2.TypedCallbacks;
import app.stats.ProcessStats;
import app.text2.ScaledTextFilter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DevicePerformance {
    public Application application;
    /**
     * level is set once, while weight and score are refreshed on every getCpuLevel call.
     */
    public volatile LevelConfig cpuLevel;
    /**
     * Created, together with memoryProbe, by the first getMemoryInfo call that has an application;
     * later calls update the same object.
     */
    public volatile MemoryInfo memoryInfo;
    public ActivityLifecycleObserver ramConfig;
    public volatile TypedCallbacks memoryProbe;
    public volatile PerformanceScore overallScore;
    public volatile PerformanceScore gpuScore;
    /**
     * Created lazily by getCpuLevel for this process id; its cpuLoad feeds the CPU score.
     */
    public volatile ProcessStats procStats;

    // Index of the first threshold the value reaches; the number of thresholds if it reaches none.
    public static int tierIndex(int value, int... thresholds) {
        // -1 passes straight through. Thresholds are expected in descending order: tierIndex(6, 8,
        // 5) misses 8, reaches 5 and returns 1, while tierIndex(3, 8, 5) reaches none and returns
        // 2.
        if (-1 == value) {
            return -1;
        }
        int index = 0;
        while (true) {
            if (index < thresholds.length) {
                if (value < thresholds[index]) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            // A negative value that reaches no threshold gives -1 instead of the count; for
            // example, tierIndex(-5, 8, 5) returns -1.
            if (index == -1 && value >= 0) {
                return thresholds.length;
            }
            return index;
        }
    }

    public final PerformanceScore getOverallScore() {
        // Without an application nothing is computed or cached, so the caller gets a score of -1.
        if (this.application == null) {
            return new PerformanceScore();
        }
        // The first call fills in any missing parts in the order memory, CPU, GPU; each getter
        // stores its result in its field, and the lines below read those fields back.
        if (this.overallScore == null) {
            this.overallScore = new PerformanceScore();
            if (this.memoryInfo == null) {
                getMemoryInfo();
            }
            if (this.cpuLevel == null) {
                getCpuLevel();
            }
            if (this.gpuScore == null) {
                computeGpuScore();
            }
            PerformanceScore performanceScore = this.overallScore;
            MemoryInfo memoryInfo = this.memoryInfo;
            LevelConfig levelConfig = this.cpuLevel;
            PerformanceScore performanceScore2 = this.gpuScore;
            float f = (memoryInfo.memoryTier * 0.9f) + (levelConfig.level * 1.5f);
            Math.round(((performanceScore2.value * 0.6f) + f) / 3.0f);
            performanceScore.getClass();
            // The first score is the rounded mean of the memory and CPU tiers. combinedTier 2 and
            // score 0 give round(1.0) = 1; tiers 1 and 2 give round(1.5) = 2, since Math.round
            // rounds halves up.
            this.overallScore.value = Math.round((memoryInfo.combinedTier + levelConfig.score) / 2.0f);
        } else {
            // Later calls fetch only parts that are still null, so the tiers used here are the
            // cached results of the last getter calls.
            if (this.memoryInfo == null) {
                getMemoryInfo();
            }
            if (this.cpuLevel == null) {
                getCpuLevel();
            }
            if (this.gpuScore == null) {
                computeGpuScore();
            }
            PerformanceScore performanceScore3 = this.overallScore;
            MemoryInfo memoryInfo2 = this.memoryInfo;
            LevelConfig levelConfig2 = this.cpuLevel;
            // Later calls weight the CPU tier above memory. combinedTier 2 and score 0 give
            // round(1.6 / 2) = round(0.8) = 1; combinedTier 0 and score 2 give round(2.4 / 2) = 1.
            performanceScore3.value = Math.round(((memoryInfo2.combinedTier * 0.8f) + (levelConfig2.score * 1.2f)) / 2.0f);
        }
        return this.overallScore;
    }

    public final LevelConfig getCpuLevel() {
        if (this.application == null) {
            return new LevelConfig();
        }
        // The core and frequency level is measured only once; the load-based steps after this
        // block run on every call.
        if (this.cpuLevel == null) {
            // GHz thresholds for eight or more cores, from highest to lowest; fArr2 holds the
            // higher thresholds used with fewer cores.
            float[] fArr = {1.9f, 1.8f, 1.7f, 1.5f, 1.4f, 1.2f, 1.0f, 0.9f, 0.8f};
            float[] fArr2 = {2.4f, 2.2f, 2.0f, 1.8f, 1.5f, 1.3f, 1.2f, 1.0f, 0.9f};
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            float f = 0.0f;
            if (availableProcessors > 0) {
                BufferedReader bufferedReader = null;
                Reader reader = null;
                float maxFreq = 0.0f;
                try {
                    float[] freqs = new float[availableProcessors];
                    float minFreq = 0.0f;
                    for (int i = 0; i < availableProcessors; i++) {
                        // A core whose cpufreq file is missing is skipped and keeps a frequency of
                        // 0.
                        File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
                        if (!file.exists()) {
                            continue;
                        }
                        reader = new FileReader(file);
                        bufferedReader = new BufferedReader(reader);
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            // kHz to GHz
                            float parseLong = Long.parseLong(readLine) / 1000000.0f;
                            freqs[i] = parseLong;
                            if (maxFreq < parseLong) {
                                maxFreq = parseLong;
                            }
                            if (minFreq > parseLong) {
                                minFreq = parseLong;
                            }
                            f += parseLong;
                        }
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Math.round((100.0f * f) / availableProcessors);
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Throwable th) {
                    try {
                        // A failure, such as a line that is not a number, stops the scan. The
                        // highest frequency found among the cores already read is still used.
                        th.printStackTrace();
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                // the highest core frequency decides the frequency tier
                f = maxFreq;
            }
            // Fewer than eight cores are judged against the higher fArr2 thresholds.
            if (availableProcessors < 8) {
                fArr = fArr2;
            }
            int index = 0;
            while (true) {
                // A frequency below every threshold gives index 9, so freqTier runs from 1 to 10.
                // A 4-core device at 2.0 GHz stops at fArr2 index 2 and gets freqTier 8.
                if (index >= fArr.length) {
                    index = 9;
                    break;
                }
                if (f >= fArr[index]) {
                    break;
                }
                index++;
            }
            int freqTier = 10 - index;
            int i2 = 0;
            // Core-count tier: 16 or more cores give 10, and a single core gives 0.
            if (availableProcessors >= 16) {
                i2 = 10;
            } else if (availableProcessors >= 8) {
                i2 = 9;
            } else if (availableProcessors >= 6) {
                i2 = 8;
            } else if (availableProcessors >= 4) {
                i2 = 6;
            } else if (availableProcessors >= 2) {
                i2 = 4;
            }
            // Blends 40% core tier with 60% frequency tier and truncates the result. 4 cores at
            // 2.0 GHz give 6 * 0.4 + 8 * 0.6 = 7.2, so tier 7.
            int tier = (int) ((i2 * 0.4f) + (freqTier * 0.6f));
            if (this.procStats == null) {
                this.procStats = new ProcessStats(android.os.Process.myPid());
            }
            this.cpuLevel = new LevelConfig();
            LevelConfig levelConfig = this.cpuLevel;
            levelConfig.getClass();
            levelConfig.getClass();
            levelConfig.getClass();
            // Level 0 for tier 8 or more, 1 for 5 to 7, and 2 below 5; the tier 7 above gives
            // level 1.
            this.cpuLevel.level = tierIndex(tier, 8, 5);
        }
        LevelConfig levelConfig2 = this.cpuLevel;
        ReentrantReadWriteLock stateLock = this.procStats.stateLock;
        ((ReadWriteLock) stateLock).readLock().lock();
        ((ReadWriteLock) stateLock).readLock().unlock();
        levelConfig2.getClass();
        LevelConfig levelConfig3 = this.cpuLevel;
        ProcessStats procStats = this.procStats;
        ReentrantReadWriteLock cpuLock = procStats.cpuLock;
        ((ReadWriteLock) cpuLock).readLock().lock();
        // The load is read while holding the read side of procStats.cpuLock.
        float cpuLoad = procStats.cpuLoad;
        ((ReadWriteLock) cpuLock).readLock().unlock();
        levelConfig3.weight = cpuLoad;
        // Tiers the idle share 100 - load. A load of 25 gives 75, which misses 90 and reaches 60,
        // so score 1; a load above 80 gives score 3.
        this.cpuLevel.score = tierIndex((int) (100.0f - this.cpuLevel.weight), 90, 60, 20);
        return this.cpuLevel;
    }

    public final MemoryInfo getMemoryInfo() {
        // Without an application a fresh MemoryInfo with tiers of -1 is returned and nothing is
        // cached.
        if (this.application == null) {
            return new MemoryInfo();
        }
        // The result object and its probe are created once; the readings below refresh them on
        // every call.
        if (this.memoryInfo == null) {
            this.memoryInfo = new MemoryInfo();
            this.memoryProbe = new TypedCallbacks(28);
        }
        try {
            TypedCallbacks typedCallbacks = this.memoryProbe;
            typedCallbacks.getClass();
            long[] totals = TypedCallbacks.getMemoryInfo();
            MemoryInfo memoryInfo2 = this.memoryInfo;
            memoryInfo2.totalMemory = totals[0];
            memoryInfo2.getClass();
            typedCallbacks.getClass();
            long[] jArr = new long[2];
            // Java heap limit and current use, in KB, taken from Runtime.
            jArr[0] = Runtime.getRuntime().maxMemory() >> 10;
            jArr[1] = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) >> 10;
            MemoryInfo memoryInfo3 = this.memoryInfo;
            memoryInfo3.getClass();
            memoryInfo3.getClass();
            int i = -1;
            // Percent of the Java heap limit in use, or -1 when the limit reads 0.
            int i2 = jArr[0] == 0 ? -1 : (int) ((jArr[1] * 100.0d) / jArr[0]);
            typedCallbacks.getClass();
            // Native heap size and allocated amount, shifted to KB. i becomes their used
            // percentage, or stays -1 when the size is 0.
            long[] jArr2 = {Debug.getNativeHeapSize() >> 10, Debug.getNativeHeapAllocatedSize() >> 10};
            MemoryInfo memoryInfo4 = this.memoryInfo;
            memoryInfo4.getClass();
            memoryInfo4.getClass();
            if (jArr2[0] != 0) {
                i = (int) ((jArr2[1] * 100.0d) / jArr2[0]);
            }
            TypedCallbacks typedCallbacks2 = this.memoryProbe;
            Application application = this.application;
            int myPid = android.os.Process.myPid();
            typedCallbacks2.getClass();
            if (myPid >= 0) {
                try {
                    Debug.MemoryInfo processMemoryInfo = ((ActivityManager) application.getSystemService("activity")).getProcessMemoryInfo(new int[]{myPid})[0];
                    int dalvikPss = processMemoryInfo.dalvikPss;
                    processMemoryInfo.getTotalPss();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            MemoryInfo memoryInfo5 = this.memoryInfo;
            memoryInfo5.getClass();
            memoryInfo5.getClass();
            memoryInfo5.getClass();
            // Ranks totalMemory against two thresholds: 0 at or above the first, 1 at or above the
            // second, and 2 below both.
            this.memoryInfo.memoryTier = tierIndex((int) memoryInfo5.totalMemory, 5242880, 2621440);
            // The free share of each heap is tiered, then the two tiers are averaged and rounded.
            // 40% Java heap use gives 60 free and tier 1, and 70% native use gives 30 free and
            // tier 2, so combinedTier is round(1.5) = 2. A -1 percentage becomes 101 free and tier
            // 0.
            int tierIndex = tierIndex(100 - i2, 70, 50, 30);
            this.memoryInfo.combinedTier = Math.round((tierIndex + tierIndex(100 - i, 60, 40, 20)) / 2.0f);
        } catch (Throwable th2) {
            // Any failure leaves the fields not yet written at their earlier values, which are -1
            // tiers on a first call.
            th2.printStackTrace();
        }
        return this.memoryInfo;
    }

    public final void computeGpuScore() {
        if (this.application == null) {
            return;
        }
        // The GPU score is computed once and never refreshed.
        if (this.gpuScore == null) {
            Context context = this.application;
            ScaledTextFilter scaledTextFilter = null;
            if (context != null) {
                // Reuses the shared ScaledTextFilter instance, creating it with the display
                // density when there is none.
                ScaledTextFilter scaledTextFilter2 = ScaledTextFilter.instance;
                if (scaledTextFilter2 == null) {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    ScaledTextFilter scaledTextFilter3 = new ScaledTextFilter();
                    ScaledTextFilter.instance = scaledTextFilter3;
                    scaledTextFilter3.scale = displayMetrics.density;
                    scaledTextFilter = scaledTextFilter3;
                } else {
                    scaledTextFilter = scaledTextFilter2;
                }
            }
            this.gpuScore = new PerformanceScore();
            PerformanceScore performanceScore = this.gpuScore;
            float f = scaledTextFilter.scale;
            performanceScore.getClass();
            this.gpuScore.getClass();
            this.gpuScore.getClass();
            Context context2 = this.application;
            int i = 0;
            float f2 = 0.0f;
            if (context2 != null) {
                // 2.0 is used when the version string is null or does not parse as a float.
                f2 = 2.0f;
                try {
                    String glEsVersion = ((ActivityManager) context2.getSystemService("activity")).getDeviceConfigurationInfo().getGlEsVersion();
                    if (glEsVersion != null) {
                        f2 = Float.parseFloat(glEsVersion);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Maps the OpenGL ES version to a grade from 0 to 10; for example, 3.2 gives 8 and
                // 2.0 gives 3.
                double d = f2;
                if (d > 4.0) {
                    i = 10;
                } else if (d >= 4.0) {
                    i = 9;
                } else if (d >= 3.2) {
                    i = 8;
                } else if (d >= 3.1) {
                    i = 7;
                } else if (d >= 3.0) {
                    i = 6;
                } else if (d >= 2.0) {
                    i = 3;
                } else {
                    i = 0;
                }
            }
            PerformanceScore performanceScore2 = this.gpuScore;
            String.valueOf(f2);
            performanceScore2.getClass();
            // value is 0 for grades 8 and up, 1 for 6 and 7, and 2 below: version 3.2 gives 0, 3.0
            // gives 1 and 2.0 gives 2.
            this.gpuScore.value = tierIndex(i, 8, 6);
        }
    }
}

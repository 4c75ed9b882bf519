/*
 * One integer score; the no-argument constructor sets -1, while the two-int one leaves 0.
 */
package app.sysinfo;

public final class PerformanceScore {
    public int value;

    public PerformanceScore() {
        this.value = -1;
    }

    public PerformanceScore(int i) {
        this.value = i;
    }

    public PerformanceScore(int i, int i2) {
    }
}

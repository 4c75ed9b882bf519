/*
 * Holds the CPU results; the no-argument constructor sets all three fields to -1, while the int
 * one leaves them at 0.
 */
package app.sysinfo;

public final class LevelConfig {
    public float weight;
    public int level;
    public int score;

    public LevelConfig() {
        this.weight = -1.0f;
        this.level = -1;
        this.score = -1;
    }

    public LevelConfig(int i) {
    }
}

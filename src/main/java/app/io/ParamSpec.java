/*
 * Holds an immutable label, parallelism, capacity and index for one parameter set.
 */
package app.io;

public final class ParamSpec {
  public final String label;
  public final int parallelism;
  public final int capacity;
  public final int index;

  public ParamSpec(String label, int parallelism, int capacity) {
    this.label = label;
    this.parallelism = parallelism;
    this.capacity = capacity;
    // The three-argument constructor uses -1 to mean no index; the four-argument constructor takes
    // the label third, not first.
    this.index = -1;
  }

  public ParamSpec(int parallelism, int capacity, String label, int index) {
    this.label = label;
    this.parallelism = parallelism;
    this.capacity = capacity;
    this.index = index;
  }
}

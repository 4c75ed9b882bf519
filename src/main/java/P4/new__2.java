package P4;

/**
 * Marker interface with no members; break__2 implements it.
 */
public interface new__2 {

}

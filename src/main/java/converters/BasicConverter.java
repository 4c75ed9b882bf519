package converters;

/** The plain converter AppHelper.registerConverters registers first. */
public final class BasicConverter {
}

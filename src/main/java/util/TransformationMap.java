package util;

import java.util.LinkedHashMap;

/** The transformations of a load, by resource class. */
public final class TransformationMap extends LinkedHashMap<Class, Object> {
}

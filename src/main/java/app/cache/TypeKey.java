package app.cache;

import app.callback.TypeUtils;

import java.lang.reflect.Type;
import java.util.Objects;

/** 用作 Type 的键.
 * @type app/cache/TypeKey.java */
public final class TypeKey {

	/** The type. */
	public final Type type;

	/** The raw type. */
	public final Class rawType;

	/** The hash. */
	public final int hash;

	/**
	 * Instantiates a new type key.
	 *
	 * @param type the type
	 */
	public TypeKey(Type type) {
		// A null type fails here with NullPointerException.
		Objects.requireNonNull(type);
		// Canonicalized first so equal types built different ways give one key.
		this.type = TypeUtils.canonicalize(type);
		this.rawType = TypeUtils.getRawType(this.type);
		// Hash is computed once; all fields are final so it never changes.
		this.hash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object object) {
		if (object instanceof TypeKey) {
			TypeKey other = (TypeKey) object;
			if (TypeUtils.typesEqual(type, other.type)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return hash;
	}

	@Override
	public final String toString() {
		return TypeUtils.typeToString(type);
	}
}

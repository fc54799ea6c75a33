/*
 * TypeToken2 captures a reflected Type, either from the type argument that a subclass passes to
 * TypeToken2 or from a Type given directly. Both constructors reject types that isGeneric flags,
 * and cache the type's hash code. equals and hashCode depend only on that captured Type. toString
 * renders it through appendType and appendTypes, which call each other recursively to write nested
 * class names and type arguments.
 */
package com.microblink.secured;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import app.reflect.CharCursor;
import app.reflect.GlyphCodec;
import app.reflect.KeyTable;
import app.reflect.RandomSeeds;
import app.reflect.SeedProvider;
import app.reflect.SeedSource;
import app.reflect.SeedStore;
import app.reflect.SeedVault;
import app.reflect.StringDecoder;
import app.reflect.StringUnscrambler;

/**
 * TypeToken 2 supports getting the Type of the class (collecting generic
 * type parameters).
 */
public abstract class TypeToken2<T> {

	public final Type type;

	/**
	 * Reads the first type argument of the runtime class's direct superclass, so new
	 * TypeToken2<List<String>>(){} captures List<String>. The cast fails with ClassCastException
	 * if that superclass is not parameterized.
	 */
	public TypeToken2() {
		Type superclass = getClass().getGenericSuperclass();
		ParameterizedType pType = (ParameterizedType) superclass;
		type = pType.getActualTypeArguments()[0];
		// List<String> passes because String has no type parameters and no declaring class. The
		// raw List.class is rejected because it declares a type parameter.
		if (isGeneric(type)) {
			throw new IllegalArgumentException(StringDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffb474)));
		}
		// Assigned only after the check passes, so every constructed token has a hash matching
		// type.hashCode().
		hashValue = type.hashCode();
	}

	public TypeToken2(Type type) {
		this.type = type;
		if (isGeneric(type)) {
			int seed = SeedVault.seed();
			short key = (short) (seed ^ 0x160);
			short step = (short) (SeedVault.seed() ^ 0x4c02);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int encoded = cursor.next();
				GlyphCodec codec = GlyphCodec.of(encoded);
				int mask = index * step;
				chars[index] = codec.encode(codec.decode(encoded) - (key ^ mask));
				index++;
			}
			throw new IllegalArgumentException(new String(chars, 0, index));
		}
		hashValue = type.hashCode();
	}

	// the byte parameter only distinguishes this constructor
	public TypeToken2(Type type, byte flag) {
		// Delegates, so tokens built this way go through the same isGeneric rejection and hash
		// caching.
		this(type);
	}

	/**
	 * A class that declares type parameters, such as List.class, makes this throw
	 * IllegalArgumentException.
	 */
	public static <T> TypeToken2<T> of (Class<T> aClass) {
		return new SimpleTypeToken<T>(aClass);
	}

	/**
	 * Uses the explicit-type constructor because its generic superclass is TypeToken2<T>, whose
	 * argument is a type variable that the no-argument constructor would reject.
	 */
	public static final class SimpleTypeToken<T> extends TypeToken2<T> {
		public SimpleTypeToken(Class<T> type) {
			super(type, (byte) 0);
		}
	}

	public static void appendType(Type type, StringBuilder sb) {
		// A null type appends nothing.
		if (type == null) {
			return;
		}

		if (type instanceof TypeVariable<?>) {
			sb.append(((TypeVariable<?>) type).getName());
		} else if (type instanceof Class<?>) {
			Class<?> classtype = (Class<?>) type;
			// After the name, appendTypes writes the class's own type parameters, if it declares
			// any.
			sb.append(classtype.getName());

			// run through the type parameters of the embedded class
			Type[] typeParameters = classtype.getTypeParameters();
			appendTypes(typeParameters, sb);
		} else if (type instanceof ParameterizedType) {
			ParameterizedType paramtype = (ParameterizedType) type;
			sb.append(((Class<?>) paramtype.getRawType()).getName());

			Type[] actualTypeArguments = paramtype.getActualTypeArguments();
			appendTypes(actualTypeArguments, sb);
		} else if (type instanceof GenericArrayType) {
			GenericArrayType arraytype = (GenericArrayType) type;
			appendType(arraytype.getGenericComponentType(), sb);
			int seed = SeedSource.seed();
			short key = (short) (seed ^ 0xffffdf5a);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int encoded = cursor.next();
				GlyphCodec codec = GlyphCodec.of(encoded);
				int decoded = codec.decode(encoded);
				short[] keys = KeyTable.keys;
				short tableKey = keys[index % keys.length];
				chars[index] = codec.encode(decoded - (tableKey ^ (key + index)));
				index++;
			}
			sb.append(new String(chars, 0, index));
		} else {
			// Wildcards and any other Type kinds fall back to their own toString.
			sb.append(type.toString());
		}
	}

	public static void appendTypes(Type[] types, StringBuilder sb) {
		// Null or empty arrays append nothing, so a non-generic class renders as its bare name.
		if (types == null) {
			return;
		}

		if (types.length == 0) {
			return;
		}

		short offset = (short) (SeedSource.seed() ^ 0xffffb624);
		short step = (short) (SeedSource.seed() ^ 0xffffea65);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int encoded = cursor.next();
			GlyphCodec codec = GlyphCodec.of(encoded);
			int decoded = codec.decode(encoded);
			short[] keys = KeyTable.keys;
			short tableKey = keys[index % keys.length];
			int mask = index * step + offset;
			chars[index] = codec.encode(decoded - (mask ^ tableKey));
			index++;
		}
		sb.append(new String(chars, 0, index));
		// For two types the output is opening text, first type, separator, second type, closing
		// text; no separator follows the last one.
		for (int i = 0; i < types.length; ++i) {
			appendType(types[i], sb);
			// check if subsequent type exists
			if (i != types.length - 1) {
				short key = (short) (SeedSource.seed() ^ 0xfffff0af);
				int[] separator = new int["".length()];
				CharCursor separatorCursor = new CharCursor("");
				int separatorIndex = 0;
				while (separatorCursor.hasNext()) {
					int encoded = separatorCursor.next();
					GlyphCodec codec = GlyphCodec.of(encoded);
					separator[separatorIndex] = codec.encode(codec.decode(encoded) - (key ^ separatorIndex));
					separatorIndex++;
				}
				sb.append(new String(separator, 0, separatorIndex));
			}
		}
		sb.append(StringUnscrambler.decode("", (short) (SeedProvider.seed() ^ 0xffffb202)));
	}

	public static boolean isGeneric(Type type) {
		// The loop walks outward through declaring classes, so a non-generic class nested inside a
		// generic class counts as generic.
		while (type != null) {
			if (type instanceof TypeVariable<?>) {
				return true;
			}
			if (type instanceof Class<?>) {
				Class<?> classtype = (Class<?>) type;
				if (classtype.getTypeParameters().length != 0) {
					return true;
				}
				type = classtype.getDeclaringClass();
			} else if (type instanceof ParameterizedType) {
				ParameterizedType paramtype = (ParameterizedType) type;
				// Only the type arguments are examined, recursively; the raw and owner types are
				// not.
				Type[] actualTypeArguments = paramtype.getActualTypeArguments();
				for (Type actualType : actualTypeArguments) {
					if (isGeneric(actualType)) {
						return true;
					}
				}
				return false;
			} else if (type instanceof WildcardType) {
				WildcardType wtype = (WildcardType) type;
				// A wildcard is generic if any lower or upper bound is.
				return hasGenericTypes(wtype.getLowerBounds())
						|| hasGenericTypes(wtype.getUpperBounds());
			} else {
				return false;
			}
		}

		return false;
	}

	public static boolean hasGenericTypes(Type[] types) {
		// Null counts as containing no generic types.
		if (types == null) {
			return false;
		}
		for (Type type : types) {
			if (isGeneric(type)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof TypeToken2<?>) {
			// Any TypeToken2 subclass with an equal captured Type is equal, which stays consistent
			// with hashCode since both rest on the same Type.
			return type.equals(((TypeToken2<?>) object).type);
		}
		return false;
	}

	/**
	 * Set once in the constructors from type.hashCode(), so hashCode never recomputes it.
	 */
	public final int hashValue;
	@Override
	public int hashCode() {
		return hashValue;
	};

	public final Type getType() {
		return type;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		int seed = RandomSeeds.seed();
		short offset = (short) (seed ^ 0x5816);
		short shift = (short) (RandomSeeds.seed() ^ 0x892);
		int[] prefix = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int encoded = cursor.next();
			GlyphCodec codec = GlyphCodec.of(encoded);
			int decoded = codec.decode(encoded);
			prefix[index] = codec.encode(offset + index + decoded - shift);
			index++;
		}
		buffer.append(new String(prefix, 0, index));
		// The rendered type sits between a fixed prefix and suffix built around it.
		appendType(type, buffer);
		short key = (short) (SeedSource.seed() ^ 0xffff8511);
		int[] suffix = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixIndex = 0;
		while (suffixCursor.hasNext()) {
			int encoded = suffixCursor.next();
			GlyphCodec codec = GlyphCodec.of(encoded);
			int decoded = codec.decode(encoded);
			suffix[suffixIndex] = codec.encode(3 * key + suffixIndex + decoded);
			suffixIndex++;
		}
		buffer.append(new String(suffix, 0, suffixIndex));

		return buffer.toString();
	}

}

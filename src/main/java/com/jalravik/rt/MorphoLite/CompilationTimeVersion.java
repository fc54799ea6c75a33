package com.jalravik.rt.MorphoLite;

/// Compilation time version.
public class CompilationTimeVersion
{
	/// Major version.
	public static final int VERSION_MAJOR = 2;
	/// Minor version.
	public static final int VERSION_MINOR = 4;
	/// Patch version.
	public static final int VERSION_PATCH = 2;
}

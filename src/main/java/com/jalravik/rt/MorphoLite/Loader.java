/*
 * Loads a list of native libraries and then one named library, either from files in a computed
 * directory or through a static method looked up by reflection that takes the bare name. The
 * static fields hold the shared state: ms_o_Path, set by load(String), picks the directory and
 * adds entries to the list; ms_z_isLoaded stops a second load; ms_o_loadResult keeps the log that
 * getStatus and toString report. The call order is load(String), then load(boolean), which calls
 * getLibraries and then loadLibrary for each entry, and loadLibrary may call getLibraryDirectory,
 * which calls getTuple. Every name, property key and message is decoded at run time by running a
 * CharReader over an encoded literal and shifting each code by a key plus the position index.
 */
package com.jalravik.rt.MorphoLite;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtils;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

public class Loader
{
	/**
	 * Set once, when the class initializes, from a system property. getLibraryDirectory uses it
	 * only while ms_o_Path is null. If the property is unset this is null, and new File(null) then
	 * throws NullPointerException.
	 */
	static public final String ms_o_LibraryPath;
	/**
	 * Set to true only after load(String) returns normally. Calling load(boolean) directly never
	 * sets it.
	 */
	static public boolean ms_z_isLoaded = false;
	/**
	 * Stays null until load(String) gets a non-blank argument, which is stored trimmed. When it is
	 * not null, getLibraryDirectory resolves a subdirectory under it, and on Windows getLibraries
	 * adds extra entries.
	 */
	static public String ms_o_Path;
	/**
	 * Written in the finally block of load(boolean), so it holds the log even when a load fails.
	 */
	static public String ms_o_loadResult;

	static
	{
		// decode the name of the property holding the default library path
		short key = (short) (RandomSource.key() ^ 0x2319);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int i = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			Transform transform = Transform.select(c);
			// Each code is shifted down by three times the key plus its index. For example, with
			// key 5 the character at index 2 moves down by 17.
			codes[i] = transform.charOf(transform.codeOf(c) - (key + key + key + i));
			i++;
		}
		// System.getProperty returns null when the decoded property is unset, and that null
		// becomes ms_o_LibraryPath.
		ms_o_LibraryPath = System.getProperty(new String(codes, 0, i));
	}

	/**
	 * Builds, in load order, the names that load(boolean) loads before its main library. Its
	 * entries depend on the OS prefix test and on whether ms_o_Path is set.
	 */
	static public List<String> getLibraries()
	{
	    List<String> libraries = new ArrayList<String>();
	    String osName = System.getProperty(SystemUtils.decode("", (short) (RandomBits.key() ^ 0xffff8471)));
	    // isWindows is a prefix match on the property value, so the property must be set, or
	    // startsWith throws.
	    boolean isWindows = osName.startsWith(NetUtils.decodeKeyed("", (short) (RandomBits.key() ^ 0xffffcbad),
	            (short) (RandomBits.key() ^ 0xffffc340)));

	    short prefixKey = (short) (SeedVault.key() ^ 0x322b);
	    int[] prefixCodes = new int["".length()];
	    CharReader prefixReader = new CharReader("");
	    int prefixLength = 0;
	    while (prefixReader.hasNext()) {
	        int c = prefixReader.next();
	        Transform transform = Transform.select(c);
	        // The table key is picked cyclically: index i uses KeyTable.keys[i %
	        // KeyTable.keys.length], and that key is XORed with prefixKey + i.
	        short tableKey = KeyTable.keys[prefixLength % KeyTable.keys.length];
	        prefixCodes[prefixLength] = transform.charOf(transform.codeOf(c) - (tableKey ^ (prefixKey + prefixLength)));
	        prefixLength++;
	    }
	    String prefix = new String(prefixCodes, 0, prefixLength);

	    short suffixKey = (short) (StateMixer.key() ^ 0x46f8);
	    short suffixStep = (short) (StateMixer.key() ^ 0x7e36);
	    int[] suffixCodes = new int["".length()];
	    CharReader suffixReader = new CharReader("");
	    int suffixLength = 0;
	    while (suffixReader.hasNext()) {
	        int c = suffixReader.next();
	        Transform transform = Transform.select(c);
	        short tableKey = KeyTable.keys[suffixLength % KeyTable.keys.length];
	        // The shift for index i is (i * suffixStep + suffixKey) XOR the table key. For
	        // example, with step 3 and key 10, index 2 uses 16 XOR the table key.
	        suffixCodes[suffixLength] = transform.charOf(transform.codeOf(c) - ((suffixLength * suffixStep + suffixKey) ^ tableKey));
	        suffixLength++;
	    }
	    String suffix = new String(suffixCodes, 0, suffixLength);

	    // These entries are added only when both the OS prefix matches and a custom path was given
	    // to load(String).
	    if (isWindows && ms_o_Path != null) {
	        short firstKey = (short) (SeedRandom.key() ^ 0xffff9c17);
	        int[] firstCodes = new int["".length()];
	        CharReader firstReader = new CharReader("");
	        int firstLength = 0;
	        while (firstReader.hasNext()) {
	            int c = firstReader.next();
	            Transform transform = Transform.select(c);
	            firstCodes[firstLength] = transform.charOf(transform.codeOf(c) - (firstKey ^ firstLength));
	            firstLength++;
	        }
	        libraries.add(new String(firstCodes, 0, firstLength));
	        getLibraryDirectory();
	        short secondKey = (short) (StateMixer.key() ^ 0x29e);
	        int[] secondCodes = new int["".length()];
	        CharReader secondReader = new CharReader("");
	        int secondLength = 0;
	        while (secondReader.hasNext()) {
	            int c = secondReader.next();
	            Transform transform = Transform.select(c);
	            secondCodes[secondLength] = transform.charOf(transform.codeOf(c) - (secondKey + secondLength));
	            secondLength++;
	        }
	        libraries.add(new String(secondCodes, 0, secondLength));
	        libraries.add(SecurityUtils.decodeKeyed("", (short) (RandomSeeds.key() ^ 0xffffe8ed),
	                (short) (RandomSeeds.key() ^ 0xffff9896)));
	        // Here prefix comes before suffix. The second group below adds them in the reverse
	        // order.
	        libraries.add(prefix);
	        libraries.add(suffix);
	    }

	    short propertyKey = (short) (RandomBits.key() ^ 0xffffb7e4);
	    int[] propertyCodes = new int["".length()];
	    CharReader propertyReader = new CharReader("");
	    int propertyLength = 0;
	    while (propertyReader.hasNext()) {
	        int c = propertyReader.next();
	        Transform transform = Transform.select(c);
	        // Unlike the other decoders here, this one adds the key offset instead of subtracting
	        // it.
	        propertyCodes[propertyLength] = transform.charOf(propertyKey + propertyKey + propertyKey + propertyLength + transform.codeOf(c));
	        propertyLength++;
	    }
	    String property = System.getProperty(new String(propertyCodes, 0, propertyLength));

	    short matchKey = (short) (SeedVault.key() ^ 0x727c);
	    short matchOffset = (short) (SeedVault.key() ^ 0x46a2);
	    int[] matchCodes = new int["".length()];
	    CharReader matchReader = new CharReader("");
	    int matchLength = 0;
	    while (matchReader.hasNext()) {
	        int c = matchReader.next();
	        Transform transform = Transform.select(c);
	        matchCodes[matchLength] = transform.charOf(transform.codeOf(c) - (matchKey + matchLength) + matchOffset);
	        matchLength++;
	    }
	    // This test is independent of the Windows block, so both groups can be added. The list can
	    // then hold prefix and suffix twice, and each copy goes through loadLibrary.
	    if (property.startsWith(new String(matchCodes, 0, matchLength))) {
	        libraries.add(NetUtils.decode("", (short) (RandomSource.key() ^ 0x3837)));
	        libraries.add(suffix);
	        libraries.add(prefix);
	    }
	    return libraries;
	}

	/**
	 * With a custom path, returns a child of ms_o_Path named as a decoded head, then getTuple(),
	 * then a decoded tail. Otherwise it returns ms_o_LibraryPath itself.
	 */
	static public File getLibraryDirectory()
	{
		if (ms_o_Path != null) {
			String name = AppUtils.decode("", (short) (RandomSeeds.key() ^ 0xffff83c3)) + getTuple();
			short key = (short) (RandomSeeds.key() ^ 0xffffdb05);
			short offset = (short) (RandomSeeds.key() ^ 0xffffc04e);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int i = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				Transform transform = Transform.select(c);
				// Each code is lowered by key + i and then by offset.
				codes[i] = transform.charOf(transform.codeOf(c) - (key + i) - offset);
				i++;
			}
			name = name + new String(codes, 0, i);
			return new File(ms_o_Path, name);
		} else {
		    return new File(ms_o_LibraryPath);
		}
	}

	/**
	 * Returns the name of the first regular file in listFiles order that starts with prefix, cut
	 * just before the last occurrence of a decoded marker. It returns null if no file matches.
	 */
	static public String getLibraryName(File parent, String prefix)
	{
		// parent.exists() must be true.
		// parent.isDirectory() must be true.
		for (File file : parent.listFiles()) {
			// listFiles gives no guaranteed order, so when several files match, which one is
			// returned can vary.
			if (file.isFile() && file.getName().startsWith(prefix)) {
				String name = file.getName();
				short key = (short) (RandomSeeds.key() ^ 0xffff9615);
				short offset = (short) (RandomSeeds.key() ^ 0xffff972a);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int i = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					Transform transform = Transform.select(c);
					codes[i] = transform.charOf(key + i + transform.codeOf(c) + offset);
					i++;
				}
				// If the marker is absent, lastIndexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException.
				return name.substring(0, name.lastIndexOf(new String(codes, 0, i))); //choose the first one
			}
		}
		return null;
	}

	static public String getPath()
	{
		return ms_o_Path;
	}

	/**
	 * Builds a report: a decoded header, then a state word chosen by ms_z_isLoaded, then the path
	 * and the last load log, each followed by a decoded separator only when it is non-null.
	 */
	static public String getStatus()
	{
		StringBuilder status = new StringBuilder();
		short key = (short) (RandomSource.key() ^ 0x7ed0);
		short step = (short) (RandomSource.key() ^ 0x6179);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int i = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			Transform transform = Transform.select(c);
			short tableKey = KeyTable.keys[i % KeyTable.keys.length];
			// The added shift is the table key XOR (2 * key + i * step).
			codes[i] = transform.charOf((tableKey ^ (key + key + i * step)) + transform.codeOf(c));
			i++;
		}
		status.append(new String(codes, 0, i));
		String state;
		if (ms_z_isLoaded) {
			short stateKey = (short) (RandomBits.key() ^ 0xffffba44);
			int[] stateCodes = new int["".length()];
			CharReader stateReader = new CharReader("");
			int stateLength = 0;
			while (stateReader.hasNext()) {
				int c = stateReader.next();
				Transform transform = Transform.select(c);
				stateCodes[stateLength] = transform.charOf(transform.codeOf(c) - (stateKey + stateKey + stateLength));
				stateLength++;
			}
			state = new String(stateCodes, 0, stateLength);
		} else {
			state = CodecUtils.decodeKeyed("", (short) (RandomBits.key() ^ 0xffffc615), (short) (RandomBits.key() ^ 0xffff8803));
		}
		status.append(state);
		String separator = ReflectiveCipherHelper.decode("", (short) (RandomBits.key() ^ 0xffffb483));
		if (ms_o_Path != null) {
			status.append(AppUtils.decodeText("", (short) (StateMixer.key() ^ 0xb75)));
			status.append(ms_o_Path);
			status.append(separator);
		}
		if (ms_o_loadResult != null) {
			status.append(ms_o_loadResult);
			status.append(separator);
		}
		return status.toString();
	}

	/**
	 * Returns an OS part and an architecture part joined by a decoded separator.
	 * getLibraryDirectory puts this string into the directory name.
	 */
	static public String getTuple()
	{
	    final String osName = System.getProperty(SystemUtils.decode("", (short) (RandomBits.key() ^ 0xffffff82)));
	    String osArch;
	    // osArch depends on a substring test of one property. javaArch below depends on exact
	    // equality with another property.
	    if (osName.contains(NetUtils.decodeKeyed("", (short) (RandomSeeds.key() ^ 0xffffe0c7),
	            (short) (RandomSeeds.key() ^ 0xffffd47b)))) {
	        osArch = SecurityUtils.decode("", (short) (MersenneRandom.key() ^ 0xffff9ed8));
	    } else {
	        short key = (short) (MersenneRandom.key() ^ 0xfffffd2c);
	        short step = (short) (MersenneRandom.key() ^ 0xffffb44c);
	        int[] codes = new int["".length()];
	        CharReader reader = new CharReader("");
	        int i = 0;
	        while (reader.hasNext()) {
	            int c = reader.next();
	            Transform transform = Transform.select(c);
	            short tableKey = KeyTable.keys[i % KeyTable.keys.length];
	            codes[i] = transform.charOf(transform.codeOf(c) - (tableKey ^ (i * step + key)));
	            i++;
	        }
	        osArch = new String(codes, 0, i);
	    }
		
		String javaArch;
		String property = System.getProperty(SystemProbe.decode("", (short) (RandomBits.key() ^ 0xffffffe6)));
		short modelKey = (short) (RandomSource.key() ^ 0x6f07);
		int[] modelCodes = new int["".length()];
		CharReader modelReader = new CharReader("");
		int modelLength = 0;
		while (modelReader.hasNext()) {
			int c = modelReader.next();
			Transform transform = Transform.select(c);
			modelCodes[modelLength] = transform.charOf(transform.codeOf(c) - (modelKey + modelLength));
			modelLength++;
		}
	    // equals is called on the property value, so that property must be set.
	    if (property.equals(new String(modelCodes, 0, modelLength))) {
	        short key = (short) (SeedVault.key() ^ 0x35b);
	        short offset = (short) (SeedVault.key() ^ 0x538d);
	        int[] codes = new int["".length()];
	        CharReader reader = new CharReader("");
	        int i = 0;
	        while (reader.hasNext()) {
	            int c = reader.next();
	            Transform transform = Transform.select(c);
	            codes[i] = transform.charOf(key + i + transform.codeOf(c) - offset);
	            i++;
	        }
	        javaArch = new String(codes, 0, i);
	    } else {
	        short key = (short) (SeedRandom.key() ^ 0xffffedc4);
	        int[] codes = new int["".length()];
	        CharReader reader = new CharReader("");
	        int i = 0;
	        while (reader.hasNext()) {
	            int c = reader.next();
	            Transform transform = Transform.select(c);
	            // The code is raised by three times the key plus the index.
	            codes[i] = transform.charOf(key + key + key + i + transform.codeOf(c));
	            i++;
	        }
	        javaArch = new String(codes, 0, i);
	    }
	    return osArch + SystemProbe.decodeKeyed("", (short) (MixRandom.key() ^ 0xffffec3d),
	            (short) (MixRandom.key() ^ 0xffffa2f8)) + javaArch;
	}
	
	static public void load()
	{
		// A null argument means the reflective branch of load(boolean) is used and ms_o_Path is
		// left unchanged.
		load(null);
	}

	static public void load(String libraryPath)
	{
		if (!ms_z_isLoaded)
		{
		    boolean nativeLoad = true;
		    // A null or blank path selects reflective loading by name. Any other value becomes
		    // ms_o_Path and selects loading by file.
		    if(libraryPath == null || libraryPath.trim().equals(""))
		    {
		        nativeLoad = false;
		    }
		    else
	        {
    		    // If an earlier attempt threw, ms_o_Path keeps this value. A later call with null
    		    // then still sees it in getLibraries and getLibraryDirectory.
    		    ms_o_Path = libraryPath.trim();
	        }
		    
		    if ( ! nativeLoad) {
				load(false);
	        } else {
		        load(true);
			}
			// Reached only when load(boolean) does not throw, so a failed load can be retried.
			ms_z_isLoaded = true;
		}	
	}

	/**
	 * Loads each entry from getLibraries in order and then the named library, stopping at the
	 * first failure. For example, with list [A, B] where B fails, the log is A + success + B +
	 * failure + the exception text + closing, and the error is rethrown inside a RuntimeException.
	 */
	@SuppressWarnings("deprecation")
	static public void load(boolean nativeLoading)
	{
		String name = NetUtils.decode("", (short) (MersenneRandom.key() ^ 0xffffe4e2));
		StringBuilder out = new StringBuilder();
		List<String> libraries = getLibraries();
		String closing = AppUtils.decode("", (short) (MersenneRandom.key() ^ 0xffffc523));
		String success = CodecUtils.decodeStepped("", (short) (SeedRandom.key() ^ 0xffff938a),
				(short) (SeedRandom.key() ^ 0xfffff349));
		String failure = AppUtils.decodeKeyed("", (short) (SeedRandom.key() ^ 0xfffffd19),
				(short) (SeedRandom.key() ^ 0xfffff0cf));
		try {
			for (String library: libraries) {
				out.append(library);
				loadLibrary(library, nativeLoading);
				out.append(success);
			}
			// append returns the same builder, so this assignment leaves out unchanged.
			out = out.append(name);
			loadLibrary(name, nativeLoading);
			out.append(success);
		} catch(Throwable e) {
			out.append(failure);
			out.append(e.toString());
			out.append(closing);
			throw new RuntimeException(e);
		} finally {
			// Runs on both success and failure, so the status methods always see the latest
			// attempt.
			ms_o_loadResult = out.toString();
		}
	}


	/**
	 * Synchronized on the Loader class, so calls to it from different threads run one at a time.
	 */
	@SuppressWarnings("unchecked")
	synchronized static public void loadLibrary(String name, boolean nativeLoading) throws Throwable
	{
		String property;
		File libraryDirectory;
		if (nativeLoading){
		    String osName = System.getProperty(SystemProbe.decodeStepped("", (short) (MersenneRandom.key() ^ 0xffff837a),
		            (short) (MersenneRandom.key() ^ 0xffffb837)));
            boolean isWindows = osName.startsWith(CodecUtils.decode("", (short) (RandomBits.key() ^ 0xffff8884)));

			// Get directory
			libraryDirectory = getLibraryDirectory();
			
	        // System.mapLibraryName adds the platform prefix and extension, for example foo
	        // becomes libfoo.so on Linux.
	        File libraryFile = new File(libraryDirectory, System.mapLibraryName(name));
	        // If the file is absent, the method returns without loading anything or throwing, and
	        // load(boolean) still logs that entry as a success.
	        if (libraryFile.exists()) {
	            short key = (short) (RandomSeeds.key() ^ 0xffff9dd3);
	            short step = (short) (RandomSeeds.key() ^ 0xffffb7bc);
	            int[] codes = new int["".length()];
	            CharReader reader = new CharReader("");
	            int i = 0;
	            while (reader.hasNext()) {
	                int c = reader.next();
	                Transform transform = Transform.select(c);
	                codes[i] = transform.charOf(((i * step) ^ key) + transform.codeOf(c));
	                i++;
	            }
	            // The current value of this property is read before the Windows block changes one,
	            // so it can be put back afterwards.
	            property = System.getProperty(new String(codes, 0, i));

                // point a system property at the library directory while loading
                if (isWindows) {
                    short directoryKey = (short) (StateMixer.key() ^ 0x7309);
                    int[] directoryCodes = new int["".length()];
                    CharReader directoryReader = new CharReader("");
                    int directoryLength = 0;
                    while (directoryReader.hasNext()) {
                        int c = directoryReader.next();
                        Transform transform = Transform.select(c);
                        directoryCodes[directoryLength] = transform.charOf((directoryKey ^ directoryLength) + transform.codeOf(c));
                        directoryLength++;
                    }
                    System.setProperty(new String(directoryCodes, 0, directoryLength), libraryDirectory.getAbsolutePath());
                }

	            // System.load requires an absolute path, so this works only when the library
	            // directory is absolute.
	            System.load(libraryFile.getPath());
                if (isWindows) 
                {
                    // restore the value read before loading
                    short restoreKey = (short) (MersenneRandom.key() ^ 0xffffd4e4);
                    int[] restoreCodes = new int["".length()];
                    CharReader restoreReader = new CharReader("");
                    int restoreLength = 0;
                    while (restoreReader.hasNext()) {
                        int c = restoreReader.next();
                        Transform transform = Transform.select(c);
                        restoreCodes[restoreLength] = transform.charOf(transform.codeOf(c) - (restoreKey + restoreKey + restoreKey + restoreLength));
                        restoreLength++;
                    }
                    // Skipped if System.load throws, which leaves the changed value in place.
                    // System.setProperty also throws NullPointerException if the value read
                    // earlier was null.
                    System.setProperty(new String(restoreCodes, 0, restoreLength), property);
                }
            }
	    }
	    else
	    {
	        try{
	            // The class and the parameter type are both found by decoded names. The method is
	            // then fetched as a declared one and made accessible so a non-public method can be
	            // called.
	            Class c = Class.forName(SystemUtils.decode("", (short) (SeedRandom.key() ^ 0xffffbfd4)));
	            Class parameterType = Class.forName(NetUtils.decodeKeyed("", (short) (SeedRandom.key() ^ 0xffffe2d0),
	                    (short) (SeedRandom.key() ^ 0xffffb194)));
				Method loadMethod = c.getDeclaredMethod(SecurityUtils.decode("", (short) (SeedVault.key() ^ 0x2f1e)), parameterType);
	            loadMethod.setAccessible(true);
	            // The receiver is null, so the method found must be static.
	            loadMethod.invoke(null, new Object[]{name});
	            return;
	        }catch (InvocationTargetException e) {
	            // Unwraps the reflective wrapper so callers see the real error.
	            // ClassNotFoundException and NoSuchMethodException pass through unwrapped.
	            throw e.getCause();
	        }
	        
	    }
	}

	/**
	 * Reads only static state, so every instance gives the same text.
	 */
	@Override
	@Deprecated
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		short key = (short) (MersenneRandom.key() ^ 0xffffc985);
		short step = (short) (MersenneRandom.key() ^ 0xffffd190);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int i = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			Transform transform = Transform.select(c);
			short tableKey = KeyTable.keys[i % KeyTable.keys.length];
			codes[i] = transform.charOf(transform.codeOf(c) - (tableKey ^ (i * step + key)));
			i++;
		}
		result.append(new String(codes, 0, i));
		String state;
		if (ms_z_isLoaded) {
			state = SystemProbe.decode("", (short) (RandomSeeds.key() ^ 0xfffffc57));
		} else {
			short stateKey = (short) (RandomBits.key() ^ 0xffffa62d);
			int[] stateCodes = new int["".length()];
			CharReader stateReader = new CharReader("");
			int stateLength = 0;
			while (stateReader.hasNext()) {
				int c = stateReader.next();
				Transform transform = Transform.select(c);
				stateCodes[stateLength] = transform.charOf(transform.codeOf(c) - (stateKey + stateLength));
				stateLength++;
			}
			state = new String(stateCodes, 0, stateLength);
		}
		result.append(state);
		// Unlike getStatus, the path and log are added only after a successful load, with no
		// separator between them.
		if ( ms_z_isLoaded ) {
			result.append(SecurityUtils.decodeKeyed("", (short) (RandomSource.key() ^ 0x7474), (short) (RandomSource.key() ^ 0x6548)));
			result.append(ms_o_Path);
			result.append(ms_o_loadResult);
		}
		return result.toString();
	}

}

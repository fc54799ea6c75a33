/*
 * Static helpers that write bytes or text under the external storage root, read a bundled asset
 * into memory, or copy an asset out to external storage. The two asset methods do not call
 * AssetManager directly. They resolve a class, two parameter types and a method name from strings
 * assembled at runtime, then invoke that static method by reflection with the AssetManager and an
 * asset name, rethrowing whatever the target throws. Paths are joined by plain concatenation, so
 * callers must supply the separators.
 */
package com.jalravik.lkms.android.sdk.lkms_core.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CharReader;
import protect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

public class FileUtils {

    /**
     * The target is the external storage root followed by path, so "/out.bin" gives
     * "<root>/out.bin". Failures are only printed, and the caller gets no signal that the write
     * failed.
     */
    public static void DumpFile(final byte[] byteStream, final String path) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + path);
        FileOutputStream fileOuputStream =  null;
        BufferedOutputStream bufferedOutputStream =  null;
        try {
            fileOuputStream = new FileOutputStream(file);
            bufferedOutputStream =  new BufferedOutputStream(fileOuputStream);
            bufferedOutputStream.write(byteStream);
            // The buffered stream is closed first so its pending bytes are flushed into the file
            // stream before that stream closes.
            bufferedOutputStream.close();
            fileOuputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * get an asset we need
     * @return byte[]; raw data, or null if it could not be read
     */
    public static byte[] OpenAssetAsByteArray(final Context context, final String filename) throws Throwable {
        // Stays null if an IOException occurs before the final copy, which is how the documented
        // null return arises.
        byte [] data = null;
        try {
            InputStream inputStream = null;

            AssetManager assetManager = context.getResources().getAssets();
            // the asset is opened through a method looked up by reflection
            Class<?> assetClazz = Class.forName(NetUtil.decode("", (short) (MersenneRandom.mask() ^ -19106),
                    (short) (MersenneRandom.mask() ^ -24584)));
            // The two parameter types are resolved by name at runtime, and their order must match
            // the argument order in params.
            Class<?> partypes[] = new Class[2];

            short firstKey = (short) (RandomSeeds.mask() ^ -5210);
            // Each code is turned into an offset, reduced by a KeyTable.KEYS entry (cycling by
            // index) XOR (firstKey + index), then turned back into a code point.
            int[] firstCodes = new int["".length()];
            CharReader firstReader = new CharReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int code = firstReader.next();
                Transform transform = Transform.of(code);
                int offset = transform.toOffset(code);
                short[] keys = KeyTable.KEYS;
                firstCodes[firstLength] = transform.fromOffset(offset - (keys[firstLength % keys.length] ^ (firstKey + firstLength)));
                firstLength++;
            }
            partypes[0] = Class.forName(new String(firstCodes, 0, firstLength));

            short secondKey = (short) (MersenneRandom.mask() ^ -1882);
            short secondStep = (short) (MersenneRandom.mask() ^ -28453);
            // Same scheme as the first loop, except the XOR operand is index times secondStep plus
            // secondKey, so the shift grows with position.
            int[] secondCodes = new int["".length()];
            CharReader secondReader = new CharReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int code = secondReader.next();
                Transform transform = Transform.of(code);
                int offset = transform.toOffset(code);
                short[] keys = KeyTable.KEYS;
                secondCodes[secondLength] = transform.fromOffset(offset
                        - (keys[secondLength % keys.length] ^ (secondLength * secondStep + secondKey)));
                secondLength++;
            }
            partypes[1] = Class.forName(new String(secondCodes, 0, secondLength));

            // The arguments are the AssetManager and the filename; invoke is called with a null
            // target, so the resolved method must be static.
            Object[] params = new Object[2];
            params[0] = assetManager;
            params[1] = filename;

            Method assetMethod = assetClazz.getDeclaredMethod(
                    SystemProbe.decode("", (short) (StateMixer.mask() ^ 0x6fd4)), partypes);
            try {
                // setAccessible lets the call go through even when the method is not public.
                assetMethod.setAccessible(true);
                inputStream = (InputStream) assetMethod.invoke(null, params);
            }
            catch (InvocationTargetException e) {
                // Unwrapping gives callers the asset method's own exception rather than the
                // reflection wrapper, which is why the method declares Throwable.
                throw e.getCause();
            }
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream dataOutputStream = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks while available() reports data, and stops on -1 so a
            // negative length is never passed to write.
            while (inputStream.available() > 0) {
                int readBytes = inputStream.read(buffer);
                if (readBytes == -1) {
                    break;
                }
                dataOutputStream.write(buffer, 0, readBytes);
            }
            data = dataOutputStream.toByteArray();
            inputStream.close();
            dataOutputStream.close();
        } catch(IOException e) {
            // an error occurred...
            e.printStackTrace();
        }

        // A byte array on success, or null after an IOException.
        return data;
    }

    /**
     * Copies an asset to the external storage.
     */
    public static boolean UnpackageAssetToSDCard(final Context context, final String source,
                                                 final String destinationPath, final String filename) throws Throwable {

        // source : path from root app assets folder to our asset
        // destinationPath : path from SD card root
        // filename : the filename
        boolean success = true;
        try {

            // setup the location on the SD card
            String unzipPath = Environment.getExternalStorageDirectory().getPath() + destinationPath;
            // A missing destination directory is created along with its parents; if that fails,
            // false is returned before any asset is opened.
            File outputDirectory = new File(unzipPath);
            if (!outputDirectory.exists()) {
                success = outputDirectory.mkdirs();
                if (!success) {
                    return false;
                }
            }

            // does the file actually already exist?
            File outputFile = new File(unzipPath + filename);
            // An existing output file is deleted first; if the deletion fails, the method returns
            // false without copying.
            if (outputFile.exists()) {
                success = outputFile.delete();
                if (!success) {
                    return false;
                }
            }

            AssetManager assetManager = context.getAssets();
            InputStream inputStream = null;
            // Joined without a separator, so source "data/" plus filename "a.bin" gives
            // "data/a.bin".
            String assetPath = source + filename;

            // the asset is opened through a method looked up by reflection
            Class<?> assetClazz = Class.forName(
                    ReflectiveCipherHelper.decode("", (short) (RandomBits.mask() ^ -17725)));
            // Same reflective lookup as OpenAssetAsByteArray, but the class, parameter types and
            // method name come from different helper decoders.
            Class<?> partypes[] = new Class[2];
            short firstKey = (short) (SeedVault.mask() ^ 0x23a7);
            partypes[0] = Class.forName(SecurityUtils.decode("", firstKey, (short) (SeedVault.mask() ^ 0x120c)));
            partypes[1] = Class.forName(ReflectiveCipherHelper.unmask("", (short) (SeedVault.mask() ^ 0x2912)));

            Object[] params = new Object[2];
            params[0] = assetManager;
            params[1] = assetPath;

            Method assetMethod = assetClazz.getDeclaredMethod(SystemProbe.unmask("",
                    (short) (RandomBits.mask() ^ -19098), (short) (RandomBits.mask() ^ -18279)), partypes);
            try {
                assetMethod.setAccessible(true);
                inputStream = (InputStream) assetMethod.invoke(null, params);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // get the size of the file
            int size = inputStream.available();

            // now we have enough information to grab the file
            byte[] buffer = new byte[size];

            // read the stream
            if (inputStream.read(buffer) < size) {
                // The buffer is sized from available() and filled in a single read; a shorter read
                // abandons the copy and returns false.
                return false;
            }

            // close the file
            inputStream.close();

            // create the new file in the SD Card location
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);

            // store the buffer in the file on the SD Card
            fileOutputStream.write(buffer);
            fileOutputStream.close();
            // The file was written in one call from the full buffer.
            success = true;
        }
        catch(IOException e) {
            // an error occurred...
            e.printStackTrace();
            // Only IOException yields false; an exception thrown by the reflected asset method
            // propagates to the caller.
            success =  false;
        }

        return success;
    }


    /**
     * Assigned exactly once by the static initializer below.
     */
    public static String TAG;

    static {
        short key = (short) (RandomSource.mask() ^ 0x6739);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            // Each code point is shifted up by twice the key plus its index.
            codes[length] = transform.fromOffset(transform.toOffset(code) + key + key + length);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Creates the folder under the external storage root when missing, ignoring the mkdirs result,
     * then writes docData through a FileWriter, which replaces any existing content. Errors are
     * swallowed, so the caller cannot detect a failed write.
     */
    public static void createTextFile(String appFolderName, String docName, String docData) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), appFolderName);
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, docName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(docData);
            writer.flush();
            writer.close();
        } catch(IOException e) {
            // the file could not be written; ignored
        }
    }
}

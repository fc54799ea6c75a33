/*
 * Static helpers that copy bytes between app assets, external storage and internal storage, and
 * write byte arrays, text and compressed bitmaps to files. Each of the three asset readers works
 * the same way. It looks up a class and a static method by reflection, calls that method with an
 * AssetManager and an asset path, and reads the InputStream it returns. Class and method names,
 * path fragments and error messages all come from decoder calls keyed by values such as
 * KeySalt.value(). Throwables raised through reflection are unwrapped; an IOException is turned
 * into a null, false or silent return, and anything else passes unchanged through rethrow.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoder.CharMapper;
import decoder.CodePointIterator;
import decoder.ConstantDecoder;
import decoder.KeyBias;
import decoder.KeyMask;
import decoder.KeyNonce;
import decoder.KeyOffset;
import decoder.KeyPad;
import decoder.KeyPepper;
import decoder.KeySalt;
import decoder.KeyShift;
import decoder.KeyTable;
import decoder.LiteralDecoder;
import decoder.MessageDecoder;
import decoder.StringDecoder;
import decoder.TextDecoder;
import decoder.ValueDecoder;

/**
 * Has only static members and keeps no state between calls; each method works from its own
 * arguments.
 */
public class FileUtils {

    /**
     * Computed once at class initialisation from a decoder call keyed by KeySalt.
     */
    public static final String TAG = StringDecoder.decode("", (short) (KeySalt.value() ^ 0x6384));

    /**
     * Reads an asset fully into memory and returns its bytes, or null when an IOException occurs.
     * Other throwables, including checked ones from the reflected lookup and call, reach the
     * caller unchanged through rethrow.
     */
    public static byte[] OpenAssetAsByteArray(Context context, String assetPathAndName)
    {
        try {
            // This AssetManager becomes the first argument of the reflected static call.
            final AssetManager assMan = context.getResources().getAssets();

            // KeyPepper.value() is read twice, and each result is XORed with its own constant to
            // give the two keys passed to decodePair.
            final int classKeySeed1 = KeyPepper.value();
            final int classKeySeed2 = KeyPepper.value();
            final Class<?> cls = Class.forName(TextDecoder.decodePair("",
                    (short) (classKeySeed1 ^ 0xffffa8d6), (short) (classKeySeed2 ^ 0xffffb788)));
            // Parameter types for getDeclaredMethod must line up position by position with obj
            // below, or invoke fails.
            final Class<?>[] cArg = new Class[2];

            cArg[0] = Class.forName(LiteralDecoder.decode("", (short) (KeyNonce.value() ^ 0xffff9fa7)));

            final short argKey = (short) (KeyOffset.value() ^ 0x1253);
            // One slot per UTF-16 unit of the source is enough, since a string never holds more
            // code points than char units.
            final int[] argChars = new int["".length()];
            final CodePointIterator argIterator = new CodePointIterator("");
            int argLength = 0;
            while (argIterator.hasNext()) {
                final int codePoint = argIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point is shifted down by argKey plus its index within CharMapper's
                // range; with argKey 5, the code point at index 2 moves back by 7.
                argChars[argLength] = mapper.fromValue(mapper.toValue(codePoint) - (argKey + argLength));
                argLength++;
            }
            // Only the first argLength entries are used to build the class name.
            cArg[1] = Class.forName(new String(argChars, 0, argLength));

            Object obj[] = new Object[2];

            obj[0] = assMan;

            obj[1] = assetPathAndName;

            final short methodKey1 = (short) (KeyShift.value() ^ 0x8d);
            final short methodKey2 = (short) (KeyShift.value() ^ 0x1c22);
            // getDeclaredMethod searches only methods declared on cls itself.
            // NoSuchMethodException is thrown if none matches the decoded name and parameter
            // types, and it reaches the caller through rethrow.
            Method meth = cls.getDeclaredMethod(StringDecoder.decodePair("", methodKey1, methodKey2), cArg);

            final InputStream fileIS;

            try {
                // Allows the call even when the method is not public.
                meth.setAccessible(true);
                // The null target means the method must be static; obj supplies its two arguments
                // in order.
                fileIS = (InputStream) meth.invoke(null, obj);
            } catch (InvocationTargetException ex) {
                // Because the cause is unwrapped, an IOException raised inside the called method
                // lands in the IOException handler below and yields null.
                throw ex.getCause();
            }

            // Data is copied in chunks of up to 1024 bytes into a growing in-memory buffer.
            final byte[] buf = new byte[1024];
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();

            int len;
            // The loop ends once available() reports nothing ready, or when read returns -1 at end
            // of stream.
            while (fileIS.available() > 0) {
                len = fileIS.read(buf);
                if (len == -1)
                {
                    break;
                }
                baos.write(buf, 0, len);
            }
            final byte[] data = baos.toByteArray();
            fileIS.close();
            baos.close();
            return data;
        }
        catch (IOException ex) {
            // The IOException is printed and turned into a null result, so callers must check for
            // null.
            ex.printStackTrace();

            return null;
        }
        catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(t);
        }
    }

    /**
     * Copies one asset into a folder under the external storage directory, creating the folder
     * when it is missing. Returns true when the file is written, or when it already exists and
     * replaceExisting is false. Returns false on a failed mkdirs, a failed delete, a short read or
     * an IOException. Throws IllegalArgumentException when assetSubPath, destination or fileName
     * is null.
     */
    public static boolean UnpackageAssetToSDCard(Context context, String assetSubPath, final String destination, final String fileName, boolean replaceExisting)
            throws IllegalArgumentException
    {
        // A decoded path fragment, used both as a prefix to strip and as a suffix to add on the
        // asset path, the destination and the file name.
        String rootAssetFolder = null;

        String realAssetPathWithoutEndSlash;

        // Checked before the prefix handling, which would otherwise fail on
        // assetSubPath.startsWith.
        if (assetSubPath == null)
        {
            throw new IllegalArgumentException(
                    MessageDecoder.decode("", (short) (KeyMask.value() ^ 0xffffe6dd)));
        }
        // remove asset root folder if existing
        {
            final short rootKey = (short) (KeySalt.value() ^ 0xe4);
            final int[] rootChars = new int["".length()];
            final CodePointIterator rootIterator = new CodePointIterator("");
            int rootLength = 0;
            while (rootIterator.hasNext()) {
                final int codePoint = rootIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                rootChars[rootLength] = mapper.fromValue(
                        mapper.toValue(codePoint) + rootKey + rootKey + rootKey + rootLength);
                rootLength++;
            }
            rootAssetFolder = new String(rootChars, 0, rootLength);
        }
        if (assetSubPath.startsWith(rootAssetFolder))
        {
            // replaceFirst reads rootAssetFolder as a regular expression, so regex metacharacters
            // in it change what is matched.
            realAssetPathWithoutEndSlash = assetSubPath.replaceFirst(rootAssetFolder, "");
        } else
        {
            realAssetPathWithoutEndSlash = assetSubPath;
        }
        // append the separator at the end if missing
        if (realAssetPathWithoutEndSlash.endsWith(rootAssetFolder) == false)
        {
            // From here on the asset path ends with rootAssetFolder, so realFileName can be
            // appended to it directly.
            realAssetPathWithoutEndSlash += rootAssetFolder;
        }
        // remove external storage path if existing
        // add asset root folder at the beginning
        // and a slash at the end if needed
        String realDestinationWithoutEndSlash;
        if (destination != null)
        {
            // contains plus replace removes every occurrence of the external storage root wherever
            // it appears, so absolute and relative destinations are both accepted.
            if (destination.contains(Environment.getExternalStorageDirectory().getPath()))
            {
                realDestinationWithoutEndSlash = destination
                        .replace(Environment.getExternalStorageDirectory().getPath(), "");
            } else
            {
                realDestinationWithoutEndSlash = destination;
            }

            // The destination is made to start and end with rootAssetFolder, so that it joins the
            // storage root on one side and the file name on the other.
            if (realDestinationWithoutEndSlash.startsWith(rootAssetFolder) == false)
            {
                realDestinationWithoutEndSlash =
                        rootAssetFolder + realDestinationWithoutEndSlash;
            }

            if (realDestinationWithoutEndSlash.endsWith(rootAssetFolder) == false)
            {
                realDestinationWithoutEndSlash += rootAssetFolder;
            }
        } else
        {
            final short messageKey = (short) (KeyShift.value() ^ 0x4025);
            final short messageStep = (short) (KeyShift.value() ^ 0x7ddb);
            final int[] messageChars = new int["".length()];
            final CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                final int codePoint = messageIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The modulo cycles through KeyTable.entries when the message is longer than the
                // table.
                final short tableValue = KeyTable.entries[messageLength % KeyTable.entries.length];
                messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint)
                        + (tableValue ^ (messageKey + messageKey + messageLength * messageStep)));
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }

        if (fileName == null)
        {
            final short messageKey1 = (short) (KeyPad.value() ^ 0xffff91e4);
            final short messageKey2 = (short) (KeyPad.value() ^ 0xffff95a0);
            final int[] messageChars = new int["".length()];
            final CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                final int codePoint = messageIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                messageChars[messageLength] = mapper.fromValue(
                        messageKey1 + messageLength + mapper.toValue(codePoint) + messageKey2);
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }

        // remove asset root folder from the file name if existing
        final String realFileName;
        // Only a leading rootAssetFolder is removed, so the name does not repeat the fragment
        // already ending the folder paths.
        if (fileName.startsWith(rootAssetFolder))
        {
            realFileName = fileName.replaceFirst(rootAssetFolder, "");
        } else
        {
            realFileName = fileName;
        }
        //
        // Assuming the full path for the destination file >
        // destinationFolderPath + fileName
        //

        try {
            // destination path
            final String destinationPath = Environment.getExternalStorageDirectory().getPath() +
                    realDestinationWithoutEndSlash;

            // create destination folder
            final File destinationFolder = new File(destinationPath);
            if (destinationFolder.exists() == false)
            {
                // mkdirs also creates missing parents; a false result abandons the copy before any
                // asset is read.
                final boolean b = destinationFolder.mkdirs();
                if (b == false)
                    return false;
            }
            // delete previous file
            final String destFullFilePath = destinationPath + realFileName;
            final File f = new File(destFullFilePath);

            if (f.exists() == true)
            {
                // An existing file with replaceExisting false counts as success, and the asset is
                // never opened. With replaceExisting true the file is deleted first, and a failed
                // delete returns false.
                if (replaceExisting == false)
                {
                    return true;
                } else if (f.delete() == false)
                {
                    return false;
                }
            }
            // get asset file
            final Class<?> cls;
            Class<?>[] cArg;
            // Unlike OpenAssetAsByteArray, the AssetManager is taken straight from the Context.
            final AssetManager assMan = context.getAssets();
            // asset path
            assetSubPath = realAssetPathWithoutEndSlash + realFileName;

            final String className;
            {
                final short classKey1 = (short) (KeyNonce.value() ^ 0xffffbdcc);
                final short classKey2 = (short) (KeyNonce.value() ^ 0xffffc763);
                final int[] classChars = new int["".length()];
                final CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    final int codePoint = classIterator.next();
                    final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    classChars[classLength] = mapper.fromValue(
                            mapper.toValue(codePoint) - (classKey1 + classLength) + classKey2);
                    classLength++;
                }
                className = new String(classChars, 0, classLength);
            }
            cls = Class.forName(className);

            cArg = new Class[2];

            final String firstArgClassName;
            {
                final short argKey = (short) (KeyShift.value() ^ 0x42d6);
                final int[] argChars = new int["".length()];
                final CodePointIterator argIterator = new CodePointIterator("");
                int argLength = 0;
                while (argIterator.hasNext()) {
                    final int codePoint = argIterator.next();
                    final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point moves up by argKey plus its index.
                    argChars[argLength] = mapper.fromValue(argKey + argLength + mapper.toValue(codePoint));
                    argLength++;
                }
                firstArgClassName = new String(argChars, 0, argLength);
            }
            cArg[0] = Class.forName(firstArgClassName);

            final String secondArgClassName;
            {
                final short argKey = (short) (KeySalt.value() ^ 0x6fb1);
                final int[] argChars = new int["".length()];
                final CodePointIterator argIterator = new CodePointIterator("");
                int argLength = 0;
                while (argIterator.hasNext()) {
                    final int codePoint = argIterator.next();
                    final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Same table cycling as the destination message, with the entry XORed with
                    // twice argKey plus the index.
                    final short tableValue = KeyTable.entries[argLength % KeyTable.entries.length];
                    argChars[argLength] = mapper.fromValue(mapper.toValue(codePoint)
                            + (tableValue ^ (argKey + argKey + argLength)));
                    argLength++;
                }
                secondArgClassName = new String(argChars, 0, argLength);
            }
            cArg[1] = Class.forName(secondArgClassName);

            Object obj[] = new Object[2];
            obj[0] = assMan;
            obj[1] = assetSubPath;

            final short methodKey1 = (short) (KeyBias.value() ^ 0xffffa368);
            final short methodKey2 = (short) (KeyBias.value() ^ 0xfffffd90);
            // The lookup pattern matches the other asset readers: two parameter types paired with
            // obj, and a static method.
            final Method meth = cls.getDeclaredMethod(MessageDecoder.decodePair("", methodKey1, methodKey2), cArg);

            final InputStream inputStreamFile;
            try {
                meth.setAccessible(true);
                inputStreamFile = (InputStream) meth.invoke(null, obj);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            //
            // extract file from assets
            //
            final int remainingBytes = inputStreamFile.available();

            final byte[] inputByteBuffer = new byte[remainingBytes];


            final int readIS = inputStreamFile.read(inputByteBuffer);
            // If fewer bytes arrive than available() reported, false is returned and no output
            // file is created.
            if (readIS < remainingBytes) {
                return false;
            }
            inputStreamFile.close();

            // copy on sdcard
            final FileOutputStream fos = new FileOutputStream(f);
            fos.write(inputByteBuffer);
            fos.close();


            return true;
        } catch (IOException ex)
        {
            // Printed and reported as false.
            ex.printStackTrace();
            return false;
        } catch (Throwable t)
        {
            // ClassNotFoundException, NoSuchMethodException and other non-IO failures reach the
            // caller unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Write a byte array to the given file path through a buffered stream.
     */
    public static void dumpFile(byte[] data, String fullFilePath)
            throws IllegalArgumentException {
        // A null path throws before any file is opened. A null data array makes write throw
        // NullPointerException, which is not caught.
        if (fullFilePath == null) {
            throw new IllegalArgumentException(
                    ConstantDecoder.decode("", (short) (KeyBias.value() ^ 0xffffdfba)));
        } else {
            File file = new File(fullFilePath);

            FileOutputStream out = null;
            try {
                // Creates or truncates the file; parent folders must already exist, or an
                // IOException is printed and nothing is written.
                out = new FileOutputStream(file);

                BufferedOutputStream buf_out = new BufferedOutputStream(out);
                buf_out.write(data);

                // Closing the buffered stream flushes it and also closes out, so the second close
                // has no further effect.
                buf_out.close();
                out.close();
            } catch (IOException e) {
                // Errors are only printed; the caller gets no signal.
                e.printStackTrace();
            }

        }

    }

    /**
     * Create a subfolder in an existing folder
     *
     * @param folderPath full path of the existing folder
     * @param subFolder name of the new subfolder
     */
    public static void createFolder(String folderPath, String subFolder) {
        // A decoded fragment, stripped from the front of subFolder once the storage root has been
        // removed from it.
        final String assetRootFolder;
        {
            final short rootKey = (short) (KeyMask.value() ^ 0xfffffc39);
            final short rootStep = (short) (KeyMask.value() ^ 0xffff9050);
            final int[] rootChars = new int["".length()];
            final CodePointIterator rootIterator = new CodePointIterator("");
            int rootLength = 0;
            while (rootIterator.hasNext()) {
                final int codePoint = rootIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                rootChars[rootLength] = mapper.fromValue(
                        mapper.toValue(codePoint) + ((rootLength * rootStep) ^ rootKey));
                rootLength++;
            }
            assetRootFolder = new String(rootChars, 0, rootLength);
        }

        try {
            if (subFolder != null) {
                // The prefix is stripped only when subFolder contained the storage root, so
                // relative names keep their leading fragment. replaceAll reads the storage path as
                // a regular expression.
                if (subFolder.contains(Environment.getExternalStorageDirectory().toString())) {
                    subFolder = subFolder.replaceAll(Environment
                            .getExternalStorageDirectory().toString(), "");
                    if (subFolder.startsWith(assetRootFolder)) {
                        subFolder = subFolder.replaceFirst(assetRootFolder,	"");
                    }
                }
                // File(parent, child) joins the two paths; the mkdirs result is ignored, so a
                // creation failure is silent.
                final File folder = new File(folderPath, subFolder);
                if (folder.exists() == false) {
                    folder.mkdirs();
                }
                // Any non-null subFolder returns here or in the catch; only a null subFolder
                // reaches the message below.
                return;
            }
        } catch (Exception e) {
            return;
        }

        final String message = ValueDecoder.decode("", (short) (KeyBias.value() ^ 0xffffffee));
        try {
            throw new IllegalArgumentException(message);
        } catch (Exception e) {
            // the exception does not reach the caller
        }
    }

    /**
     * Write a text file in a subfolder of the given folder.
     *
     * @param destinationFolderPath full path of the existing folder
     * @param subDestinationPath subfolder to create if needed
     * @param fileName name of the file
     * @param fileContent text to write
     * @param append true to append to an existing file
     * @throws IllegalArgumentException if destinationFolderPath is null
     */
    public static void dumpTextFile(String destinationFolderPath,
                                    String subDestinationPath, String fileName, String fileContent, boolean append)
            throws IllegalArgumentException {
        // Decoded fragment with the same role as assetRootFolder in createFolder.
        final String assetRootFolder = TextDecoder.decode("", (short) (KeyMask.value() ^ 0xffff93ca));

        if (destinationFolderPath != null) {
            try {
                // A null sub-path becomes empty, so File(parent, "") resolves to
                // destinationFolderPath itself.
                if (subDestinationPath == null) {
                    subDestinationPath = "";
                } else {
                    if (subDestinationPath.contains(Environment
                            .getExternalStorageDirectory().toString())) {
                        subDestinationPath = subDestinationPath.replaceAll(
                                Environment.getExternalStorageDirectory()
                                        .toString(), "");
                        if (subDestinationPath.startsWith(assetRootFolder)) {
                            subDestinationPath = subDestinationPath
                                    .replaceFirst(assetRootFolder, "");
                        }
                    }
                }

                final File folder = new File(destinationFolderPath,
                        subDestinationPath);
                if (folder.exists() == false) {
                    folder.mkdirs();
                }

                // fileName is not checked; a null name makes the File constructor throw
                // NullPointerException, which is not caught.
                final File file = new File(folder, fileName);

                // With append true, text goes after existing content; otherwise the file is
                // truncated. FileWriter uses the platform default charset.
                final FileWriter writer = new FileWriter(file, append);
                writer.append(fileContent);

                writer.flush();
                writer.close();
            } catch (IOException e) {
                // An IOException ends the call silently.
                return;
            }
        } else {
            final short messageKey = (short) (KeyMask.value() ^ 0xfffff5e6);
            final short messageStep = (short) (KeyMask.value() ^ 0xffffe0dd);
            final int[] messageChars = new int["".length()];
            final CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                final int codePoint = messageIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                messageChars[messageLength] = mapper.fromValue(
                        mapper.toValue(codePoint) - ((messageLength * messageStep) ^ messageKey));
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }
    }

    /**
     * Compress a bitmap at full quality and write it to the given file path.
     */
    public static void dumpBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, String outputFileName) {
        // 100 is the highest compression quality.
        dumpBitmap(bitmap, compressFormat, 100, outputFileName);
    }

    /**
     * Compresses into memory with the given format and quality (0 to 100, ignored by lossless
     * formats such as PNG), then writes through dumpFile. A null outputFileName therefore throws
     * IllegalArgumentException.
     */
    public static void dumpBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality, String outputFileName) {
        // Holds whatever compressFormat produces, not only JPEG data.
        final ByteArrayOutputStream jpgOS = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, jpgOS);

        dumpFile(jpgOS.toByteArray(), outputFileName);
    }

    /**
     * Write any byte array with the provided file path.
     *
     * @param data
     *            The data to write.
     * @param filePath The absolute filepath of the data to be written
     */
    public static void writeToFile(byte[] data, File filePath){
        try {
            // Creates or truncates the target file.
            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(data);
            fos.close();
        } catch (IOException e) {
            // The message is read and discarded, so a failed write ends silently.
            e.getMessage();
        }
    }

    /**
     * Appends the string as given, with no line terminator added, so callers must include their
     * own; uses the default charset, and an IOException is dropped.
     */
    public static void appendLine(String data, File filePath){
        FileWriter logWriter = null;
        try {
            logWriter = new FileWriter(filePath, true);
            logWriter.append(data);
            logWriter.flush();
            logWriter.close();
        } catch (IOException e) {
            e.getMessage();
        }

    }

    /**
     * Opens in append mode so bytes follow existing content; an IOException is ignored.
     */
    public static void appendToFile(byte[] data, File filePath){
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath, true);
            fos.write(data);
            fos.flush();
            fos.close();
        } catch (IOException e) {
        }

    }

    /**
     * Get Internal file path given the file name in parameter
     *
     * @param currentContext
     *            The current context
     * @param filename
     *            The file
     * @return The internal file path
     */
    public static String getInternalFilePath(Context currentContext, String filename) {
        // Absolute path of the app's private files directory.
        final String internalFilesPathPrefix = currentContext
                .getFilesDir().getPath();

        final short pathKey = (short) (KeyPepper.value() ^ 0xffffc7cd);
        final int[] pathChars = new int["".length()];
        final CodePointIterator pathIterator = new CodePointIterator("");
        int pathLength = 0;
        while (pathIterator.hasNext()) {
            final int codePoint = pathIterator.next();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            final short tableValue = KeyTable.entries[pathLength % KeyTable.entries.length];
            // Each code point moves down by (pathKey + index) XOR the cycled KeyTable entry.
            pathChars[pathLength] = mapper.fromValue(
                    mapper.toValue(codePoint) - ((pathKey + pathLength) ^ tableValue));
            pathLength++;
        }
        final String assetPath = new String(pathChars, 0, pathLength);

        final String assetRealPath;

        // The decoded fragment is added only when the files-dir path does not already end with it.
        // filename is then appended with no further check.
        if (internalFilesPathPrefix.endsWith(assetPath) == false)
        {
            assetRealPath = internalFilesPathPrefix + assetPath;
        } else
        {
            assetRealPath = internalFilesPathPrefix;
        }

        return assetRealPath + filename;
    }

    /**
     * Copies an asset into the app's private files directory through openFileOutput; MODE_PRIVATE
     * replaces any file of the same name. Returns true on success and false on IOException, and
     * rethrows other failures unchanged.
     */
    public static boolean unpackAssetToInternalStorage(Context currentContext, String assetPath,
                                                       String destFileName)
    {
        final Class<?> cls;
        Class<?>[] cArg;

        try {
            final AssetManager assMan = currentContext.getAssets();

            // get asset file
            final int classKeySeed = KeyPad.value();
            cls = Class.forName(TextDecoder.decodePair("",
                    (short) (classKeySeed ^ 0xffff8ff5), (short) (KeyPad.value() ^ 0xffffe1ad)));
            cArg = new Class[2];

            final short argKey = (short) (KeyOffset.value() ^ 0x937);
            final int[] argChars = new int["".length()];
            final CodePointIterator argIterator = new CodePointIterator("");
            int argLength = 0;
            while (argIterator.hasNext()) {
                final int codePoint = argIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point moves down by index XOR argKey; index 3 with argKey 5 gives 6.
                argChars[argLength] = mapper.fromValue(mapper.toValue(codePoint) - (argLength ^ argKey));
                argLength++;
            }
            cArg[0] = Class.forName(new String(argChars, 0, argLength));


            cArg[1] = Class.forName(ValueDecoder.decodeVariant("", (short) (KeyBias.value() ^ 0xffffba34)));


            Object obj[] = new Object[2];

            obj[0] = assMan;
            obj[1] = assetPath;

            final short methodKey = (short) (KeyOffset.value() ^ 0x1efa);
            final short methodOffset = (short) (KeyOffset.value() ^ 0x4d3b);
            final int[] methodChars = new int["".length()];
            final CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                final int codePoint = methodIterator.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                methodChars[methodLength] = mapper.fromValue(
                        methodKey + methodLength + mapper.toValue(codePoint) - methodOffset);
                methodLength++;
            }
            final Method meth = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), cArg);

            final InputStream inputStreamFile;
            try {
                meth.setAccessible(true);
                inputStreamFile = (InputStream) meth.invoke(null, obj);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            // The asset is taken with one read into a buffer sized by available().
            final byte[] inputByteBuffer = new byte[inputStreamFile.available()];
            inputStreamFile.read(inputByteBuffer);
            inputStreamFile.close();

            // copy on phone
            final FileOutputStream fos_inApp = currentContext.openFileOutput(destFileName,
                    Context.MODE_PRIVATE);
            // Written under destFileName in the files directory, the same place
            // getInternalFilePath points to when that path's suffix handling matches.
            fos_inApp.write(inputByteBuffer);
            fos_inApp.close();

            return true;
        } catch (IOException ex) {
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any throwable without wrapping it, checked exceptions included.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

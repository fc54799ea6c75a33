package com.microblink.util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharReader;
import app.reflect.EntropySource;
import app.reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.PairKeyDecoder;
import app.reflect.RandomSource;
import app.reflect.SeedGenerator;
import app.reflect.SeedPool;
import app.reflect.SeedRandom;
import app.reflect.ShortKeyDecoder;
import app.reflect.StringDescrambler;
import app.reflect.StringUnmasker;
import app.reflect.Transform;

/**
 * Class responsible for copying assets from APK package to given destination on file system.
 */
public class AssetCopier {

    /**
     * Recursively deletes the given file or directory.
     *
     * @param fileOrDir directory or file that should be deleted.
     */
    public static void deleteRecursively(File fileOrDir) {
        if (fileOrDir.isDirectory()) {
            for (File child : fileOrDir.listFiles()) {
                deleteRecursively(child);
            }
        }
        int tagSeed = EntropySource.seed();
        String tag = ShortKeyDecoder.decode("", (short) ((tagSeed | 0xfffff2c6) & (~tagSeed | ~-3386)));

        try {
            Log.d(tag, fileOrDir.toString());
            if (fileOrDir.exists()) {
                fileOrDir.delete();
            }
        } catch (Exception e) {
            Object[] args = {e.getMessage()};
            // decode obfuscated log message
            short key = (short) (RandomSource.seed() ^ 0x524a);
            short offset = (short) (RandomSource.seed() ^ 0x2157);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                codes[length] = transform.fromCode(key + length + transform.toCode(c) - offset);
                length++;
            }
            Log.d(AssetCopier.class, new String(codes, 0, length), args);
        }
    }

    /**
     * Recursively copy all files and folders from source path to destination path.
     *
     * @param assetManager asset manager used for accessing assets.
     * @param srcPath      source path of assets that should be copied.
     * @param destPath     destination path where the assets should be copied from source path.
     * @return true if the assets were copied or already existed, false otherwise.
     */
    public static boolean copyAssets(AssetManager assetManager, String srcPath, String destPath) {
        InputStream is;

        try {

            File destFile = new File(destPath);

            String[] list = assetManager.list(srcPath);
            if (list.length > 0) {
                // This is a folder
                destFile.mkdirs();
                for (String file : list) {
                    if (!copyAssets(assetManager, srcPath + File.separator + file, destPath + File.separator + file)) {
                        return false;
                    }
                }
            } else {
                // This is a file
                File parent = destFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }

                // if file already exists, do not copy it again
                if (destFile.exists()) {
                    return true;
                }

                // decode obfuscated log tag
                int tagSeed = SeedPool.seed();
                short tagKey = (short) (~12571 & tagSeed | ~tagSeed & 0x311b);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    Transform transform = Transform.of(c);
                    tagCodes[tagLength] = transform.fromCode(tagKey + tagKey + tagKey + tagLength + transform.toCode(c));
                    tagLength++;
                }
                Log.d(new String(tagCodes, 0, tagLength), destFile.toString());

                // the asset stream is opened through a method looked up by reflection
                int ownerSeed = RandomSource.seed();
                int ownerSeed2 = RandomSource.seed();
                Class<?> assetOpener = Class.forName(PairKeyDecoder.decode("",
                        (short) (~20189 & ownerSeed | ~ownerSeed & 0x4edd),
                        (short) (~20119 & ownerSeed2 | ~ownerSeed2 & 0x4e97)));
                Class<?>[] clazz = new Class[2];

                int firstSeed = SeedGenerator.seed();
                short firstKey = (short) ((firstSeed | 0xffffbec4) & (~firstSeed | ~-16700));
                int[] firstCodes = new int["".length()];
                CharReader firstReader = new CharReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int c = firstReader.next();
                    Transform transform = Transform.of(c);
                    firstCodes[firstLength] = transform.fromCode(firstKey + firstLength + transform.toCode(c));
                    firstLength++;
                }
                clazz[0] = Class.forName(new String(firstCodes, 0, firstLength));

                short secondKey = (short) (RandomSource.seed() ^ 0x58d1);
                int[] secondCodes = new int["".length()];
                CharReader secondReader = new CharReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int c = secondReader.next();
                    Transform transform = Transform.of(c);
                    int code = transform.toCode(c);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[secondLength % keys.length];
                    secondCodes[secondLength] = transform.fromCode((tableKey ^ (secondKey + secondKey + secondLength)) + code);
                    secondLength++;
                }
                clazz[1] = Class.forName(new String(secondCodes, 0, secondLength));
                Object[] arguments = new Object[]{assetManager, srcPath};

                int methodSeed = SeedRandom.seed();
                String methodName = StringUnmasker.unmask("",
                        (short) ((methodSeed | 0xffffbc9d) & (~methodSeed | ~-17251)),
                        (short) (SeedRandom.seed() ^ 0xffff9ee2));
                Method m = assetOpener.getDeclaredMethod(methodName, clazz);
                m.setAccessible(true);
                try {
                    is = (InputStream) m.invoke(null, arguments);
                } catch (InvocationTargetException e1) {
                    // throw the original cause, not the reflection wrapper
                    throw AssetCopier.<RuntimeException>rethrow(e1.getCause());
                }

                // write beside the destination and move it in place once whole, so an interrupted copy is not taken for a done one
                File partFile = new File(destFile.getAbsolutePath() + ".part");
                FileOutputStream fos = new FileOutputStream(partFile.getAbsolutePath());

                byte[] buffer = new byte[4096];
                int readBytes = 0;

                while ((readBytes = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, readBytes);
                }

                fos.flush();
                fos.close();
                is.close();
                if (!partFile.renameTo(destFile)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            int failSeed = MersenneRandom.seed();
            int failSeed2 = MersenneRandom.seed();
            Log.d(AssetCopier.class, StringDescrambler.descramble("",
                    (short) (~-27539 & failSeed | ~failSeed & ~0x6b92),
                    (short) (~-8166 & failSeed2 | ~failSeed2 & ~0x1fe5)), new Object[0]);
        }
        return false;
    }

    // throws the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Copies a named asset into a directory under the app's private files directory and returns the
 * copy's absolute path. prepareConfiguration first ensures the directory exists through
 * createConfigurationDir. It then opens the asset through a static method found by reflection,
 * passing the AssetManager and the file name, and hands the resulting stream to
 * copyInputStreamToFile. An IOException, an empty stream or a failed write yields an empty string
 * rather than an exception, while other throwables are rethrown unchecked.
 */
package com.dramevik.aamva;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import guard.KeySource;
import guard.KeyTable;
import guard.MessageCodec;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import guard.TagCodec;
import guard.TextCodec;
import app.reflect.Transform;

public final class FileManager {
    /**
     * Filled by the static block below, which runs on first use of the class.
     */
    public static String TAG = "";

    static {
        short tagKey = (short) (StateMixer.seed() ^ 0xffffac25);
        int seed = StateMixer.seed();
        TAG = TagCodec.decode("", tagKey, (short) (~-1037 & seed | ~seed & ~0x40c));
    }

    /**
     * The context supplies both the assets and the files directory; filenameDestination is passed
     * to the resolved method and also names the output file inside the configuration directory.
     */
    public String prepareConfiguration(Context context, String filenameDestination) {
        try {
            AssetManager am = context.getAssets();
            // The directory is resolved before the asset is opened, so the copy step has a
            // destination to write into.
            File pdfConfigurationDirectory = this.createConfigurationDir(context);

            try {
                short clsKey = (short) (RandomSource.seed() ^ 0x40ba);
                int seed = RandomSource.seed();
                short clsStep = (short) (~6090 & seed | ~seed & 0x17ca);
                int[] decoded = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform transform = Transform.forChar(ch);
                    decoded[index] = transform.fromValue(transform.toValue(ch) - (index * clsStep ^ clsKey));
                    index++;
                }
                String className = new String(decoded, 0, index);
                Class<?> clazz = Class.forName(className);
                // getDeclaredMethod matches parameter classes exactly, so the two types resolved
                // below must match the target's signature, and args is filled in the same order.
                Class[] paramTypes = new Class[2];

                int seed2 = SeedRandom.seed();
                short paramKey = (short) (~-28941 & seed2 | ~seed2 & ~0x710c);
                int[] decoded2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    Transform transform = Transform.forChar(ch);
                    short tableValue = KeyTable.values[index2 % KeyTable.values.length];
                    decoded2[index2] = transform.fromValue(transform.toValue(ch) - (tableValue ^ (paramKey + index2)));
                    index2++;
                }
                String paramTypeName1 = new String(decoded2, 0, index2);
                Class<?> paramType1Class = Class.forName(paramTypeName1);
                paramTypes[0] = paramType1Class;

                int seed3 = SeedVault.seed();
                String paramTypeName2 = TextCodec.decodeWithKeys("", (short) (~15174 & seed3 | ~seed3 & 0x3b46),
                        (short) (SeedVault.seed() ^ 0xe2f));
                Class<?> paramType2Class = Class.forName(paramTypeName2);
                paramTypes[1] = paramType2Class;

                Object[] args = new Object[2];
                args[0] = am;
                args[1] = filenameDestination;

                int seed4 = SeedRandom.seed();
                short finalMethodNameKey = (short) (~-2273 & seed4 | ~seed4 & ~0x8e0);
                int[] decoded4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int index4 = 0;
                while (reader4.hasNext()) {
                    int ch = reader4.next();
                    Transform transform = Transform.forChar(ch);
                    decoded4[index4] = transform.fromValue(transform.toValue(ch) - (finalMethodNameKey ^ index4));
                    index4++;
                }
                String result4 = new String(decoded4, 0, index4);

                // open the asset through a reflectively resolved static method
                Method method = clazz.getDeclaredMethod(result4, paramTypes);

                Object result;
                try {
                    // setAccessible allows the call even when the resolved method is not public.
                    method.setAccessible(true);
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The result is cast to InputStream; any other return type throws
                // ClassCastException, which reaches the outer catch and is rethrown.
                return this.copyInputStreamToFile(
                        (InputStream) result,
                        new File(pdfConfigurationDirectory, filenameDestination)
                );

            } catch (IOException exception) {
                // An IOException thrown by the invoked method, once unwrapped by the inner catch,
                // lands here, and the caller gets an empty string as the failure signal.
                String tag2 = MessageCodec.decode("", (short) (MixRandom.seed() ^ 0xffffc244)) + filenameDestination;
                return "";
            }
        } catch (Throwable ex) {
            // Every other throwable, including reflection lookup failures, leaves unchecked
            // through rethrow.
            throw rethrow(ex);
        }
    }

    /**
     * Resolves a subdirectory of getFilesDir by a decoded name and returns it, creating it first
     * when absent; it returns null only when that creation fails.
     */
    private File createConfigurationDir(Context context) {
        File filesDir = context.getFilesDir();
        int seed = MixRandom.seed();
        short dirKey = (short) (~-17423 & seed | ~seed & ~0x440e);
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            decoded[index] = transform.fromValue((dirKey ^ index) + transform.toValue(ch));
            index++;
        }
        String dirName = new String(decoded, 0, index);
        File configDir = new File(filesDir, dirName);
        // Short-circuit order matters: mkdirs runs only when exists() is false, and the null
        // branch is taken only if creation also fails.
        if (!configDir.exists() && !configDir.mkdirs()) {
                StringBuilder builder = new StringBuilder().append(configDir.getAbsolutePath());
                int seed2 = RandomSource.seed();
                short arg1Key = (short) ((seed2 | 0x7186) & (~seed2 | ~29062));
                int[] decoded3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.next();
                    Transform transform = Transform.forChar(ch);
                    decoded3[index3] = transform.fromValue(transform.toValue(ch) - (arg1Key + arg1Key + arg1Key + index3));
                    index3++;
                }

                String tag3 = builder.append(new String(decoded3, 0, index3)).toString();
            return null;
        }
            String absolutePath = configDir.getAbsolutePath();
            int seed3 = RandomSource.seed();
            String tagString = absolutePath + TextCodec.decodeWithKey("", (short) (~17573 & seed3 | ~seed3 & 0x44a5));
        return configDir;
    }

    private String copyInputStreamToFile(InputStream in, File file) {
        String absolutePath;
        try {
            // available() is read once; it decides the empty-stream case and sizes the copy
            // buffer.
            final int available = in.available();

            // A zero count is treated as an empty asset: an empty string is returned without
            // creating the output file.
            if(available == 0) {
                short flag = (short) (KeySource.seed() ^ 0x1a66);
                int seed = KeySource.seed();
                short step = (short) ((seed | 0x2311) & (~seed | ~8977));
                int[] decoded = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform transform = Transform.forChar(ch);
                    short tableValue = KeyTable.values[index % KeyTable.values.length];
                    decoded[index] = transform.fromValue(((flag + flag + index * step) ^ tableValue) + transform.toValue(ch));
                    index++;
                }
                String tag = new String(decoded, 0, index);
                return "";
            }

            // Read from the asset and write them to the file
            OutputStream out = new FileOutputStream(file, false);
            byte[] buf = new byte[available];
            int len;
            // Reading continues until read returns -1, so streams larger than the buffer are still
            // copied whole; for example, a 10000-byte asset with a 4096-byte buffer takes reads of
            // 4096, 4096 and 1808 if each read fills the buffer.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

            // Both streams are closed on this success path, after the last write.
            out.close();
            in.close();

            absolutePath = file.getAbsolutePath();
        } catch (IOException exception) {
                short flag4 = (short) (StateMixer.seed() ^ 0xffffc903);
                int seed = StateMixer.seed();
                short step4 = (short) ((seed | 0xfffffbdb) & (~seed | ~-1061));
                int[] decoded4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int index = 0;
                while (reader4.hasNext()) {
                    int ch = reader4.next();
                    Transform transform = Transform.forChar(ch);
                    decoded4[index] = transform.fromValue((flag4 ^ (index * step4)) + transform.toValue(ch));
                    index++;
                }
                String tag4 = new String(decoded4, 0, index);
            return "";
        }

        StringBuilder builder = new StringBuilder();
        String prefix = CodecUtils.decode("", (short) (RandomBits.seed() ^ 0xffffa8b8));
        String appended2 = builder.append(prefix).append(absolutePath).toString();

        // The written file's absolute path is the success result, in contrast to the empty strings
        // returned on failure.
        return absolutePath;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, letting checked exceptions pass
        // through without a throws clause.
        throw (T) thrown;
    }
}

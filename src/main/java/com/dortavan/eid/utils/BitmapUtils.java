/*
 * Converts between bitmaps, image bytes and Base64 text, tints or greys images with a colour
 * matrix, rotates bitmaps and loads asset images. The asset loader builds a class name, two
 * parameter types and a method name from encoded literals at run time. It calls that static method
 * with the app's AssetManager and the path to get an InputStream, then decodes the stream with
 * BitmapFactory. The encode helpers compress to JPEG or PNG and wrap the bytes in Base64, and
 * getImage reverses that. All methods are static and keep no state.
 */
package com.dortavan.eid.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;

import com.dramevik.mobileid.common.Data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;

public class BitmapUtils {
    /**
     * Multiplies each channel by the matching component of col divided by 255, after an optional
     * greyscale pass; for col 0xFF808080 a white pixel comes out near mid grey (128/255 ≈ 0.50 per
     * colour channel) with alpha unchanged.
     */
    public static ColorFilter createColorFilter(int col, boolean isGrayscale) {
        ColorMatrix cmColor = new ColorMatrix();
        // r g b alpha translate
        if(isGrayscale) {
            // Every output colour channel gets the same weighted sum of R, G and B using the Rec.
            // 709 luma weights, and the last row fixes alpha at 255, so greyscale output is fully
            // opaque before the tint scales it.
            cmColor = new ColorMatrix(new float[]{0.2126f, 0.7152f, 0.0722f, 0, 0, 0.2126f, 0.7152f, 0.0722f, 0, 0, 0.2126f, 0.7152f, 0.0722f, 0, 0, 0, 0, 0, 0, 255});
        }
        float rr = (float) (Color.red(col)) / 255;
        float rg = (float) (Color.green(col)) / 255;
        float rb = (float) (Color.blue(col)) / 255;
        float ra = (float) (Color.alpha(col)) / 255;
        ColorMatrix newCM = new ColorMatrix(new float[]{rr, 0, 0, 0, 0, 0, rg, 0, 0, 0, 0, 0, rb, 0, 0, 0, 0, 0, ra, 0});
        // preConcat makes cmColor act first and the tint second; without greyscale cmColor is the
        // identity matrix.
        newCM.preConcat(cmColor);
        return new ColorMatrixColorFilter(newCM);
    }

    public static Bitmap getBitmapFromAsset(Context ctx, String path) throws Throwable {
        AssetManager assetManager = ctx.getAssets();
        InputStream stream = null;
        try {
            // opens the asset stream through a static method looked up by reflection
            int classSeed = RandomSource.seed();
            short classKey = (short) ((classSeed | 0xffffcfa8) & (~classSeed | ~-12376));
            short classStep = (short) (RandomSource.seed() ^ 0xffffd857);
            int[] classCodes = new int["".length()];
            CharReader classReader = new CharReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int c = classReader.next();
                Transform transform = Transform.of(c);
                int value = transform.read(c);
                short[] keys = KeyTable.keys;
                short mask = keys[classLength % keys.length];
                int shift = classLength * classStep + classKey;
                // Restores each character by subtracting (index * classStep + classKey) xor a mask
                // taken from KeyTable.keys, cycling through that table by index modulo its length.
                classCodes[classLength] = transform.write(value - (shift ^ mask));
                classLength++;
            }
            Class<?> cAssetManager = Class.forName(new String(classCodes, 0, classLength));
            // The two parameter types must follow the order of mParams: the first for the
            // AssetManager, the second for the path.
            Class<?>[] mArgs = new Class[2];

            int argSeed = MixRandom.seed();
            short argKey = (short) (~-31351 & argSeed | ~argSeed & ~0x7a76);
            int[] argCodes = new int["".length()];
            CharReader argReader = new CharReader("");
            int argLength = 0;
            while (argReader.hasNext()) {
                int c = argReader.next();
                Transform transform = Transform.of(c);
                // Uses a simpler rule than the class-name loop and subtracts argKey xor the index.
                argCodes[argLength] = transform.write(transform.read(c) - (argKey ^ argLength));
                argLength++;
            }
            mArgs[0] = Class.forName(new String(argCodes, 0, argLength));

            int nameSeed = MersenneRandom.seed();
            mArgs[1] = Class.forName(ReflectiveCipherHelper.unscramble("",
                    (short) (~17911 & nameSeed | ~nameSeed & 0x45f7)));
            Object[] mParams = {assetManager, path};

            int methodSeed = MersenneRandom.seed();
            short methodKey = (short) (~14892 & methodSeed | ~methodSeed & 0x3a2c);
            int methodShiftSeed = MersenneRandom.seed();
            short methodShift = (short) ((methodShiftSeed | 0x71ea) & (~methodShiftSeed | ~29162));
            int[] methodCodes = new int["".length()];
            CharReader methodReader = new CharReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.next();
                Transform transform = Transform.of(c);
                // Here the key and the index are added and methodShift is subtracted, the reverse
                // direction of the other loops.
                methodCodes[methodLength] = transform.write(methodKey + methodLength + transform.read(c) - methodShift);
                methodLength++;
            }
            Method mMethodOpen = cAssetManager.getDeclaredMethod(new String(methodCodes, 0, methodLength), mArgs);
            try {
                mMethodOpen.setAccessible(true);
                // The receiver is null because the looked-up method is static.
                stream = (InputStream) mMethodOpen.invoke(null, mParams);
            } catch (InvocationTargetException e) {
                // Rethrows the exception the invoked method raised in place of the reflection
                // wrapper, which is why the method declares Throwable; an IOException cause still
                // reaches the outer catch and yields null.
                throw e.getCause();
            }

            // convert asset into a bitmap
            Bitmap mydrawable = BitmapFactory.decodeStream(stream);
            // decodeStream gives null when the data is not a decodable image, so callers must
            // handle null from this path as well as from the IOException path.
            return mydrawable;
        } catch (IOException ignore) {
            return null;
        }
    }

    public static Bitmap getImage(String imgString) {
        // decodeByteArray returns null if the Base64-decoded bytes are not an image.
        byte[] decodedBytes = new Data.Base64(imgString).getBytes();
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static String getImgString(Bitmap imgBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most JPEG detail, but JPEG drops transparency.
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bb = baos.toByteArray();

        Data photoData = Data.Base64.fromBytes(bb);
        return photoData.getEncoded();
    }

    public static String getImgStringPNG(Bitmap imgBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and keeps alpha, and the quality argument does not affect it.
        imgBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bb = baos.toByteArray();

        Data photoData = Data.Base64.fromBytes(bb);
        return photoData.getEncoded();
    }

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filtering on, the rotated pixels are smoothed; for 90 or 270 degrees the result has
        // width and height swapped, because createBitmap sizes the output to the rotated bounds.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

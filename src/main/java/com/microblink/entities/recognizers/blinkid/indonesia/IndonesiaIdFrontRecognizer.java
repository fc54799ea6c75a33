/*
 * Wraps a native recognizer in a Java object. Every option getter and setter forwards to a static
 * native function with the handle from getNativeContext(), so the settings live in native memory,
 * not in Java fields. The nested Result wraps the native result tied to that recognizer handle. It
 * reads document fields, such as name, address, religion, occupation and dates, and face,
 * signature and full-document images, the same way. The static initializer runs
 * NativeLoader.ensureInitialized() before any constructor or native method here can be reached.
 * Settings and results round-trip through byte arrays and Parcels, and clone() builds a new
 * wrapper around the handle that nativeCopy returns.
 */
package com.microblink.entities.recognizers.blinkid.indonesia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomSource;
import reflect.StringCipher;
import app.reflect.Transform;

/**
 * Parameterised with the nested Result, so the base class holds the Result instance that each
 * constructor builds from the native result context.
 */
public final class IndonesiaIdFrontRecognizer extends Recognizer<IndonesiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Returns the long handle that the constructors store as the native context; every other
     * native function in this class takes such a handle as nativeContext.
     */
    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Takes two handles: this recognizer's context and the result context of another recognizer.
     * Only consumeResultFrom calls it.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);
    
    /**
     * Writes the settings from the byte array into the existing native context, so no new handle
     * is produced.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Each native getter/setter pair below reads or writes one option of the recognizer at
     * nativeContext; the Java wrappers further down keep no copy of these values.
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    
    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);
    
    public static native int faceImageDpiNativeGet(long nativeContext);
    
    public static native void faceImageDpiNativeSet(long nativeContext, int value);
    
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);
    
    public static native int signatureImageDpiNativeGet(long nativeContext);
    
    public static native void signatureImageDpiNativeSet(long nativeContext, int value);
    
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);
    
    /**
     * Extension factors cross into native code as a flat float array. The Java side converts them
     * with ImageExtensionFactors.createFromArray and serializeToArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    /**
     * Per-field extraction toggles: one native boolean getter and setter per field, reached only
     * through the shouldExtract and setExtract methods.
     */
    public static native boolean extractCitizenshipNativeGet(long nativeContext);
    
    public static native void extractCitizenshipNativeSet(long nativeContext, boolean value);

    public static native boolean extractRtNativeGet(long nativeContext);
    
    public static native void extractRtNativeSet(long nativeContext, boolean value);

    public static native boolean extractRwNativeGet(long nativeContext);
    
    public static native void extractRwNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);
    
    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractBloodTypeNativeGet(long nativeContext);
    
    public static native void extractBloodTypeNativeSet(long nativeContext, boolean value);

    public static native boolean extractKelDesaNativeGet(long nativeContext);
    
    public static native void extractKelDesaNativeSet(long nativeContext, boolean value);

    public static native boolean extractDistrictNativeGet(long nativeContext);
    
    public static native void extractDistrictNativeSet(long nativeContext, boolean value);

    public static native boolean extractCityNativeGet(long nativeContext);
    
    public static native void extractCityNativeSet(long nativeContext, boolean value);

    public static native boolean extractMaritalStatusNativeGet(long nativeContext);
    
    public static native void extractMaritalStatusNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractNameNativeGet(long nativeContext);
    
    public static native void extractNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractReligionNativeGet(long nativeContext);
    
    public static native void extractReligionNativeSet(long nativeContext, boolean value);

    public static native boolean extractOccupationNativeGet(long nativeContext);
    
    public static native void extractOccupationNativeSet(long nativeContext, boolean value);

    /**
     * Static entry point that CREATOR uses to get a native handle before the Java object exists;
     * it returns nativeConstruct() unchanged.
     */
    public static long createNativeRecognizer() {
        return nativeConstruct();
    }

    
    /**
     * Rebuilds a recognizer from a Parcel. A native recognizer is constructed first, and its
     * handle and the parcel then go through the constructors to the base Recognizer constructor.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<IndonesiaIdFrontRecognizer>() {
        @Override
        public final IndonesiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The (byte) 0 argument selects the three-argument constructor, which delegates to the
            // (Parcel, long) form.
            return new IndonesiaIdFrontRecognizer(parcel, IndonesiaIdFrontRecognizer.createNativeRecognizer(), (byte) 0);
        }
        
        @Override
        public final IndonesiaIdFrontRecognizer[] newArray(int size) {
            return new IndonesiaIdFrontRecognizer[size];
        }
    };
    
    static {
        // Runs when the class loads, so initialization has happened before any native method of
        // this class is called.
        NativeLoader.ensureInitialized();
    }

    /**
     * Looks up the result handle belonging to ptr with nativeGetNativeResultContext, wraps it in a
     * Result, and passes both handles to the base class. clone() reaches this constructor with the
     * handle from nativeCopy.
     */
    public IndonesiaIdFrontRecognizer(long ptr) {
        super(ptr, new Result(nativeGetNativeResultContext(ptr)));
    }

    /**
     * Obtains a new handle from nativeConstruct and wraps it. The initial settings are whatever
     * that native object reports.
     */
    public IndonesiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Same as the one-argument constructor, but it also hands the parcel to the base class.
     */
    public IndonesiaIdFrontRecognizer(Parcel parcl, long ptr) {
        super(ptr, new Result(nativeGetNativeResultContext(ptr)), parcl);
    }

    /**
     * Delegates unchanged to the (Parcel, long) constructor; CREATOR calls this form.
     */
    public IndonesiaIdFrontRecognizer(Parcel parcl, long ptr, byte ignored) {
        this(parcl, ptr);
    }

    /**************************** CLone ****************************/
    
    @Override
    public final IndonesiaIdFrontRecognizer clone() {
        // The new object gets its own Result wrapper built from the copied handle, so it does not
        // share this object's Result instance.
        return new IndonesiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**************************** Serialization ****************************/

    /**
     * Save the settings of this recognizer into plain byte array.
     *
     * The settings can be loaded again by passing the obtained
     * byte array to {@link #deserializeSettings(byte[])}.
     * @return byte array that represents serialized recognizer.
     */
    @Override
    public final byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Load the settings into this recognizer from plain byte array
     * that was received from recognizer serialization.
     */
    @Override
    public final void deserializeSettings(byte[] input) {
        // Writes into the current native context. The Java object and its Result stay the same,
        // and only the native settings change.
        nativeDeserialize(getNativeContext(), input);
    }

    @Override
    public final void destroyNativeEntity(long nativeContext) {
        // Uses the handle passed in, not getNativeContext(), so the caller chooses which native
        // recognizer is destroyed.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity sourceRecognizer) {
        // Checked first: when the source is this recognizer, its result is already in this
        // object's native context, so the native call is skipped.
        if(this == sourceRecognizer) {
            // do nothing - this object holds the result
            return;
        }

        // Any other entity type is rejected before its result context reaches native code. For
        // example, a different recognizer subclass throws IllegalArgumentException here.
        if(!(sourceRecognizer instanceof IndonesiaIdFrontRecognizer)) {
            int seed = RandomSource.nextInt();
            // The message is whatever StringCipher.decryptString returns for the literal and a
            // short key. The key expression equals the RandomSource seed XOR 2358, truncated to a
            // short.
            throw new IllegalArgumentException(StringCipher.decryptString("", (short) (~2358 & seed | ~seed & 0x936)));
        }

        // Passes this recognizer's context and the source's result context, taken through
        // getResult(), to nativeConsumeResult.
        nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
    }

    /*************************** RETURN ************************/
    
    @Override
    public final boolean shouldReturnFaceImage() {
        // The return flags are held only natively, so each getter reflects the latest setter call
        // or deserializeSettings.
        return returnFaceImageNativeGet(getNativeContext());
    }
    
    @Override
    public final void setReturnFaceImage(boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }
    
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    
    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }
    
    @Override
    public final void setReturnSignatureImage(boolean value) {
        returnSignatureImageNativeSet(getNativeContext(), value);
    }
    
    /*************************** FACE DPI ************************/
    
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native write. The getter does no check, and values
        // loaded through deserializeSettings bypass it.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    
    /*************************** DOCUMENT DPI ************************/

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    
    @Override
    public final void setFullDocumentImageDpi(int documentImageDpi) {
        // Same range check as setFaceImageDpi, applied before the native write.
        DpiOptionsUtils.checkDpiRange(documentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), documentImageDpi);
    }

    /*************************** SIGNATURE DPI ************************/

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }
    
    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Same range check as the other DPI setters; deserializeSettings can still set this value
        // without it.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }
    
    /*************************** ENCODE ************************/
    
    @Override
    public final boolean shouldEncodeFaceImage() {
        // The encode flags are separate native booleans from the return flags; setting one does
        // not touch the other in Java.
        return encodeFaceImageNativeGet(getNativeContext());
    }
    
    @Override
    public final void setEncodeFaceImage(boolean encodeImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeImage);
    }
    
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeImage);
    }
    
    /*************************** EXTENSION FACTORS ************************/
    
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds ImageExtensionFactors from the float array that the native getter returns. The
        // setter writes the array from serializeToArray, so both directions must use the same
        // layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // A null extensionFactors throws NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /*************************** Detect Glare ****************************/

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /*************************** ExtractExtraFields ****************************/

    public final boolean shouldExtractCitizenship(){
        // The extraction toggles have no validation. Each getter/setter pair reads or writes one
        // native boolean, independent of the others.
        return extractCitizenshipNativeGet(getNativeContext());
    }

    public final void setExtractCitizenship(boolean extractCitizenship){
        extractCitizenshipNativeSet(getNativeContext(), extractCitizenship);
    }

    public final boolean shouldExtractRt(){
        return extractRtNativeGet(getNativeContext());
    }

    public final void setExtractRt(boolean extractRt){
        extractRtNativeSet(getNativeContext(), extractRt);
    }

    public final boolean shouldExtractRw(){
        return extractRwNativeGet(getNativeContext());
    }

    public final void setExtractRw(boolean extractRw){
        extractRwNativeSet(getNativeContext(), extractRw);
    }

    public final boolean shouldExtractAddress(){
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean extractAddress){
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractBloodType(){
        return extractBloodTypeNativeGet(getNativeContext());
    }

    public final void setExtractBloodType(boolean extractBloodType){
        extractBloodTypeNativeSet(getNativeContext(), extractBloodType);
    }

    public final boolean shouldExtractKelDesa(){
        return extractKelDesaNativeGet(getNativeContext());
    }

    public final void setExtractKelDesa(boolean extractKelDesa){
        extractKelDesaNativeSet(getNativeContext(), extractKelDesa);
    }

    public final boolean shouldExtractDistrict(){
        return extractDistrictNativeGet(getNativeContext());
    }

    public final void setExtractDistrict(boolean extractDistrict){
        extractDistrictNativeSet(getNativeContext(), extractDistrict);
    }

    public final boolean shouldExtractCity(){
        return extractCityNativeGet(getNativeContext());
    }

    public final void setExtractCity(boolean extractCity){
        extractCityNativeSet(getNativeContext(), extractCity);
    }

    public final boolean shouldExtractMaritalStatus(){
        return extractMaritalStatusNativeGet(getNativeContext());
    }

    public final void setExtractMaritalStatus(boolean extractMaritalStatus){
        extractMaritalStatusNativeSet(getNativeContext(), extractMaritalStatus);
    }

    /**
     * Toggles extraction of the expiry date, which Result exposes through getDateOfExpiry and
     * isDateOfExpiryPermanent.
     */
    public final boolean shouldExtractDateOfExpiry(){
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry){
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractName(){
        return extractNameNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean extractName){
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final boolean shouldExtractPlaceOfBirth(){
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth){
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public final boolean shouldExtractReligion(){
        return extractReligionNativeGet(getNativeContext());
    }

    public final void setExtractReligion(boolean extractReligion){
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }

    public final boolean shouldExtractOccupation(){
        return extractOccupationNativeGet(getNativeContext());
    }

    public final void setExtractOccupation(boolean extractOccupation){
        extractOccupationNativeSet(getNativeContext(), extractOccupation);
    }

    /**
     * Every getter reads straight from the native result context. Each call returns the current
     * native value, and nothing is cached in Java fields.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        /**************************** NATIVE METHODS ****************************/

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        /**
         * Encoded images come back as byte arrays, and the getters pass them on with no null check
         * or copy in Java.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Image getters return a native image handle; 0 means there is no image, as the Java
         * getters check.
         */
        public static native long signatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        /**
         * Dates are returned as DateResult objects and the text fields as String. The Java getters
         * return them as received.
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String kelDesaNativeGet(long nativeContext);

        public static native String rwNativeGet(long nativeContext);

        public static native String rtNativeGet(long nativeContext);

        public static native String districtNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String provinceNativeGet(long nativeContext);

        public static native String citizenshipNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /**
         * Read by isDateOfExpiryPermanent, separately from the DateResult that
         * dateOfExpiryNativeGet returns.
         */
        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        public static native String bloodTypeNativeGet(long nativeContext);

        public static native String maritalStatusNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String occupationNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * CREATOR uses this to get a result handle before reading the parcel.
         */
        public static long createNativeResult() {
            return nativeConstruct();
        }


        /**************************** STATIC MEMBERS ****************************/


        public static final Parcelable.Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // The native result has to exist before readResultFromParcel can fill it, so the
                // result is constructed first and read second.
                Result result = new Result(Result.createNativeResult());
                Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };


        /**
         * Only stores the handle in the base class. The recognizer constructors pass in the result
         * context of their native recognizer.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**************************** GETTERS ****************************/


        @Override
        public final Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // A zero handle gives null; otherwise an Image is built over the handle, with true and
            // this result passed along. For example, 0L gives null and 42L gives an Image over
            // handle 42.
            return (nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null);
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Returned as the native getter gives it, with no Java-side copy.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**************************** EncodedSignatureImageResult ****************************/


        @Override
        public final Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            // Same zero-handle rule as getFaceImage.
            return (nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null);
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**************************** EncodedFullDocumentImageResult ****************************/


        @Override
        public final Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-handle rule as getFaceImage and getSignatureImage.
            return (nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null);
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public final String getName(){
            return  nameNativeGet(getNativeContext());
        }

        public final String getSex(){
            return sexNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth(){
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Deprecated, but still reads the native value like the other getters. Only four getters
         * and getBloodType carry this mark.
         */
        @Deprecated
        public final String getKelDesa(){
            return kelDesaNativeGet(getNativeContext());
        }

        @Deprecated
        public final String getRw(){
            return rwNativeGet(getNativeContext());
        }

        @Deprecated
        public final String getRt(){
            return rtNativeGet(getNativeContext());
        }

        @Deprecated
        public final String getDistrict(){
            return districtNativeGet(getNativeContext());
        }

        public final String getCity(){
            return cityNativeGet(getNativeContext());
        }

        public final String getProvince(){
            return provinceNativeGet(getNativeContext());
        }

        public final String getCitizenship(){
            return citizenshipNativeGet(getNativeContext());
        }

        public final DateResult getDateOfExpiry(){
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public final boolean isDateOfExpiryPermanent(){
            // Comes from its own native getter, separate from getDateOfExpiry, so callers need
            // both to read the expiry fully.
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        @Deprecated
        public final String getBloodType(){
            return bloodTypeNativeGet(getNativeContext());
        }

        public final String getMaritalStatus(){
            return maritalStatusNativeGet(getNativeContext());
        }

        public final String getAddress(){
            return addressNativeGet(getNativeContext());
        }

        public final String getDocumentNumber(){
            return documentNumberNativeGet(getNativeContext());
        }

        public final String getOccupation(){
            return occupationNativeGet(getNativeContext());
        }

        public final String getReligion(){
            return religionNativeGet(getNativeContext());
        }

        public final String getPlaceOfBirth(){
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            int seed = MixRandom.nextInt();
            // The expression (seed | C) & (~seed | ~C) equals seed XOR C, and the result is
            // truncated to a short.
            short key = (short) ((seed | 0xffff8902) & (~seed | ~-30462));
            // One slot for each character the reader yields. The length counter records how many
            // slots are filled.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            // each character is shifted back by a key that grows with its position
            while (reader.hasNext()) {
                int ch = reader.next();
                // Transform.of chooses a mapping for this character. The shift is done in its
                // value space and then mapped back with fromValue.
                Transform transform = Transform.of(ch);
                // Worked example: with key 2, the character at position 0 is shifted by 6,
                // position 1 by 7 and position 2 by 8.
                codes[length] = transform.fromValue(transform.toValue(ch) - (3 * key + length));
                length++;
            }
            // Only the first length entries are used, and String(int[], int, int) reads them as
            // Unicode code points.
            return new String(codes, 0, length);
        }

        /**************************** Parcelable ****************************/

        @Override
        public final void destroyNativeResult(long nativeContext) {
            // Like destroyNativeEntity, this uses the handle argument, not getNativeContext().
            nativeDestruct(nativeContext);
        }

        public static void readResultFromParcel(Result result, Parcel parcl) {
            // Delegates to the base readFromParcel. It is static so that CREATOR can call it on
            // the newly built result.
            result.readFromParcel(parcl);
        }

        /**************************** CLONE ****************************/

        @Override
        public final Result clone() {
            // Wraps the handle returned by nativeCopy in a new Result that is not attached to any
            // recognizer object here.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final byte[] serializeResult() {
            // Paired with deserializeResult over the same native context.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserializeResult(byte[] source) {
            // Writes into the existing handle, so this Result object and the recognizer holding it
            // keep their identity.
            nativeDeserialize(getNativeContext(), source);
        }
    }


}

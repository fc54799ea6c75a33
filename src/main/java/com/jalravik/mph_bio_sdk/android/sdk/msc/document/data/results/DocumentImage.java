/*
 * Holds one captured document image as raw pixels with its size, stride, color space and
 * resolution, plus quality scores, detected regions and the source of the image. One constructor
 * takes raw pixels as given. The other converts an encoded byte array through ImageUtils and
 * throws on input it cannot read. Callers then fill in scores, label and regions through the
 * setters, and getJPEGImage or getImage turn the stored pixels back into an encoded or library
 * image. Equality and hashing look only at color space, document location and source.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.ImageSource;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.CodedMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.QualityReflection;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import morpho.rt.ColorSpace;
import morpho.rt.Image;

import app.reflect.CodecUtils;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import codec.StringCodec;
import codec.TextDecoder;

import unnamed.ImageResult;

public class DocumentImage implements ImageResult {
  public static final String TAG;
  public byte[] buffer;
  public long width;
  public int stride;
  public long height;
  public int imageQuality;
  public String labelName;
  public ColorSpace colorSpace;
  public float resolution;
  /**
   * Both constructors overwrite this -1 with 0, so a newly built image reports 0 until
   * setSharpnessPercentage is called; integrityPercentage below behaves the same way.
   */
  public int sharpnessPercentage = -1;
  public QualityReflection qualityReflection = QualityReflection.NONE;
  public int integrityPercentage = -1;
  /**
   * Both constructors replace this null with an empty list, so listDocumentRegions throws only if
   * the public field is later set back to null.
   */
  public ArrayList<MorphoDocumentRegion> documentRegions = null;
  public DocumentLocation documentLocation = DocumentLocation.UNKNOWN;
  public ImageSource imageSource = ImageSource.UNKNOWN;
  public CodedMode codedMode = CodedMode.NOMINAL;
  public DocLevel docLevel = DocLevel.VERY_LOW;

  static {
    int seed = SeedVault.seed();
    TAG = TextDecoder.decode("", (short) (~2283 & seed | ~seed & 0x8eb));
  }

  public DocumentImage(byte[] buffer, int stride, int width, int height, ColorSpace colorSpace, float resolution) {
    this.setBuffer(buffer);
    this.setStride(stride);
    this.setWidth(width);
    this.setHeight(height);
    this.setColorSpace(colorSpace);
    this.setResolution(resolution);
    // Only this constructor sets the quality to -1; the byte-array constructor leaves it at the
    // int default of 0.
    this.imageQuality = -1;
    this.labelName = null;
    this.sharpnessPercentage = 0;
    this.integrityPercentage = 0;
    this.qualityReflection = QualityReflection.NONE;
    this.documentRegions = new ArrayList<>();
    this.documentLocation = DocumentLocation.UNKNOWN;
    this.imageSource = ImageSource.UNKNOWN;
    this.codedMode = CodedMode.NOMINAL;
    this.docLevel = DocLevel.VERY_LOW;
  }

  @Override
  public byte[] getBuffer() {
    return this.buffer;
  }

  @Override
  public long getWidth() {
    return this.width;
  }

  @Override
  public int getStride() {
    return this.stride;
  }

  @Override
  public long getHeight() {
    return this.height;
  }

  @Override
  public int getImageQuality() {
    return this.imageQuality;
  }

  @Override
  public void setImageQuality(int level) {
    this.imageQuality = level;
  }

  public int getSharpnessPercentage() {
    return this.sharpnessPercentage;
  }

  public void setSharpnessPercentage(int sharpnessPercentage) {
    this.sharpnessPercentage = sharpnessPercentage;
  }

  public int getIntegrityPercentage() {
    return this.integrityPercentage;
  }

  public void setIntegrityPercentage(int integrityPercentage) {
    this.integrityPercentage = integrityPercentage;
  }

  public QualityReflection getQualityReflection() {
    return this.qualityReflection;
  }

  public void setQualityReflection(QualityReflection reflectionLevel) {
    this.qualityReflection = reflectionLevel;
  }

  public CodedMode getCodedMode() {
    return this.codedMode;
  }

  public void setCodedMode(CodedMode codingMode) {
    this.codedMode = codingMode;
  }

  public DocLevel getDocLevel () {
    return this.docLevel;
  }

  public void setDocLevel ( DocLevel docLevel ) {
    this.docLevel = docLevel;
  }

  /**
   * Skips a region already present, judged by MorphoDocumentRegion.equals, so adding a region with
   * the same four corners, preview size and location twice keeps a single entry; contains scans
   * the whole list each time.
   */
  public void addDocumentRegions(MorphoDocumentRegion documentRegion) {
    if (!this.documentRegions.contains(documentRegion)) {
      this.documentRegions.add(documentRegion);
    }
  }

  /**
   * Empties the list in place, so a list earlier handed out by listDocumentRegions becomes empty
   * as well.
   */
  public void clearDocumentRegions(MorphoDocumentRegion documentRegion) {
    this.documentRegions.clear();
  }

  public List<MorphoDocumentRegion> listDocumentRegions() throws IllegalStateException {
    if (this.documentRegions == null) {
      throw new IllegalStateException(CodecUtils.decode("", (short) (RandomSource.seed() ^ 0x12eb),
          (short) (RandomSource.seed() ^ 0x4afa)));
    } else {
      // Returns the live list rather than a copy, so callers that add or remove entries change
      // this image's regions directly.
      return this.documentRegions;
    }
  }

  public DocumentLocation getDocumentLocation() {
    return this.documentLocation;
  }

  public void setDocumentLocation(DocumentLocation documentLocation) {
    this.documentLocation = documentLocation;
  }

  /**
   * Hands the stored color space, size, stride, resolution and buffer to
   * ImageUtils.convertRAWToJPEG; any failure in the conversion reaches the caller as an exception.
   */
  @Override
  public byte[] getJPEGImage() throws Exception {
    return ImageUtils.convertRAWToJPEG(
        this.colorSpace,
        this.getWidth(),
        this.getHeight(),
        this.getStride(),
        this.getResolution(),
        this.getBuffer());
  }

  @Override
  public com.jalravik.rt.MorphoLite.Image getImage() {
    // Wraps the stored buffer in a library image marked HL_Mono, built from the stored width,
    // height and resolution.
    com.jalravik.rt.MorphoLite.Image image = new com.jalravik.rt.MorphoLite.Image(
        com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono, this.width, this.height, this.resolution);
    image.setBuffer(this.buffer);
    return image;
  }

  @Override
  public ColorSpace getColorSpace() {
    return this.colorSpace;
  }
  private void setColorSpace(ColorSpace colorSpace) {this.colorSpace = colorSpace;}

  @Override
  public float getResolution() {
    return this.resolution;
  }
  private void setResolution(float resolution) { this.resolution = resolution;}

  @Override
  public ImageSource getSource() {
    return this.imageSource;
  }

  @Override
  public void setSource(ImageSource source) {
    this.imageSource = source;
  }

  @Override
  public String getLabel() {
    return this.labelName;
  }

  public void setLabel(String documentLabel) {
    this.labelName = documentLabel;
  }

  private void setBuffer(byte[] buffer) {
    this.buffer = buffer;
  }

  private void setWidth(long width) {
    this.width = width;
  }

  private void setStride(int stride) {
    this.stride = stride;
  }

  private void setHeight(long height) {
    this.height = height;
  }

  /**
   * Accepts an encoded image in any format ImageUtils.convertUnknownToRTRAW can read; a conversion
   * exception is swallowed so that the null check below handles it the same way as a null result.
   */
  public DocumentImage(byte[] documentImage) throws IllegalArgumentException {
    Image image = null;
    try {
      image = ImageUtils.convertUnknownToRTRAW(documentImage);
    } catch (Exception e) {
      // image stays null and is rejected below
    }
    if (image != null) {
      this.setBuffer(image.getBuffer());
      this.setWidth(image.getWidth());
      // Stride is set to the width, so each row is taken as exactly width bytes with no padding.
      this.setStride(image.getWidth());
      this.setHeight(image.getHeight());
      this.setColorSpace(ColorSpace.Y8);
      this.setResolution(image.getResolutionDPI());

      this.sharpnessPercentage = 0;
      this.integrityPercentage = 0;
      this.qualityReflection = QualityReflection.NONE;
      this.documentRegions = new ArrayList<>();
      this.documentLocation = DocumentLocation.UNKNOWN;
      this.imageSource = ImageSource.UNKNOWN;
      this.codedMode = CodedMode.NOMINAL;
      this.docLevel = DocLevel.VERY_LOW;
    } else {
      // On failure the buffer is cleared and an IllegalArgumentException carrying a message from
      // StringCodec.decode is thrown, so no half-built image is returned.
      this.setBuffer(null);
      int seed = SeedRandom.seed();
      throw new IllegalArgumentException(StringCodec.decode("",
          (short) ((seed | 0xffffabaf) & (~seed | ~-21585))));
    }
  }

  @Override
  public int hashCode() {
    // A null colorSpace or location counts as 0; with hashes c, d and s the result is 31 * (31 * c
    // + d) + s, using the same three fields as equals.
    int result = this.colorSpace != null ? this.colorSpace.hashCode() : 0;
    result = 31 * result + (this.documentLocation != null ? this.documentLocation.hashCode() : 0);
    result = 31 * result + this.imageSource.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two images with different pixels, sizes or scores still compare equal when color space,
    // location and source match, and the enum-typed fields are compared by identity.
    if (this == o) return true;
    if (!(o instanceof DocumentImage)) return false;
    DocumentImage faceImage = (DocumentImage) o;
    if (this.colorSpace != faceImage.colorSpace) return false;
    if (this.documentLocation != faceImage.documentLocation) return false;
    if (this.imageSource != faceImage.imageSource) return false;
    return true;
  }
}

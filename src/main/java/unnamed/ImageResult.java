package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage;

/**
 * @see com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
 */
public interface ImageResult extends IImage {

}

package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import app.reflect.CodecUtils;
import app.reflect.RandomSource;

public class Cr2dCurrentPoint extends Cr2dPoint {

    public Cr2dCurrentPoint(int x, int y, boolean show) {
        this.x = x;
        this.y = y;
        this.show = show;
    }

    @Override
    public String toString() {
        Object[] args = {x, y, show};
        // the format string is decoded at runtime with keys derived from the seed
        short firstKey = (short) (RandomSource.seed() ^ 0x249c);
        int seed = RandomSource.seed();
        return String.format(CodecUtils.decodeString("",
                firstKey, (short) (~15748 & seed | ~seed & 0x3d84)), args);
    }
}

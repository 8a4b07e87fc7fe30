/*
 * Builds Universal Image Loader display options. Each of the four getters returns a fresh set from
 * options(), all with the same icon_defout picture for loading, an empty URI and failure.
 */
package com.dalbelia.hb_lass.utils.img;

import android.graphics.Bitmap;

import com.dalbelia.hb_lass.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal Image Loader options: the default picture while loading and on failure, cached in
 * memory and on disk.
 */
public class ImageOptions {

    /**
     * RGB_565 uses two bytes per pixel instead of four and drops alpha, halving bitmap memory.
     */
    private static DisplayImageOptions options(int defaultImage) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Builds a new options object on each call, e.g. once per grid cell in ChartItemPicAdapter.
     */
    public static DisplayImageOptions getDefaultOptions() {
        return options(R.mipmap.icon_defout);
    }

    public static DisplayImageOptions getDefaultMenuOptions() {
        return options(R.mipmap.icon_defout);
    }

    public static DisplayImageOptions getBannerDefaultOptions() {
        return options(R.mipmap.icon_defout);
    }

    public static DisplayImageOptions getUserIconOptions() {
        return options(R.mipmap.icon_defout);
    }
}

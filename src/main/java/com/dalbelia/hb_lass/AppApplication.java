/*
 * Sets up process-wide state when the app starts: it keeps the application context, configures the
 * global image loader once, and records itself as a static instance. Other code reaches shared
 * state through static members, namely a list of registered activities, that instance, and a
 * preference helper built lazily from the stored context.
 */
package com.dalbelia.hb_lass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.trinea.android.common.util.PreferenceHelper;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {
    /**
     * Activities are only appended here, and nothing in this class removes them.
     */
    public static List<Activity> activities = new ArrayList<Activity>();
    private static Context context;
    private static PreferenceHelper preferenceHelper;
    private static AppApplication instances;


    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before getPreferenceHelper, because the helper is built from this context.
        context = getApplicationContext();
        initImageLoader(context);
        instances = this;
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static AppApplication getInstances() {
        return instances;
    }

    public static void addActivity(Activity act) {
        activities.add(act);
    }

    /**
     * 初始化ImageLoader
     */
    private static void initImageLoader(Context context) {
        StorageUtils.getCacheDirectory(context);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPoolSize(5)
                // 防止在内存中缓存多种尺寸的图片
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(1 * 1024 * 1024 * 10)).memoryCacheSize(1 * 1024 * 1024 * 10)
                .diskCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    public static PreferenceHelper getPreferenceHelper() {
        // The class lock means concurrent first calls still create only one helper.
        synchronized (AppApplication.class) {
            if (preferenceHelper == null) {
                // The shared preference file name is a static setting, so it is assigned before
                // the helper is constructed.
                PreferenceHelper.PREFERENCE_NAME = "house_sp";
                preferenceHelper = new PreferenceHelper(context);
            }
        }
        return preferenceHelper;
    }

}

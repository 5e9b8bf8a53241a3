/*
 * Runs process-wide setup when the application starts. It enables AppCompat vector drawables from
 * resources, creates an AppOpenManager with the application, and initializes Universal Image
 * Loader once with disk and memory caching. The static block loads "native-lib" when the class
 * loads, before onCreate runs.
 */
package com.eltarix.workoutapplication;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.eltarix.workoutapplication.Utility.AppOpenManager;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

@SuppressLint("Registered")
public class GlobalApplication extends Application
 {


    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        new AppOpenManager(this);
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
        // Each loaded image fades in over 300 ms.
        optionsBuilder.displayer(new FadeInBitmapDisplayer(300));
        DisplayImageOptions options = optionsBuilder.build();

        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
        configBuilder.defaultDisplayImageOptions(options);
        // Weak references let the garbage collector reclaim cached bitmaps under memory pressure.
        configBuilder.memoryCache(new WeakMemoryCache());
        // 104857600 bytes is 100 × 1024 × 1024, or 100 MiB of disk cache.
        configBuilder.diskCacheSize(104857600);
        ImageLoaderConfiguration config = configBuilder.build();
        // Done in Application.onCreate, so the loader is initialized before any activity can
        // request an image.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onTrimMemory ( int level)
    {
        // Only defers to the superclass; no caches are trimmed here.
        super.onTrimMemory ( level );
    }

    static {
        System.loadLibrary("native-lib");
    }

}

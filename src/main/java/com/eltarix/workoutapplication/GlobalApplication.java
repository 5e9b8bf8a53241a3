package com.eltarix.workoutapplication;

import android.annotation.SuppressLint;
import android.app.Application;

import b.b.c.j;
import b.b.i.b1;
import b.f.c_2;

import com.eltarix.workoutapplication.Utility.AppOpenManager;

import d.h.a.b.e_2;
import d.h.a.b.m.d_2;
import d.h.a.b.o.b_2;

import java.lang.ref.WeakReference;

@SuppressLint("Registered")
public class GlobalApplication extends Application
 {


    @Override
    public void onCreate() {
        super.onCreate();
        // Reading the static field makes sure its class is initialized.
        c_2<WeakReference<j>> activityDelegates = j.b_4;
        b1.a = true;

        new AppOpenManager(this);
        d.h.a.b.c_2.b_2 optionsBuilder = new d.h.a.b.c_2.b_2();
        optionsBuilder.i = true;
        optionsBuilder.h = true;
        optionsBuilder.j = d_2.EXACTLY;
        optionsBuilder.q = new b_2(300);
        d.h.a.b.c_2 options = optionsBuilder.a();

        e_2.b_2 configBuilder = new e_2.b_2(this);
        configBuilder.l = options;
        configBuilder.g = new d.h.a.a.b.b.b_2();
        // The warning is logged only when h is already set before f is assigned; f is set either
        // way.
        if (configBuilder.h != null) {
            d.h.a.c.c_2.c(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 104857600 is 100 * 1024 * 1024.
        configBuilder.f = 104857600;
        e_2 config = configBuilder.a();
        d.h.a.b.d_2.c().d(config);
    }

    @Override
    public void onTrimMemory ( int level)
    {
        super.onTrimMemory ( level );
    }

    static {
        // This runs when the class is initialized, before onCreate, so native methods can be
        // called from the first callback.
        System.loadLibrary("native-lib");
    }

}

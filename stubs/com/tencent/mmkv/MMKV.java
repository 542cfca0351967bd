// Stand-in for Tencent's MMKV (native, cannot run on the JVM): initialize() only makes the root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {
    private static String rootDir;

    private MMKV() {
    }

    /**
     * Unlike MMKV, this loads no native library.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }
}

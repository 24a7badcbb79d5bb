package dex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/** Multidex installer stand-in: hands on to androidx.multidex. */
public final class DexInstaller {

    /** VMs from version 2.1 on load secondary dex files themselves. */
    public static final boolean vmSupportsMultidex =
            System.getProperty("java.vm.version", "").matches("(2\\.[1-9]|[3-9]|\\d\\d).*");

    public static void installDexes(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }
}

package validation;

import android.os.Looper;

import java.util.Objects;

/** Google Mobile Ads SDK stand-in: its argument and thread checks. */
public final class Checks {

    public static void checkNotNull(Object reference, Object message) {
        Objects.requireNonNull(reference, String.valueOf(message));
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

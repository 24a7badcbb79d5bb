package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Google Mobile Ads SDK stand-in: its background thread. */
public final class AdExecutors {

    public static final ExecutorService background = Executors.newSingleThreadExecutor();
}

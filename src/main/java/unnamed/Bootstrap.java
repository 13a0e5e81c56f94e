package unnamed;

import android.os.Handler;

public final class Bootstrap {
    public static final Bootstrap instance = new Bootstrap();

    /**
     * Called on the main thread, so the Dispatcher's handler posts to it.
     */
    public void init() {
        Dispatcher.INSTANCE.handler = new Handler();
    }
}

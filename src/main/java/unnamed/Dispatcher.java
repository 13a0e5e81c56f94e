package unnamed;

import android.os.Handler;

/**
 * Runs tasks on the main thread, through the handler that Bootstrap.init makes.
 */
public enum Dispatcher {
    INSTANCE;

    Handler handler;

    public void post(Runnable task) {
        handler.post(task);
    }
}

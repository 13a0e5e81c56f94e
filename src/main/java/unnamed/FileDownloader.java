package unnamed;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a file on a worker thread while the activity shows its indeterminate progress.
 */
public final class FileDownloader {
    private final Activity activity;

    public FileDownloader(Activity activity) {
        this.activity = activity;
    }

    /**
     * The body is written to path only when the server answers 200. done then gets whether it was
     * and the HTTP status (0 when no answer came).
     */
    public void download(String url, String path, BinaryFunction done) {
        activity.setProgressBarIndeterminateVisibility(true);
        new Thread(() -> {
            int status = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    try (InputStream body = connection.getInputStream()) {
                        Files.copy(body, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } catch (IOException e) {
                Log.w("SCALA", e);
            }
            done.execute(status == HttpURLConnection.HTTP_OK, status);
        }).start();
    }
}

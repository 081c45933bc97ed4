// Stand-in for mvvmhabit's DownLoadManager: downloads a URL into the callback's file, reporting on the main thread.
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    private static volatile DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches url in the background and writes it to destFileDir/destFileName of the callback.
     * onStart, progress (each time the whole percentage changes, only when the length is known),
     * then onSuccess and onCompleted, or onError, are called on the main thread.
     */
    public void load(String url, final ProgressCallBack<ResponseBody> callBack) {
        runOnMain(callBack::onStart);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            runOnMain(() -> callBack.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    save(body, callBack);
                    runOnMain(() -> {
                        callBack.onSuccess(body);
                        callBack.onCompleted();
                    });
                } catch (Exception e) {
                    runOnMain(() -> callBack.onError(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, final ProgressCallBack<ResponseBody> callBack) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, callBack.getDestFileName());
        final long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // mvvmhabit instead posts progress through RxBus after every read, and its
                // ProgressCallBack subscribes to those events.
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long progress = done;
                        runOnMain(() -> callBack.progress(progress, total));
                    }
                }
            }
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}

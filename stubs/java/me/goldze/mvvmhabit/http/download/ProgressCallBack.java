// Stand-in for mvvmhabit's ProgressCallBack: where DownLoadManager saves a file and how it reports back.
package me.goldze.mvvmhabit.http.download;

public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    /**
     * mvvmhabit's constructor subscribes to RxBus progress events; this one does not.
     */
    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}

// Stand-in for mvvmhabit's BaseViewModel: an AndroidViewModel with a model, Rx clean-up and UI requests for its screen.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Of the lifecycle hooks, only ON_DESTROY is handled, while the library's view model also has
 * create, start, resume, pause and stop hooks and registers with RxBus.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    /** Text of the loading dialog that showDialog() opens. */
    private static final String DEFAULT_DIALOG_TEXT = "请稍后...";

    protected M model;
    private UIChangeLiveData uc;
    private CompositeDisposable compositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Disposed when this view model is cleared. */
    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /** The events BaseActivity / BaseFragment observe to carry out this view model's UI requests. */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog(DEFAULT_DIALOG_TEXT);
    }

    /** Opens the loading dialog only when show is true. */
    public void showDialog(boolean show) {
        if (show) {
            showDialog();
        }
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        send(getUC().startActivityEvent, intent);
    }

    /** Opens ContainerActivity showing the fragment with this canonical class name. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // The Intent is built here and sent on startActivityEvent, whereas the library sends the
        // fragment name and bundle on its own container event for the screen to launch.
        Intent intent = new Intent(getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, intent);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /** Called when the activity or fragment observing this view model is destroyed. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the subscriptions are cleared here, while the library also tells the model that it
        // has been cleared.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /** setValue on the main thread; from other threads the value is posted to it. */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    public static final class UIChangeLiveData {
        /**
         * These are public fields, where the library exposes each event through a getter such as
         * getShowDialogEvent.
         */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /** An Intent ready to pass to startActivity (a screen, or ContainerActivity with a fragment). */
        public final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}

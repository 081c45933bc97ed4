/*
 * Loads icon groups in two stages and publishes them as one result. getIconList fetches the icon
 * types for a city, and its success feeds loadIcons, which fetches the icons for those types. Both
 * stages run on the io scheduler and deliver on the main thread. loadIcons then groups the icons
 * under their types and sets the loadIcons event that the list screen observes. Errors in either
 * stage, and an empty type result, are ignored, so in those cases no event is emitted.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.IconBean;
import com.prisavan.android.answer.entity.db.IconTypeBean;
import com.prisavan.android.answer.entity.http.bean.IconListBean;
import com.prisavan.android.answer.entity.http.bean.IconShorthandBean;
import com.prisavan.android.answer.entity.http.bean.IconTypeListBean;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class IconShorthandListViewModel extends BaseViewModel<QuestRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> IconShorthandListViewModel.this.finish());

    /**
     * Holds the one event the list screen observes for finished icon data.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public IconShorthandListViewModel(Application application, QuestRepository repository) {
        super(application, repository);
    }

    public static class UIChangeObservable {
        public SingleLiveEvent<IconShorthandBean> loadIcons = new SingleLiveEvent<>();
    }

    public void getIconList(String cityName){
        // The type query is a Maybe: onSuccess carries the list, while onComplete means there was
        // no result and ends the chain without posting anything.
        model.loadIconList(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<IconTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<IconTypeBean> iconTypeBeans) {
                        loadIcons(iconTypeBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * iconTypeBeans is kept so the result handler can group the fetched icons under the same types
     * that were asked for, in the same order.
     */
    private void loadIcons(final List<IconTypeBean> iconTypeBeans){
        model.loadIcons(iconTypeBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<IconBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<IconBean> list) {
                        IconShorthandBean iconShorthandBean = new IconShorthandBean();
                        List<IconTypeListBean> typeListBeans = new ArrayList<>();
                        // Each type becomes one group even when no icon matches it, in which case
                        // its icon list is empty. For every type the whole icon list is scanned,
                        // so the work grows as types times icons. Example: types 1 and 2 with
                        // icons 5 (type 1), 6 (type 2) and 7 (type 1) give group 1 = [5, 7] and
                        // group 2 = [6], keeping fetch order.
                        for (IconTypeBean iconTypeBean : iconTypeBeans){
                            IconTypeListBean iconTypeListBean = new IconTypeListBean();
                            iconTypeListBean.setOrderNo(iconTypeBean.orderNo);
                            iconTypeListBean.setTypeName(iconTypeBean.name);
                            List<IconListBean> iconListBeans = new ArrayList<>();
                            for (IconBean iconBean : list){
                                if (iconBean.typeId == iconTypeBean.id){
                                    IconListBean iconListBean = new IconListBean();
                                    // Answer counts start at 0, and ids are stored as strings in
                                    // the view beans.
                                    iconListBean.setAnswerCount(0);
                                    iconListBean.setIconId(String.valueOf(iconBean.id));
                                    iconListBean.setTypeId(String.valueOf(iconBean.typeId));
                                    iconListBean.setUrl(iconBean.url);
                                    iconListBeans.add(iconListBean);
                                }
                            }
                            iconTypeListBean.setIconList(iconListBeans);

                            typeListBeans.add(iconTypeListBean);
                        }

                        iconShorthandBean.setIconTypeList(typeListBeans);
                        // setValue must be called on the main thread, which observeOn ensures for
                        // this callback.
                        uc.loadIcons.setValue(iconShorthandBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}

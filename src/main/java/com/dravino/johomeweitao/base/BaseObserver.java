/*
 * Base RxJava observer for responses wrapped in RxBaseBean. onNext passes error responses to
 * onFailure with the server message and hands the data of other responses to onSuccess. onError
 * turns the throwable into a message through RxExceptionUtil before calling onFailure. Each
 * instance registers itself on the default EventBus when it is built and unregisters in onError or
 * onComplete, so a stream has to end in one of those two for the registration to be released.
 */
package com.dravino.johomeweitao.base;

import com.google.gson.Gson;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.rx.RxBaseBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.RxExceptionUtil;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 封装的 观察者
 */
public abstract class BaseObserver<T> implements Observer<RxBaseBean<T>> {

    public BaseObserver() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * 对返回的结果进行处理
     * 返回结果成功 ：在最近的异步调用中，要调用的方法
     * 返回结果失败 ：在最近的异步调用中，产生异常的方法，用于处理异常
     */
    @Override
    public final void onNext(RxBaseBean<T> baseBean) {
        if (baseBean.isError()) {
            //请求成功 但是状态码不对 或者返回的是失败信息 在这里进行服务器错误的处理
            onFailure(new Exception(baseBean.getMessage()), baseBean.getMessage());
        } else {
            //成功情况下，调用相应的方法
            Gson gson = new Gson();
            // A 401 clears the saved login flag, token and jjid, then posts RE_LOGIN on the bus;
            // onSuccess is still called afterwards with the response data.
            if(baseBean.getCode() == 401){
                SharePreferenceUtils.saveKeyBoolean(PritaRenApplication.CONTEXT,"isLogin",false);
                SharePreferenceUtils.saveKeyString(PritaRenApplication.CONTEXT,"userToken","");
                SharePreferenceUtils.saveKeyString(PritaRenApplication.CONTEXT,"jjid","0");
                EventBus.getDefault().post(new BusEntity(EventBusState.RE_LOGIN));
                LogUtils.customLog("请求未授权");
            }
            // Gson serializes the data only for this log line.
            LogUtils.customLog("返回信息:" + gson.toJson(baseBean.getData()));
            onSuccess(baseBean.getData());
        }
    }

    /**
     * 处理类 onError（）;
     * 作用：请求出错时回调该方法
     * 说明：使用RxExceptionUtil 来判定不同错误含义，从而生成错误信息
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.customLog("onError：" + e.toString());
        // The observer is unregistered before onFailure runs, so it stops receiving bus events
        // even if onFailure throws.
        EventBus.getDefault().unregister(this);

        //出错的回调函数
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    /**
     * 处理类onComplete（）
     * 作用：该事件队列完整终止
     */
    @Override
    public void onComplete() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 对返回的结果进行处理（自己实现的回调方法）
     * 返回结果失败 ：在最近的异步调用中，产生异常的方法，用于处理异常
     * onFailure(Throwable e, String errorMsg) 中有两个参数：
     * 在 "RxExceptionUtil"中有不同的编码错误信息
     *
     * @param e 返回的是对应的错误信息
     */
    public abstract void onFailure(Throwable e, String errorMsg);

    /**
     * 对返回的结果进行处理（自己实现的回调方法）
     * 返回结果成功 ：在最近的异步调用中，要调用的方法
     */
    public abstract void onSuccess(T t);

    /**
     * 构造方法中注册了EventBus，需要至少一个订阅方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity){
    }
}

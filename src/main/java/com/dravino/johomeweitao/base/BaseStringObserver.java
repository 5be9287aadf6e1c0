package com.dravino.johomeweitao.base;

import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述: 封装的 观察者
 */
public abstract class BaseStringObserver implements Observer<RxBaseStringBean> {

    /**
     * Unlike BaseObserver, this class does not register with EventBus and has no 401 handling. The
     * whole bean is passed to onSuccess.
     */
    public BaseStringObserver() {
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
    public final void onNext(RxBaseStringBean baseBean) {
        // When the bean is flagged as an error, its message is both the exception text and
        // errorMsg, and onSuccess is skipped.
        if (baseBean.isError()) {
            //请求成功 但是状态码不对 或者返回的是失败信息 在这里进行服务器错误的处理
            onFailure(new Exception(baseBean.getMessage()), baseBean.getMessage());
        } else {
            //成功情况下，调用相应的方法
            onSuccess(baseBean);
        }
    }

    /**
     * 处理类 onError（）;
     * 作用：请求出错时回调该方法
     * 说明：使用RxExceptionUtil 来判定不同错误含义，从而生成错误信息
     */
    @Override
    public void onError(Throwable e) {
        // Transport and parsing errors reach onFailure with text from RxExceptionUtil.
        LogUtils.customLog("onError：" + e.toString());

        //出错的回调函数
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    /**
     * 处理类onComplete（）
     * 作用：该事件队列完整终止
     */
    @Override
    public void onComplete() {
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
    public abstract void onSuccess(RxBaseStringBean t);
}

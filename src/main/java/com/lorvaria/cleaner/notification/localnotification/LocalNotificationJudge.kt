package com.lorvaria.cleaner.notification.localnotification

import android.app.KeyguardManager
import android.os.PowerManager
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean
import com.obraren.tool.network.response.IResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import unnamed.AppEventReporter
import unnamed.DebugFlags
import unnamed.FrequencyGate
import unnamed.HttpClient
import unnamed.NetworkChecker
import unnamed.NotificationShower
import unnamed.PreferenceStore
import unnamed.RequestBuilder
import unnamed.ResponseValidator
import unnamed.ServiceRouter
import unnamed.StringDecryptor
import unnamed.StringValidator
import unnamed.TimeUtils

/**
 * 定时判断条件 触发本地通知
 */
object LocalNotificationJudge {

    private var currentBean: LocalNotificationBean? = null

    private var subscription: Disposable? = null

    val statusTag = StringDecryptor.decrypt("")

    /**
     * @description 开始计时器
     */
    @JvmStatic
    fun start() {
        cancelTimer()
        StringDecryptor.decrypt("")

        subscription = Observable.interval(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onTimerTick(it)
                }
    }

    /**
     * @description 每次计时器触发
     */
    fun onTimerTick(tick: Long) {
        StringDecryptor.decrypt("")
        AppEventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        tryShowNotification()
    }

    /**
     * @description 去拉取接口数据
     */
    fun requestNotifications() {

        HttpClient.request(RequestBuilder.fromUrl(StringDecryptor.decrypt("")))
                .enqueue(ResponseCallback())
    }

    class ResponseCallback : IResponse<ArrayList<LocalNotificationBean>> {

        override fun onSuccess(response: ArrayList<LocalNotificationBean>) {
            onResult(response)
        }

        override fun onFailure(code: String?, msg: String) {
            StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg
        }

        fun onResult(result: ArrayList<LocalNotificationBean>) {
            if (ResponseValidator.isValid(result)) {
                PreferenceStore.putString(StringDecryptor.decrypt(""), JSON.toJSONString(result))
                StringDecryptor.decrypt("")
            } else {
                StringDecryptor.decrypt("")
            }
        }
    }

    fun selectCurrentBean(beans: ArrayList<LocalNotificationBean>): Boolean {
        for (bean in beans) {
            if (TextUtils.isEmpty(bean.startTime) || TextUtils.isEmpty(bean.endTime)) {
                continue
            }
            if (bean.startTime.contains(StringDecryptor.decrypt("")) && bean.endTime.contains(StringDecryptor.decrypt("")) && !TextUtils.isEmpty(bean.type) && bean.type.equals(StringDecryptor.decrypt(""))) {
                if (TimeUtils.isNowBetween(bean.startTime.trim(), bean.endTime.trim())) {
                    currentBean = bean
                    return true
                }
            }
        }
        return false
    }

    fun checkOtherSetting() {
        currentBean = null
        if (!NetworkChecker.isConnected()) {
            StringDecryptor.decrypt("")
            return
        }
        val result = PreferenceStore.getString(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(result)) {
            StringDecryptor.decrypt("")
            return
        }
        val frequencyResult = FrequencyGate.getCachedValue()
        if (!frequencyResult.isNullOrEmpty() && StringValidator.isLengthInRange(frequencyResult, 1, 100)) {
            StringDecryptor.decrypt("")
            return
        }
        val list = JSON.parseArray(result, LocalNotificationBean::class.java)
        if (DebugFlags.isEnabled()) {
            for (bean in list) {
                StringDecryptor.decrypt("") + bean
            }
        }
        if (selectCurrentBean(list as ArrayList<LocalNotificationBean>)) {
            StringDecryptor.decrypt("") + currentBean
            if (shouldShow(currentBean)) {
                StringDecryptor.decrypt("")
            } else {
                StringDecryptor.decrypt("")
                currentBean = null
            }
        } else {
            StringDecryptor.decrypt("")
            currentBean = null
        }
        AppEventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        if (currentBean == null) {
            StringDecryptor.decrypt("")
            return
        }
        val launchModuleService = ServiceRouter.getInstance().launchModuleService
        if (launchModuleService != null)
            launchModuleService.checkLaunchState { isLaunched ->
                AppEventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                if (isLaunched) {
                    AppEventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    StringDecryptor.decrypt("")
                } else {
                    AppEventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    StringDecryptor.decrypt("")
                    if (currentBean != null) {
                        NotificationShower.show(CommonApp.getInstance().getContext(), currentBean)
                    }
                }
            }
    }

    fun shouldShow(bean: LocalNotificationBean?): Boolean {
        if (bean == null) {
            return false
        }
        val showTimes = PreferenceStore.getInt(TimeUtils.getCurrentDate() + bean.id, 0)
        StringDecryptor.decrypt("") + bean.id + StringDecryptor.decrypt("") + showTimes + StringDecryptor.decrypt("") + bean.showTimes
        return showTimes < bean.showTimes
    }

    /**
     * @description 尝试显示对应通知
     */
    fun tryShowNotification() {
        if (FrequencyGate.isLimited() || TextUtils.isEmpty(FrequencyGate.getCachedValue())) {
            StringDecryptor.decrypt("")
            return
        }

        if (!isScreenOn()!!) {
            StringDecryptor.decrypt("")
            return
        }

        if (isKeyguardLocked()!!) {
            StringDecryptor.decrypt("")
            return
        }

        checkOtherSetting()
    }

    fun isKeyguardLocked(): Boolean? {
        var keyguardMgr = CommonApp.getInstance().getApplication().getSystemService(StringDecryptor.decrypt(""))

        return (keyguardMgr as KeyguardManager).inKeyguardRestrictedInputMode()
    }

    fun isScreenOn(): Boolean? {
        var manager = CommonApp.getInstance().getApplication().getSystemService(StringDecryptor.decrypt(""))
        return (manager as PowerManager).isInteractive
    }

    /**
     * 距上次请求满 15 分钟才再次拉取
     */
    fun throttledRequest() {
        val currentTime = System.currentTimeMillis()
        val lastRequestTime = PreferenceStore.getLong(StringDecryptor.decrypt(""))
        if (currentTime - lastRequestTime >= 15 * 60 * 1000) {
            StringDecryptor.decrypt("")
            PreferenceStore.putLong(StringDecryptor.decrypt(""), currentTime)
            requestNotifications()
        } else {
            StringDecryptor.decrypt("")
        }
    }

    fun cancelTimer() {
        subscription?.dispose()
        subscription = null
    }
}

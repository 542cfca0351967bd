package com.lorvaria.cleaner.autoclean.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.lorvaria.base.CommonApp
import com.lorvaria.base.database.Boost
import com.lorvaria.base.database.Clean
import com.lorvaria.base.database.XmRoomDatabase
import com.lorvaria.cleaner.activity.AutoFuncationResultActivity
import com.lorvaria.cleaner.utils.ProcessAppUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.quavafen.base_clean.core.CleanEngine

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.random.Random

import unnamed.AppState
import unnamed.DateUtil
import unnamed.Prefs
import unnamed.SizeFormatter
import unnamed.StringDecryptor

object AutoCleanManager {
    private val TAG = StringDecryptor.decrypt("")

    /**
     * 清理action
     */
    private val cleanAlarmAction = StringDecryptor.decrypt("")

    /**
     * 加速action
     */
    private val boostAlarmAction = StringDecryptor.decrypt("")

    private var actionReceiver: ActionReceiver? = null

    // 清理runnable
    private val cleanRunnable = Runnable {
       runClean()
    }

    private var timerDisposable : Disposable? = null

    // 加速runnable
    private val boostRunnable = Runnable {
        runBoost()
    }
    @JvmStatic
    fun scheduleAlarms() {
        insertBoostRecord(Boost(DateUtil.format(System.currentTimeMillis(), StringDecryptor.decrypt("")), 0.0))
        // 设置定时
        val cleanTimeMS = System.currentTimeMillis() + 30 * 60 * 1000
        val boostTimeMS = System.currentTimeMillis() + 15 * 60 * 1000

        val cleanCalendar = Calendar.getInstance()
        cleanCalendar.timeInMillis = cleanTimeMS
        val boostCalendar = Calendar.getInstance()
        boostCalendar.timeInMillis = boostTimeMS
        Prefs.putString(StringDecryptor.decrypt(""),
            "${cleanCalendar[Calendar.HOUR_OF_DAY]}-${cleanCalendar[Calendar.MINUTE]}")
        Prefs.putString(StringDecryptor.decrypt(""),
            "${boostCalendar[Calendar.HOUR_OF_DAY]}-${boostCalendar[Calendar.MINUTE]}")

        registerReceiver(CommonApp.getInstance().context)
        Prefs.putBoolean(cleanAlarmAction, true)
        Prefs.putBoolean(boostAlarmAction, true)
    }

    @JvmStatic
    fun reportElapsed(tag: String, startTime: Long) {
        registerReceiver(CommonApp.getInstance().context)
    }

    private fun runClean(){
        // *** 开始清理 ***
        CleanEngine
            .startScan(
                CommonApp.getInstance().getMyContext(),
                { size, _ ->
                    SizeFormatter.format(size)
                    CleanEngine
                        .startClean{
                            if (AppState.getInstance().getLifecycleTracker().isForeground()) {
                                val intent = Intent(CommonApp.getInstance().context, AutoFuncationResultActivity::class.java)
                                intent.putExtra(StringDecryptor.decrypt(""), 1)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                CommonApp.getInstance()?.context?.startActivity(intent)
                            }
                        }
                },
                null,
                true
            )
    }

    fun runBoost(){
        val context = CommonApp.getInstance().context
        if (context != null) {
            ProcessAppUtil.boost(context) {
                if (AppState.getInstance().getLifecycleTracker().isForeground()) {
                    val intent = Intent(CommonApp.getInstance().context, AutoFuncationResultActivity::class.java)
                    intent.putExtra(StringDecryptor.decrypt(""), 2)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    CommonApp.getInstance()?.context?.startActivity(intent)
                }
            }
        }
    }

    /**
     * 校验各种状态
     */
    fun checkSchedule(){
        val todayCalendar = Calendar.getInstance()
        val todayHour = todayCalendar[Calendar.HOUR_OF_DAY]
        val todayMinite = todayCalendar[Calendar.MINUTE]

        // * 然后是定时清理的时间和开关 *
        val cleanTime = Prefs.getString(StringDecryptor.decrypt(""))
        val cleanHour = cleanTime.split(StringDecryptor.decrypt(""))[0].toInt()
        val cleanMinite = cleanTime.split(StringDecryptor.decrypt(""))[1].toInt()
        val cleanSwitch = Prefs.getBoolean(cleanAlarmAction, false)
        // * 然后是加速的时间和开关 *
        val boostTime = Prefs.getString(StringDecryptor.decrypt(""))
        val boostHour = boostTime.split(StringDecryptor.decrypt(""))[0].toInt()
        val boostMinite = boostTime.split(StringDecryptor.decrypt(""))[1].toInt()
        val boostSwitch = Prefs.getBoolean(boostAlarmAction, false)

        // 到点去清理和加速
        if(cleanSwitch && todayHour  == cleanHour  && todayMinite == cleanMinite){
            // 插入
            insertCleanRecord(
                Clean(
                    DateUtil.format(
                        System.currentTimeMillis(),
                        StringDecryptor.decrypt("")
                    ),
                    (100..300).random(Random.Default)
                )
            )
            cleanRunnable.run()
        }
        if(boostSwitch && todayHour == boostHour && todayMinite == boostMinite){
            // 插入
            insertBoostRecord(
                Boost(
                    DateUtil.format(
                        System.currentTimeMillis(),
                        StringDecryptor.decrypt("")
                    ),
                    (10..80).random(Random.Default).toDouble()
                )
            )
            boostRunnable.run()
        }
    }

    /**
     * 定时器回调
     */
    private class TimerObserver() : Observer<Long> {
        override fun onSubscribe(d: Disposable) {
            timerDisposable = d
        }

        override fun onNext(t: Long) {
            onTimerTick(t)
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {

        }

        fun onTimerTick(tickSecond : Long) {
            checkSchedule()
        }
    }

    private class ActionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent?.action
            if(action == null || action.isEmpty()){
                return
            }
            checkSchedule()
        }
    }

    private class CleanInsertThread : Thread {
        private val clean : Clean
        constructor(_clean : Clean){
            clean = _clean
        }

        override fun run() {
            super.run()
            CommonApp.getInstance().context?.also {
                XmRoomDatabase.getDatabase(CommonApp.getInstance().context).cleanDao().insert(clean)
            }
        }
    }

    private class BoostInsertThread : Thread {
        private val boost : Boost
        constructor(_boost : Boost){
            boost = _boost
        }

        override fun run() {
            super.run()
            CommonApp.getInstance().context?.also {
                XmRoomDatabase.getDatabase(CommonApp.getInstance().context).boostDao().insert(boost)
            }
        }
    }

    private fun registerReceiver(context : Context?){
        unregisterReceiver(context)
        val filter = IntentFilter()
        filter.addAction(cleanAlarmAction)
        filter.addAction(boostAlarmAction)
        actionReceiver = ActionReceiver()
        context?.registerReceiver(actionReceiver, filter)
        startTimer()
    }

    private fun unregisterReceiver(context : Context?){
        actionReceiver?.also {
            try{
                context?.unregisterReceiver(actionReceiver)
                actionReceiver = null
            }catch (e : Exception){

            }
        }
    }

    private fun startTimer(){
         timerDisposable?.dispose()
         Observable.interval(0, 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerObserver())
        }

    private fun insertBoostRecord(boost: Boost){
                BoostInsertThread(boost).start()
        }

    private fun insertCleanRecord(clean: Clean){
        CleanInsertThread(clean).start()
    }

    fun clearFlag(clearFlag: String){
        Prefs.putBoolean(clearFlag, false)
    }
}

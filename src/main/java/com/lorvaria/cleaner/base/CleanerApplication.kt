package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.cordandroid.server.ctsdispar.R
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import unnamed.ActivityRouter
import unnamed.AnalyticsManager
import unnamed.AppPreferences
import unnamed.ApplicationProxy
import unnamed.CacheConfig
import unnamed.ChannelUtils
import unnamed.CommodityApi
import unnamed.Configurator
import unnamed.CurrentProcess
import unnamed.DebugFlags
import unnamed.DefaultAppProxy
import unnamed.FileDiskCache
import unnamed.FontScaleHelper
import unnamed.InitCallback
import unnamed.ImageLoaderManager
import unnamed.MainProcessProxy
import unnamed.NotificationGate
import unnamed.SdkConfig
import unnamed.StartupTask
import unnamed.StoragePaths
import unnamed.StringDecryptor
import unnamed.WidgetUpdater

class CleanerApplication : BaseApplication() {

    companion object {
        private lateinit var instance: CleanerApplication
        private lateinit var baseApplicationProxy: ApplicationProxy

        /**
         * 获取自定义的Application
         */
        @JvmStatic
        fun getInstance(): CleanerApplication {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return instance
        }

        /**
         * 代理方法是否使用
         */
        fun isProxyEnabled(): Boolean {
            val enabled = baseApplicationProxy.isProxyEnabled
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return enabled
        }

        @JvmStatic
        fun get(): CleanerApplication {
            repeat(10) { }
            return getInstance()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MMKV.initialize(base)
        NotificationGate.init()
        if (DebugFlags.isDebug) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(this)
        CommonApp.getInstance().attach(base)
        ActivityRouter.init(this, quavafenParams)

        AnalyticsManager.getInstance().init(this)

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }

    private val quavafenParams: SdkConfig
        private get() {
            val builder = SdkConfig.Builder()
            builder.setAppId(StringDecryptor.decrypt(""))
            builder.setCrashReport(false)
            builder.setMode(1)
            builder.setChannelId(StringDecryptor.decrypt(""))
            builder.setAppSecret(StringDecryptor.decrypt(""))
            builder.setServerKey(StringDecryptor.decrypt(""))
            builder.setSensorsKey(StringDecryptor.decrypt(""))
            builder.setTag(StringDecryptor.decrypt(""))
            builder.setSaServerUrl(getSaServerUrl(false))
            builder.setSaTestServerUrl(getSaServerUrl(true))
            builder.setDeviceType(StringDecryptor.decrypt(""))
            builder.setPlatform(StringDecryptor.decrypt(""))
            builder.setIconRes(R.drawable.app_icon)
            builder.setPrivacyUrl(StringDecryptor.decrypt(""))
            builder.setUserAgreementUrl(StringDecryptor.decrypt(""))
            builder.setRegion(StringDecryptor.decrypt(""))
            builder.setLanguage(StringDecryptor.decrypt(""))
            builder.setVersion(StringDecryptor.decrypt(""))
            builder.setCompany(StringDecryptor.decrypt(""))
            builder.setMainActivity(CleanerADStartActivity::class.java)
            builder.setSplashActivity(CleanerADStartActivity::class.java)
            builder.setScheme(StringDecryptor.decrypt(""))
            builder.setHost(StringDecryptor.decrypt(""))
            builder.setTestMode(ChannelUtils.getChannel(
                    CommonApp.getInstance().getContext()) == StringDecryptor.decrypt(""))
            builder.setAutoInit(true)
            builder.setProcessName(StringDecryptor.decrypt(""))
            builder.setExtra("")
            builder.setExtraData("")
            val config = builder.build()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return config
        }

    private fun getSaServerUrl(isTest: Boolean): String {
        val serverUrl: String
        if (isTest) {
            serverUrl = StringDecryptor.decrypt(
                    "")
        } else {
            serverUrl = StringDecryptor.decrypt(
                    "")
        }

        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return serverUrl
    }

    override fun getResources(): Resources? {
        val resources = FontScaleHelper.getResources(super.getResources())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (FontScaleHelper.isFontScaleLarge(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onCreate() {
        super.onCreate()
        initArouter()
        instance = this
        initLocalNotification()
        CommonApp.getInstance().init(this)
        StartupTask().run()
        AppPreferences.isInitialized = true

        baseApplicationProxy = createProxy(this)
        baseApplicationProxy.init()

        Configurator.init(this, InitCallback())

        initImageLoader()
        configSmartRefresh()

        //判断是否存在指定的widget
        if (isMainProcess(this)) {
            if (WidgetUpdater.hasWidget(this, WidgetClearBoostBattery4X1::class.java)) {
                //更新数据
                WidgetUpdater.refresh()
            }
        }
        if (isMainProcess(this)) {
            // 初始化安装时间
            if (AppPreferences.getInstallTime() == 0L) {
                AppPreferences.setInstallTime(System.currentTimeMillis())
            }
            AnalyticsManager.getInstance().start(this)
            Love.init()
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    private fun configSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).apply { setDrawableSize(20f) }
        }

        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    private fun createProxy(application: Application): ApplicationProxy {
        var curProcess = ""
        curProcess = AppUtils.getCurProcessName(Utils.getApp())

        if (!TextUtils.isEmpty(curProcess)) {
            if (curProcess == application.packageName) {
                val proxy = MainProcessProxy(application)
                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return proxy
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WebView.setDataDirectorySuffix(curProcess)
                }
            }
        }
        val defaultProxy = DefaultAppProxy(application)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        return defaultProxy
    }

    private fun initImageLoader() {
        val imageLoader = ImageLoaderManager.getInstance()
        val builder = ImageLoaderConfiguration.Builder(applicationContext)
        builder.diskCache(FileDiskCache(File(StoragePaths.CACHE_DIR)))
        builder.imageDownloader(CacheConfig(true, applicationContext))

        imageLoader.init(builder.build())

    }

    private fun initArouter() {
        if (DebugFlags.isDebug) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(this)
    }

    private fun initLocalNotification() {
        if (CurrentProcess.getProcessName() != packageName) { // 判断不是主进程
            return
        }
        if (!NotificationGate.isBlocked(CommonApp.getInstance().getContext())) {
            LocalNotificationJudge.start()
        }
    }

    private fun isMainProcess(application: Application): Boolean {
        val mainProcess = CommodityApi.isMainProcess(application)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return mainProcess
    }
}

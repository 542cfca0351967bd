package unnamed

import android.app.Application
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.scenead.BeforeLogoutHint
import com.qq.e.R
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams
import org.json.JSONObject

class InitCallback : BaseAppInit() {

    companion object {
        @JvmStatic
        fun logCallback(flag: Boolean, msg: String?) {
            LogUtils.d(StringDecoder.decode("") + flag + StringDecoder.decode("") + msg)
        }


        @JvmStatic
        fun initCleaner() {
            UserInfoHelper.getUserInfo(CleanerApplication.getInstance())
        }


        @JvmStatic
        fun getUserInfo(): JSONObject {
            return UserInfoHelper.getUserInfo(CleanerApplication.getInstance())
        }
    }

    override fun initModule(application: Application?, isMainProgress: Boolean) {
        super.initModule(application, isMainProgress)
        if (!isMainProgress) {
            val keyConfig = ContentKeyConfig.newBuilder()
                    .build()
            val contentParams = ContentParams.newBuilder()
                    .keyConfig(keyConfig)
                    .debug(BuildConfig.DEBUG)
                    .build()
            ContentSdk.init(application, contentParams)
        }
    }

    override fun postInit(application: Application?) {
    }

    override fun getSceneAdParams(application: Application?): SceneAdParams {
        if (BuildConfig.DEBUG) {
            CommodityApi.setDebugValue(AppInfoUtils.getDebugValue(application))
        }

        val builder = SceneAdParams.builder()

        builder.oO000Oo0(BuildConfig.DEBUG)

        builder.O0O000O(if (!ReportSwitch.isEnabled()) 1 else 0)

        builder.oO0OOOo0(StringDecoder.decode(""))

        builder.o0o000Oo(StringDecoder.decode(""))

        builder.oOoOOoO0(StringDecoder.decode(""))

        builder.oooOO0(StringDecoder.decode(""))

        builder.oo0000oO(StringDecoder.decode(""))

        builder.oOOOo00O(StringDecoder.decode(""))

        builder.oOoOo0o0(ChannelUtils.getChannel(application))

        builder.oOO0oO00(StringDecoder.decode(""))

        builder.o0ooOO0o(108)

        //传入的是String 资源
        builder.ooooOOoO(application?.resources?.getString(R.string.app_name))

        builder.oO0oOooo(AdGate.getValue())
        builder.o00OO0oO(StringDecoder.decode(""));

        builder.oO0O0OO0(StringDecoder.decode(""));

        builder.o0oOooo0(StringDecoder.decode(""));

        builder.o00OoO0o(StringDecoder.decode(""));

        builder.OooOOO(application?.getString(com.defianttech.diskdiggerpro.R.string.start_activity_tip))

        builder.oOOO0o0 {
            return@oOOO0o0 getUserInfo()
        }

        builder.oo000ooO(false)

        builder.oOo00oo(StringDecoder.decode(""));

        builder.oO0oOOO(StringDecoder.decode(""))

        builder.oOOo00Oo(BeforeLogoutHint::class.java)

        builder.oO0OOoO(true);

        builder.oOOooOo0(BuildConfig.DEBUG);

        builder.o0ooOO00{initCleaner()}

        builder.o0OOOoo(StringDecoder.decode(""));

        builder.oo0O00O0(StringDecoder.decode(""));

        builder.o00oO0O0(checkChannel())

        builder.ooooO0oo(InitCallback::logCallback)

        val blackList = arrayOf(StringDecoder.decode(""))
        builder.oO00Oo00(listOf(*blackList))

        builder.o0OoO000(false);


        return builder.OOO00O()
    }

    override fun start(application: Application?) {
        if (!RunningControl.isBlocked()) {
            super.start(application)
        }
    }

    fun checkChannel(): Int {
        val channel = ChannelUtils.getChannel(CommonApp.getInstance().context)
        val targetChannel = StringDecoder.decode("")
        var isTargetChannel = false
        if (channel.equals(targetChannel)) {
            isTargetChannel = true
        }
        return if (isTargetChannel) {
            1
        } else {
            0
        }
    }

    override fun onMessage(message: String?) {
    }
}

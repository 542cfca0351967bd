package com.lorvaria.cleaner.deepboost

import android.app.ActivityManager
import android.content.Context
import com.farplace.qingzhuo.util.EatMemory
import com.lorvaria.base.utils.LogUtils
import com.xm.ark.base.utils.device.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecryptor

class MemoryEater(@JvmField val mContext: Context?) {
    fun killAppProcesses(context: Context, packageNames: List<String>, callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            for (pkg in packageNames) {
                LogUtils.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + pkg)
                val activityManager = context.getSystemService(StringDecryptor.decrypt("")) ?: throw NullPointerException(StringDecryptor.decrypt(""))
                (activityManager as ActivityManager).killBackgroundProcesses(pkg)
            }
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
    }

    // Kills the background processes of all installed packages, then runs the memory test and the block.
    fun startEatMemory(block: Runnable) {
        val context = mContext ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val installPackage = AppUtils.getAllInstallPackage(context)
            killAppProcesses(context, installPackage) {
                GlobalScope.launch(Dispatchers.IO) {
                    EatMemory.eatMemory_Test()
                    block.run()
                }
            }
        }
    }
}

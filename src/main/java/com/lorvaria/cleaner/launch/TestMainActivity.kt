package com.lorvaria.cleaner.launch

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cordandroid.server.ctsdispar.R
import com.lorvaria.cleaner.app.R.id
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity
import com.lorvaria.cleaner.utils.PermissionUtils
import unnamed.ActivityHelper
import unnamed.StringDecryptor

/**
 * 专门用来测试的MainActivity。
 */
class TestMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_main)
        findViewById<TextView>(id.tvAppManager).setOnClickListener {
            PermissionUtils.getInstance().checkPermission(this) {
                startActivity(Intent(this, AppManageActivity::class.java))
            }
        }

        findViewById<TextView>(id.tvPhotoAlbum).setOnClickListener {
            startActivity(Intent(this, DuplicatePhotoActivity::class.java))
        }

        findViewById<TextView>(id.tvVirus).setOnClickListener {
            startActivity(Intent(this, NewAntivirusActivity::class.java))
        }

        findViewById<TextView>(id.tvPermission).setOnClickListener {
            ActivityHelper.requestPermission(this) { }
        }

        findViewById<TextView>(id.tvWeChat).setOnClickListener {
            startActivity(Intent(this, WechatCleanActivity::class.java))
        }

        findViewById<TextView>(id.tvShortVideo).setOnClickListener {
            startActivity(Intent(this, ShortVideoCleanActivity::class.java))
        }

        findViewById<TextView>(id.tvNetwork).setOnClickListener {

            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                .withBoolean(StringDecryptor.decrypt(""), true)
                .withBoolean(StringDecryptor.decrypt(""), false)
                .withBoolean(StringDecryptor.decrypt(""), true)
                .withBoolean(StringDecryptor.decrypt(""), true)
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .navigation()
        }

        findViewById<TextView>(id.tvPowerSaving).setOnClickListener {
            startActivity(Intent(this, NewCpuCoolerActivity::class.java))
        }

        findViewById<TextView>(id.tvCoolDown).setOnClickListener {
            startActivity(Intent(this, NewCpuCoolerActivity::class.java))
        }

        findViewById<TextView>(id.tvBoost).setOnClickListener {
            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                .withInt(StringDecryptor.decrypt(""), 1)
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .navigation()
        }
    }
}

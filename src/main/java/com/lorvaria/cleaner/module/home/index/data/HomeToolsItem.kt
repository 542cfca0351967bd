package com.lorvaria.cleaner.module.home.index.data

import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import unnamed.StringDecryptor

/**
 * 首页工具箱item
 *
 * @Package com.lorvaria.cleaner.module.home.index.data
 */
data class HomeToolsItem(
    //名称
    var title: String,
    //消息
    var msgSpannable: Spanned,
    //图标
    var icon: Int,
    //按钮文本
    var buttonText: String,
    //按钮样式
    var buttonState: Int,
    //路由
    var routerUri: Uri
) {

    companion object {
        const val state_warn = 1
        const val state_no = 3

    }

    fun getButtonTextColor(): Int {
        return when (buttonState) {
            state_warn -> {

                Color.parseColor(StringDecryptor.decrypt(""))

            }
            state_no -> {
                Color.parseColor(StringDecryptor.decrypt(""))
            }
            else -> Color.parseColor(StringDecryptor.decrypt(""))
        }

    }
}

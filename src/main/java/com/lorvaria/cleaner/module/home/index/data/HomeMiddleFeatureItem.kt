package com.lorvaria.cleaner.module.home.index.data

import android.text.Spanned

/**
 * 首页中部功能区
 *
 * @Package com.lorvaria.cleaner.module.home.index.data
 */
data class HomeMiddleFeatureItem(var title: String, var msg:Spanned?, var icon: Int, var routerPath: String, var cleanable: Boolean)

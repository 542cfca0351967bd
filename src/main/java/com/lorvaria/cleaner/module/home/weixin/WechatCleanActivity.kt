/*
 * An activity with an empty body, relying on AppCompatActivity for everything.
 */
package com.lorvaria.cleaner.module.home.weixin

import androidx.appcompat.app.AppCompatActivity

class WechatCleanActivity : AppCompatActivity() {
}

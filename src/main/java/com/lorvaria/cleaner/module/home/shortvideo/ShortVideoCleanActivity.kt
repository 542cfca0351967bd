/*
 * Contains no code; every behavior is inherited from AppCompatActivity.
 */
package com.lorvaria.cleaner.module.home.shortvideo

import androidx.appcompat.app.AppCompatActivity

class ShortVideoCleanActivity : AppCompatActivity() {
}

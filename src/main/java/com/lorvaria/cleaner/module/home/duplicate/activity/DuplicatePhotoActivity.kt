/*
 * An empty activity: it adds no code to AppCompatActivity.
 */
package com.lorvaria.cleaner.module.home.duplicate.activity

import androidx.appcompat.app.AppCompatActivity

class DuplicatePhotoActivity : AppCompatActivity() {
}

package com.lorvaria.cleaner.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cordandroid.server.ctsdispar.R

/** The start screen, where the launch ad shows. */
class CleanerADStartActivity : AppCompatActivity() {

    companion object {
        /** True while the start screen was pulled up by the app to show a launch ad. */
        @JvmField
        var isPullUpStarScreenAd = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs an AppCompat theme, like any AppCompatActivity.
        setContentView(R.layout.activity_cleaner_ad_start)
    }
}

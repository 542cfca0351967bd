/*
 * A bare activity that declares nothing beyond what AppCompatActivity provides.
 */
package com.lorvaria.cleaner.home

import androidx.appcompat.app.AppCompatActivity

class HomeActivity : AppCompatActivity() {
}

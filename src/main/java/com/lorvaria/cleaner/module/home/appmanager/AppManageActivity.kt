/*
 * Declares nothing of its own and runs AppCompatActivity's behavior unchanged.
 */
package com.lorvaria.cleaner.module.home.appmanager

import androidx.appcompat.app.AppCompatActivity

class AppManageActivity : AppCompatActivity() {
}

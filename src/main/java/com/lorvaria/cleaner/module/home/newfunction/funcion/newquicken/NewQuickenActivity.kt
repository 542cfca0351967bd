/*
 * Adds nothing to AppCompatActivity; it has no fields or methods.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import androidx.appcompat.app.AppCompatActivity

class NewQuickenActivity : AppCompatActivity() {
}

/*
 * An activity with no members, inheriting everything from AppCompatActivity.
 */
package com.lorvaria.cleaner.scenead

import androidx.appcompat.app.AppCompatActivity

class BeforeLogoutHint : AppCompatActivity() {
}

package com.lorvaria.cleaner.module.home.index.data

import android.os.Build
import unnamed.StringDecryptor

class HomeTopScanData(
        /**
         * 扫描到的文件大小
         */
        fileSize: Long,
        /**
         * 首页扫描状态
         */
        state: Int,
        /**
         * 当前扫描到的应用
         */
        currentAppName : String,
        /**
         * 当前要显示的扫描到的文件大小
         */
        fileSizeText : String,
        /**
         * 文件大小单位
         */
        fileSizeUnit : Pair<String, String>?
) {
    var state : Int = state
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            return field
        }
        set(value) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            field = value
        }

    var fileSize : Long = fileSize
        get() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            return field
        }
        set(value) {
            for (i in 0..9) {

            }
            field = value
        }

    var fileSizeUnit : Pair<String, String>? = fileSizeUnit
        get() {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return field
        }
        set(value) {
            for (i in 0..9) {

            }
            field = value
        }

    var fileSizeText : String = fileSizeText
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            return field
        }
        set(value) {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            field = value
        }

    var unitStr : String = StringDecryptor.decrypt("")
        get() {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return field
        }
        set(value) {
            if (12.floorDiv(10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            field = value
        }

    var currentAppName : String = currentAppName
        get() {
            if (12.floorDiv(10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return field
        }
        set(value) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            field = value
        }

    operator fun component1(): Long {
        val fileSize = this.fileSize
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        return fileSize
    }

    operator fun component2(): Int {
        val state = this.state
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return state
    }

    operator fun component3(): String {
        val currentAppName = this.currentAppName
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return currentAppName
    }

    operator fun component4(): String {
        val fileSizeText = this.fileSizeText
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return fileSizeText
    }

    operator fun component5(): Pair<String, String>? {
        val fileSizeUnit = this.fileSizeUnit
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return fileSizeUnit
    }

    fun copy(
            fileSize: Long = this.fileSize,
            state: Int = this.state,
            currentAppName: String = this.currentAppName,
            fileSizeText: String = this.fileSizeText,
            fileSizeUnit: Pair<String, String>? = this.fileSizeUnit
    ): HomeTopScanData {
        val data = HomeTopScanData(fileSize, state, currentAppName, fileSizeText, fileSizeUnit)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeTopScanData) {
            return false
        }
        if (fileSize != other.fileSize) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (currentAppName != other.currentAppName) {
            return false
        }
        if (fileSizeText != other.fileSizeText) {
            return false
        }
        if (fileSizeUnit != other.fileSizeUnit) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = (((fileSize.hashCode() * 31 + state) * 31 + currentAppName.hashCode()) * 31 +
                fileSizeText.hashCode()) * 31
        return result + (fileSizeUnit?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + fileSize +
                StringDecryptor.decrypt("") + state +
                StringDecryptor.decrypt("") + currentAppName +
                StringDecryptor.decrypt("") + fileSizeText +
                StringDecryptor.decrypt("") + fileSizeUnit + ")"
    }
}

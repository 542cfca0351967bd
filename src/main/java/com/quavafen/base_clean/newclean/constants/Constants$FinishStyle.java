package com.quavafen.base_clean.newclean.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringDecryptor;

@Retention(RetentionPolicy.SOURCE)
public @interface Constants$FinishStyle {

    String FINISH_STYLE_OUT_FROM_PUSH = StringDecryptor.decrypt("");

    String STYLE_WIFI_SPEED = StringDecryptor.decrypt("");

    /**
     * 待机加速外部通知栏
     */
    String STYLE_SPEED_FROM_NOTIFY = StringDecryptor.decrypt("");

    /**
     * 待机加速外部push推送
     */
    String STYLE_SPEED_FROM_PUSH = StringDecryptor.decrypt("");

    /**
     * 待机加速外部点击桌面小图标
     */
    String STYLE_SPEED_FROM_DESKTOP_CLICK = StringDecryptor.decrypt("");

    /**
     * 待机加速外部点击常驻悬浮框
     */
    String STYLE_SPEED_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    /**
     * 待机加速内部点击常驻悬浮框
     */
    String STYLE_SPEED_FROM_NORMAL_FLOAT = StringDecryptor.decrypt("");

    /**
     * 待机加速
     */
    String STYLE_SPEED = StringDecryptor.decrypt("");

    /**
     * 垃圾文件扫描
     */
    String STYLE_CHECK = StringDecryptor.decrypt("");

    /**
     * CPU降温
     */
    String STYLE_COOLING = StringDecryptor.decrypt("");

    /**
     * 垃圾文件解锁动画
     */
    String STYLE_LAJI_LOCK = StringDecryptor.decrypt("");

    String STYLE_SPEED_LOCK = StringDecryptor.decrypt("");

    /**
     * 外部推送通知栏
     */
    String STYLE_OUTSPEED_FROM_NOTIFY = StringDecryptor.decrypt("");

    /**
     * 主要的打开清理页面
     */
    String STYLE_CLEAN = StringDecryptor.decrypt("");

    /**
     * 外部的推送，打开清理页面
     */
    String STYLE_CLEAN_FROM_PUSH = StringDecryptor.decrypt("");

    /**
     * 外部的点击桌面小图标，打开清理页面
     */
    String STYLE_CLEAN_FROM_DESKTOP_CLICK = StringDecryptor.decrypt("");

    /**
     * 外部的推送通知栏
     */
    String STYLE_OUTCLEAN_FROM_NOTIFY = StringDecryptor.decrypt("");

    /**
     * 通知栏清理
     */
    String STYLE_NOTIFY_CLEAN = StringDecryptor.decrypt("");

    /**
     * 图片清理
     */
    String STYLE_PIC_CLEAN = StringDecryptor.decrypt("");

    /**
     * 视频清理
     */
    String STYLE_VIDEO_CLEAN = StringDecryptor.decrypt("");

    /**
     * 微信清理
     */
    String STYLE_WX = StringDecryptor.decrypt("");

    /**
     * 外部的推送，打开微信清理
     */
    String STYLE_WX_FROM_PUSH = StringDecryptor.decrypt("");

    /**
     * 超强省电
     */
    String STYLE_STRONG = StringDecryptor.decrypt("");

    /**
     * 杀毒页面
     */
    String STYLE_SHADU_LOCK = StringDecryptor.decrypt("");

    /**
     * 省电
     */
    String STYLE_SAVING = StringDecryptor.decrypt("");

    /**
     * 深度加速
     */
    String STYLE_DEPTH_SPEED = StringDecryptor.decrypt("");

    /**
     * 病毒查杀
     */
    String STYLE_VIRUS = StringDecryptor.decrypt("");

    /**
     * 常驻悬浮框清理
     */
    String STYLE_CLEAN_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    /**
     * 常驻悬浮框微信清理
     */
    String STYLE_WX_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    /**
     * 手机优化
     */
    String STYLE_OPTIMIZATION = StringDecryptor.decrypt("");

    /**
     * 通知栏进来的网络诊断
     */
    String STYLE_NET_ANALYSIS_FROM_NOTIFY = StringDecryptor.decrypt("");

    /**
     * 天气预报
     */
    String STYLE_WEATHER_FORECAST = StringDecryptor.decrypt("");


    String STYLE_DYNAMIC_FUNC = StringDecryptor.decrypt("");
}

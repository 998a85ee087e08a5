/*
 * Source-only annotation holding the three detection stage codes: ready 2, detecting 4 and
 * finished 8, each a distinct power of two.
 */
package com.obraren.wifi_safe.interf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RubNetModel {
    //准备检测
    int READY_DETECT = 2;
    //检测中
    int DETECTING = 4;
    //检测完成
    int DETECT_FINISH = 8;
}

/*
 * Records the user's gender value only as a log line.
 */
package com.obraren.business.statistics;

import com.obraren.business.utils.LogUtils;

public class StatisticsUtils {
    public static void updateUserGenderProperties(int gender) {
        LogUtils.i("statistics user gender=" + gender);
    }
}

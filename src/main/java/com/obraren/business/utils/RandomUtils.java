/*
 * Uniform random ints drawn from one shared Random.
 */
package com.obraren.business.utils;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * [min, max]之间的随机整数，两端都包含
     */
    public static int getRandomInt(int min, int max) {
        // With min 3 and max 5, nextInt(3) gives 0 to 2, so the result is 3 to 5; this needs max
        // >= min.
        return min + RANDOM.nextInt(max - min + 1);
    }
}

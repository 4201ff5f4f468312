package com.prinolio.wzy.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts as the lists show them.
 */
public class NumberUtils {

    /** "12000" -> "1.2w" (in ten-thousands, one decimal); below 10000, or not a number, unchanged. */
    public static String setW(String count) {
        try {
            BigDecimal number = new BigDecimal(count);
            if (number.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return count;
            }
            return number.divide(BigDecimal.valueOf(10000), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "w";
        } catch (NumberFormatException | NullPointerException e) {
            return count;
        }
    }
}

package com.lorsario.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in decimal, so that 0.3 - 0.1 gives 0.2.
 */
public class MathUtils {

    /**
     * a - b.
     */
    public static double subDouble(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a * b.
     */
    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * The amount with at most two decimals and no trailing zeros: 20.0 gives "20", 1.5 gives
     * "1.5", 2.345 gives "2.35".
     */
    public static String format2String(double value) {
        String plain = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return "-0".equals(plain) ? "0" : plain;
    }
}

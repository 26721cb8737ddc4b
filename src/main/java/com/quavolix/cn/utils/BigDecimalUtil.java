package com.quavolix.cn.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for progress ratios and money in cents, rounded half up. Dividing by zero
 * throws ArithmeticException.
 */
public final class BigDecimalUtil {

    /**
     * Decimal places kept by div(double, double).
     */
    public static final int DEF_DIV_SCALE = 10;

    public static double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Divides and keeps scale decimal places before the whole part is returned, so with scale 0
     * 550 / 100 gives 6.
     */
    public static int div(int v1, int v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).intValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static float mulWithFloat(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).floatValue();
    }
}

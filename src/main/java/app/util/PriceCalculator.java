package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and score arithmetic in BigDecimal, so prices such as 0.1 + 0.2 come out exact.
 */
public class PriceCalculator {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to scale decimals.
     */
    public static double divide(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double calculate(double v1, double v2, int scale) {
        return divide(v1, v2, scale);
    }

    public static double calculateRemaining(double total, double deduction) {
        return subtract(total, deduction);
    }

    public static double sumDeductions(double v1, double v2) {
        return add(v1, v2);
    }

    /**
     * Score to money at exchangeRate points per yuan, to the cent.
     */
    public static double scoreToMoney(double score, double exchangeRate) {
        return divide(score, exchangeRate, 2);
    }

    public static double convertScore(double score, double exchangeRate) {
        return divide(score, exchangeRate, 2);
    }

    public static double convertScoreToMoney(double score, double exchangeRate, int scale) {
        return divide(score, exchangeRate, scale);
    }
}

package com.lannevan.intelligent.worker.utils;

/**
 * 银行卡号校验（Luhn算法）
 */
public class BankCardUtils {

    /**
     * True when cardNo is 15 to 19 digits and its last digit is the Luhn check digit of the rest.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) {
            return false;
        }
        char bit = getBankCardCheckCode(cardNo.substring(0, cardNo.length() - 1));
        return cardNo.charAt(cardNo.length() - 1) == bit;
    }

    /**
     * Luhn check digit of the digits before it: from the right, every other digit (starting with
     * the rightmost) is doubled and 9 taken off when over 9.
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        int sum = 0;
        for (int i = nonCheckCodeCardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = nonCheckCodeCardId.charAt(i) - '0';
            if (j % 2 == 0) {
                k *= 2;
                if (k > 9) {
                    k -= 9;
                }
            }
            sum += k;
        }
        return (char) ((10 - sum % 10) % 10 + '0');
    }
}

// Stand-in for RxTools' RxRegTool (com.vondear.rxtools; not served by any registry here):
// mainland China mobile numbers and resident identity card numbers.
package com.vondear.rxtools;

import java.util.regex.Pattern;

public class RxRegTool {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** An 11-digit mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileExact(String input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    /**
     * An identity card number: 15 digits (first generation, date yyMMdd), or 18 characters whose
     * date yyyyMMdd is real and whose last character is the ISO 7064 MOD 11-2 check of the first 17.
     */
    public static boolean validateIdCard(String id) {
        if (id == null) {
            return false;
        }
        if (ID15.matcher(id).matches()) {
            return isDate("19" + id.substring(6, 12));
        }
        if (!ID18.matcher(id).matches() || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        int y = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int m = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int d = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (y < 1900 || m < 1 || m > 12 || d < 1) {
            return false;
        }
        int[] days = {31, (y % 4 == 0 && y % 100 != 0) || y % 400 == 0 ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        return d <= days[m - 1];
    }
}

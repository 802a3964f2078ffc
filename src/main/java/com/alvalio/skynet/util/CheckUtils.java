package com.alvalio.skynet.util;

import java.util.regex.Pattern;

/**
 * Form checks.
 */
public class CheckUtils {

    /**
     * ASCII letters and digits only; spaces, symbols and other scripts fail.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * A password is 6 to 16 letters or digits.
     */
    public static boolean ispwd(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }
}

/*
 * Checks whether an email address has a plausible form.
 */
package com.prinolio.wzy.utils;

import java.util.regex.Pattern;

/**
 * Format checks of form fields.
 */
public class RegexValidateUtil {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}

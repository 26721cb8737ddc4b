/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Input checks.
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/** Regular-expression checks of user input. */
public class RegexUtils {
    /** A mainland mobile number: 1 followed by ten digits. */
    public static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    /** True when the whole non-empty input matches the regex. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * One entry of the share board, by the word it shows.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;
}

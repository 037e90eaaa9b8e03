package com.work.mnsh.config;

public class AppConfig {
    /** Whether the signed-in user is a member: set by the My page from the account summary. */
    public static boolean isVip = false;
}

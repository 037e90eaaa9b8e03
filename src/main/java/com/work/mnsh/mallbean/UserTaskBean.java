/*
 * Declares an empty class holding one empty static nested class, OrderMsg.
 */
package com.work.mnsh.mallbean;

public class UserTaskBean {
    public static class OrderMsg {
    }
}

/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.work.mnsh.bean;

public class MyTaskBean {
}

/*
 * Empty class with no fields, constructors or methods.
 */
package com.example.wanfengyu.okhttp;

public class ORequest {
}

/*
 * Declares a public class with no fields or methods.
 */
package com.alvalio.skynet.dependencies.jpush;

public class JPushHelper {
}

/*
 * Declares a public class with no fields or methods.
 */
package com.fenriria.heifersolver.utils;

public class ExcelUtils {
}

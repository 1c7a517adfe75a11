/*
 * Holds the key names Message, Data and Status as static strings.
 */
package com.fenriria.heifersolver.retrofit;

public class HttpResponse {
    public static String Message = "Message";
    public static String DATA = "Data";
    public static String STATUS = "Status";
}

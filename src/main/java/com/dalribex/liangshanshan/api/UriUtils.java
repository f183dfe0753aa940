/*
 * Holds the base address that the API paths are resolved against.
 */
package com.dalribex.liangshanshan.api;

public class UriUtils {
    public static String API_SERVER_URL = "https://api.appserver.example/";
}

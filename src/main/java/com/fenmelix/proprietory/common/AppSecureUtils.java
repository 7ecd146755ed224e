/*
 * Exposes string-returning native functions from the fenmelix-utility library, which the static
 * block loads when the class is first initialized.
 */
package com.fenmelix.proprietory.common;

public class AppSecureUtils {

	static {
		System.loadLibrary("fenmelix-utility");
	}
    public static native String getVideoKey();
	public static native String getPayPalClientId(String currency);
    public static native String getRazorPayId();
    public static native String getDownloadKey();
    public static native String getConfigAPIKey(String s);
}

/*
 * Loads the native EasyPR library once at class initialization; initPR returns a handle that
 * plateRecognize and uninitPR take. A failed load only prints a warning.
 */
package com.tallavan.EasyPR;

public class PlateRecognizer {
    static {
        try {
            System.loadLibrary("EasyPR");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("WARNING: Could not load EasyPR library!");
        }
    }

    public static native String stringFromJNI();

    public static native long initPR(String svmFile, String annFile);

    public static native long uninitPR(long id);

    public static native byte[] plateRecognize(long id, String fileName);
}

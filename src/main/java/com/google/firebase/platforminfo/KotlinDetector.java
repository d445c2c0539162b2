/*
 * Reports the Kotlin version as text such as 1.4.10, taken from KotlinVersion.CURRENT.
 */
package com.google.firebase.platforminfo;

import kotlin.KotlinVersion;

public final class KotlinDetector {
    public static String detectVersion() {
        try {
            // A missing class at runtime is reported as null, not thrown.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

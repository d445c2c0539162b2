package com.google.firebase.p;

import d.d_2;

public final class f_2 {
    public static String a() {
        try {
            // A missing class at runtime is reported as null, not thrown.
            return d_2.j.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

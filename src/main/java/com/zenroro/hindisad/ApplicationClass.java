package com.zenroro.hindisad;

import android.app.Application;

/** The application. Its flags are set and read by the screens. */
public class ApplicationClass extends Application {
    public static boolean permissionGranted = false;
    public static boolean adShown = false;
}

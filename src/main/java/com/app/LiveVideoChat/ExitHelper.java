/*
 * Offers an empty static hook; calling it changes nothing about back handling.
 */
package com.app.LiveVideoChat;

/**
 * Hook called first in many onBackPressed methods. It neither finishes nor navigates: each caller
 * decides afterwards what back does on its screen.
 */
public class ExitHelper {

    public static void handleBackPressed() {
    }
}

/*
 * Plain static fields shared by the start flow, the update screen and Home; their values last only
 * as long as the process.
 */
package com.obvero.ui.update;

/**
 * App-update state computed from the version_update setting at the start and read by the update
 * screen and Home.
 */
public final class UpdateState {
    /** 0 no update, 1 optional, 2 forced. */
    public static int mode;
    /** Appended to the version text of the update prompts. */
    public static String versionLabel = "";
    /** Home shows the prompt once and clears it. */
    public static boolean promptPending;
    /** "activity", "dialog" or "bottom_sheet". */
    public static String promptType;

    /**
     * Private constructor: the class only holds static state and is never instantiated.
     */
    private UpdateState() {
    }
}

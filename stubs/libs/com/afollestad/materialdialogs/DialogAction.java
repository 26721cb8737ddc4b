/*
 * Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core). Central serves it, but
 * its classes and layouts need the old support library, which is not served; so this small copy
 * builds its views in code on an AndroidX AppCompatDialog.
 * The dialog buttons.
 */
package com.afollestad.materialdialogs;

/** The button a SingleButtonCallback was called for. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

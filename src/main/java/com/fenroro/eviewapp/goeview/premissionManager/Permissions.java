/*
 * Package-private enum of three constants: GRANTED, DENIED and NOT_FOUND.
 */
package com.fenroro.eviewapp.goeview.premissionManager;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND,;
}

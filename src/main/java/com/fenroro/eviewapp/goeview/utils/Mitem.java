/*
 * Enum of five constants with no fields or behaviour of their own.
 */
package com.fenroro.eviewapp.goeview.utils;

public enum Mitem {
    CATEGORY,
    RANGE,
    AREA,
    SET,
    ALL
}

/*
 * Single-method callback interface that hands one boolean to whoever implements it.
 */
package com.fenroro.eviewapp.goeview.utils;

public interface NoDataListener {
    void noData(boolean noData);
}

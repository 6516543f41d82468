/*
 * Numbers eight API identifiers, 0 to 7, as int constants in an annotation type whose uses the
 * compiler discards, since retention is SOURCE.
 */
package com.fenroro.eviewapp.goeview.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class APIName {
    @Retention(RetentionPolicy.SOURCE)
    public @interface API {
        int AllItems = 0;
        int ItemArea = 1;
        int ItemSets = 2;
        int ItemRanges = 3;
        int ItemCategories = 4;
        int TemplatesList = 5;
        int GetNotificationLogsList = 6;
        int Other = 7;
    }
}

/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsSurveyImagesSyncCompleted {
}

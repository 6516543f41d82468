package com.fenroro.eviewapp.goeview.models;

/**
 * Reply of the log endpoint; its body is not read.
 */
public class LogResponse {
}

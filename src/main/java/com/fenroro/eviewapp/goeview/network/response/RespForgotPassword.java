package com.fenroro.eviewapp.goeview.network.response;

/**
 * Holds the forgot-password reply, which carries only the status fields inherited from Common.
 */
public class RespForgotPassword extends Common {
}

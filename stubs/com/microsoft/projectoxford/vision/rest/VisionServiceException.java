// Stand-in for the Project Oxford Vision client's error: the service answered with a failure.
package com.microsoft.projectoxford.vision.rest;

public class VisionServiceException extends Exception {
    public VisionServiceException(String message) {
        super(message);
    }
}

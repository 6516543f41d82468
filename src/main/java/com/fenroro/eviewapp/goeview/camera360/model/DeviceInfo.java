package com.fenroro.eviewapp.goeview.camera360.model;

/**
 * What the camera tells about itself; the model picks the request set (THETA S or V).
 */
public class DeviceInfo {
    private final String model;

    public DeviceInfo(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}

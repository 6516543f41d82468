package com.fenroro.eviewapp.goeview.camera360.model;

/**
 * Still picture sizes of the camera, width x height of the equirectangular picture.
 */
public enum ImageSize {
    IMAGE_SIZE_2048x1024(2048, 1024),
    IMAGE_SIZE_5376x2688(5376, 2688);

    private final int width;
    private final int height;

    ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

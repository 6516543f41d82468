// Stand-in for the Project Oxford Vision OCR result: the text regions of the picture.
package com.microsoft.projectoxford.vision.contract;

import java.util.List;

public class OCR {
    public List<Region> regions;
}

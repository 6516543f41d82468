// Stand-in for a Project Oxford Vision OCR region: its lines of text.
package com.microsoft.projectoxford.vision.contract;

import java.util.List;

public class Region {
    public List<Line> lines;
}
